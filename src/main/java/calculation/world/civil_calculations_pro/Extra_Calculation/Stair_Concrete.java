/*
 * Runs a staircase concrete calculator behind a license check. onCreate binds the views, starts
 * the check through licenseChecker2, and makes every spinner and display-unit button re-run the
 * calculate button's click handler. That handler converts each dimension to metres and derives the
 * step count and concrete volume. It splits the volume by the mix ratio and writes formatted
 * results into the amount TextViews. The unit buttons only rewrite the conversion-factor TextViews
 * and unit labels, and calculate reads those factors back, so the display unit passes between
 * handlers through view text. License outcomes are posted to handler, and onCreateDialog builds
 * the unlicensed dialog.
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;


import base.BaseActivity;

import calculation.world.civil_calculations_pro.R;

import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;

import app.ui2.StairConcreteDialogTask;
import app.ui2.StairConcreteTextTask;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;



import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;
import licensing.LicenseCallbackWrapper;
import licensing.LicenseChecker;
import licensing.LicenseConfig;
import licensing.LicenseResultListener;

public class Stair_Concrete extends BaseActivity {
    /**
     * Localized resources from the context that LocaleHelper.setLocale returns. onCreate assigns
     * it, and the license callbacks and the dialog read it, so they rely on onCreate having run
     * first.
     */
    public Resources resources;

    /**
     * Built in onCreate from a LicenseConfig holding licenseKey, the package name and the device's
     * ANDROID_ID. checkLicense calls checkAccess on it, and onDestroy forwards the destroy event
     * to it.
     */
    public LicenseChecker licenseChecker2;
    /**
     * Receives the outcome of each checkAccess call that checkLicense makes.
     */
    public LicenseCallback licenseCallback2;
    /**
     * Created in onCreate before the first checkLicense call; showMessage and dontAllow post their
     * work through it, so it must exist before any license outcome arrives.
     */
    public Handler handler;

    // Generate your own 20 random bytes, and put them here.
    public static final byte[] licenseKey = new byte[]{
            0, 0, 0, 0, 0,
            0, 0, 0, 0, 0,
            0, 0, 0, 0, 0,
            0, 0, 0, 0, 0
    };

    /**
     * statusText and checkLicenseButton are bound in onCreate before the first checkLicense call,
     * which writes to the one and disables the other.
     */
    public TextView statusText;
    public Button checkLicenseButton;

    /**
     * Spinners 1 to 7 choose, by position, an entry from each dimension's metre-conversion array.
     * priceUnitSpinner indexes priceUnitFactors and weightUnitSpinner indexes weightDivisors, so
     * adapter order and array order must stay in step.
     */
    public Spinner unitSpinner2, unitSpinner3, unitSpinner4, unitSpinner5, unitSpinner6, unitSpinner7, priceUnitSpinner, weightUnitSpinner, unitSpinner1;

    /**
     * value42 and value89 are the only inputs that calculate does not require; it parses both, and
     * value11, with a leading 0 so that a blank box counts as zero.
     */
    public EditText value1, value2, value3, value4, value12, value13, value20, value42, value5, value6, value7, value8, dryVolume, value11, value89, waterCementRatio;

    /**
     * share reads titleText, conversionFactor20, widthText and thickness1 back into the shared
     * message as captions.
     */
    public TextView titleText, thickness1, widthText, conversionFactor20;
    /**
     * Carry conversion factors between handlers as text: the unit buttons write numeric strings
     * into them, and calculate parses conversionFactor5 as the volume factor and conversionFactor7
     * as the weight factor.
     */
    public TextView conversionFactor5, conversionFactor6, conversionFactor7, conversionFactor8;

    /**
     * Result row titles; calculate rewrites value17title with the bag weight and value10title with
     * the steps label, and share copies every title.
     */
    public TextView value1title, value13title, value14title, value15title, value16title, value17title, value18title,
            value19title, value10title, value11title, value12title;

    /**
     * Result amounts that calculate writes after passing each number through DecimalFormat,
     * TextFormatter and Html.fromHtml.
     */
    public TextView value1amount, value13amount, value14amount, value15amount, value16amount, value17amount, value18amount,
            value19amount, value10amount, value11amount, value12amount;

    /**
     * Unit labels: the unit buttons set the volume and weight ones, onCreate puts the saved
     * currency on value18unit and value19unit, and calculate sets value16unit, value17unit and
     * value10unit.
     */
    public TextView value1unit, value13unit, value14unit, value15unit, value16unit, value17unit, value18unit,
            value19unit, value10unit, value11unit, value12unit;

    /**
     * Display-unit selectors; the clicked one gets color #0A9E8F and the other three #455E42.
     */
    public TextView meterButton, footButton, yardButton, brassButton;

    /**
     * calculate's click handler is also reached through performClick from every spinner and every
     * unit button.
     */
    public TextView share, print, calculate;


    /**
     * Posts a StairConcreteTextTask carrying the message to the activity's handler, so the task
     * runs on the thread that handler was created on, whichever thread calls this.
     */
    public static void showMessage(Stair_Concrete activity, String message) {
        Handler handler = activity.handler;
        handler.post(new StairConcreteTextTask(activity, message));
    }


    /**
     * Each outcome reports through showMessage with a localized string; dontAllow also posts the
     * unlicensed-dialog task.
     */
    public final class LicenseCallback implements LicenseResultListener {
        /**
         * Formats the numeric reason into the application_error template with String.format, so
         * the template needs a specifier that accepts an int.
         */
        @Override
        public void applicationError(int reason) {

            if (isFinishing()) {
                // Don't update UI if Activity is finishing.
                return;
            }

            // Format app error message.
            String result = String.format(resources.getString(R.string.application_error),
                    reason);

            // Post result to UI.
            showMessage(Stair_Concrete.this, result);
        }

        /**
         * Both tasks go through the same handler, so the message task is queued ahead of the
         * StairConcreteDialogTask.
         */
        @Override
        public void dontAllow(int policyReason) {

            if (isFinishing()) {
                // Don't update UI if Activity is finishing.
                return;
            }

            // Post result to UI and show the unlicensed dialog.
            showMessage(Stair_Concrete.this, resources.getString(R.string.dont_allow));

            // 291 means the check may be retried
            handler.post(new StairConcreteDialogTask(Stair_Concrete.this, policyReason == 291));
        }

        /**
         * Reports the allow string through showMessage.
         */
        @Override
        public void allow() {

            if (isFinishing()) {
                // Don't update UI if Activity is finishing.
                return;
            }

            // Post result to UI.
            showMessage(Stair_Concrete.this, resources.getString(R.string.allow));
        }
    }

    /**
     * Binding order matters: statusText, checkLicenseButton, handler, licenseCallback2 and
     * licenseChecker2 are all set before checkLicense runs, because checkLicense and the callbacks
     * use them. The calculator views are bound after that.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stair_design);

        SharedPreferences locale_prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing Language_save entry yields an empty code. It is passed to
        // LocaleHelper.setLocale as it is, and it later fails the en test, which shrinks the about
        // image.
        String languagecode = locale_prefs.getString("Language_save", "");

        Context context;
        context = LocaleHelper.setLocale(this, languagecode);
        // Labels below are read through these resources, so they follow the configuration returned
        // by LocaleHelper.setLocale.
        resources = context.getResources();

        statusText = (TextView) findViewById(R.id.status_text);
        checkLicenseButton = (Button) findViewById(R.id.check_license_button);
        // Lets the user repeat the check; checkLicense disables this button again as soon as it
        // starts.
        checkLicenseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Stair_Concrete.this.checkLicense();
            }
        });


        // A Handler built with no arguments binds to the Looper of the thread running onCreate,
        // the main thread, so tasks posted to it run there.
        handler = new Handler();

        // Construct the LicenseChecker with gathered required info.
        String deviceId = android.provider.Settings.Secure.getString(getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);

        // The callback is created before the checker, and both exist before checkLicense, which
        // passes licenseCallback2 to licenseChecker2.checkAccess.
        licenseCallback2 = new LicenseCallback();
        // The config pairs licenseKey with the package name and the ANDROID_ID read from
        // Settings.Secure just above.
        licenseChecker2 = new LicenseChecker(this,
                new LicenseCallbackWrapper(this, new LicenseConfig(licenseKey,
                        this.getPackageName(),
                        deviceId)));

        // Check license status before giving impression to user that
        // application is licensed.
        this.checkLicense();

        // Keeps the soft keyboard hidden when the screen opens, even if an EditText takes focus.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // conversionFactor20 holds the height caption; share puts its text in front of value1.
        conversionFactor20 = findViewById(R.id.a);
        conversionFactor20.setText(resources.getString(R.string.Height_h));

        widthText = findViewById(R.id.b);
        widthText.setText(resources.getString(R.string.wid2th_w));

        TextView height = findViewById(R.id.e);
        height.setText(resources.getString(R.string.lngth_L));

        TextView thickness2 = findViewById(R.id.d);
        // Each caption is the localized word plus a fixed symbol suffix, for example the thickness
        // string followed by T2 :.
        thickness2.setText(resources.getString(R.string.thickness)+" T2 :");

        thickness1 = findViewById(R.id.c);
        thickness1.setText(resources.getString(R.string.thickness)+" T1 :");

        TextView rise = findViewById(R.id.f);
        rise.setText(resources.getString(R.string.Rise1)+" R :");

        TextView tread = findViewById(R.id.g);
        tread.setText(resources.getString(R.string.Trade1)+" t :");


        ImageView image_icon = findViewById(R.id.image_icon);
        // The stair picture is set as the view's background, not its image source.
        image_icon.setBackgroundResource(R.drawable.stair_concrete33);

        titleText = findViewById(R.id.text_name);
        titleText.setText(resources.getString(R.string.stair));

        TextView main_heading2 = findViewById(R.id.tool_bar_name);
        main_heading2.setText(resources.getString(R.string.Stair_Concrete_Calculation1));

        ImageView about = (ImageView) findViewById(R.id.about);
        // AboutClickListener has an empty onClick, so tapping this view does nothing.
        about.setOnClickListener(new AboutClickListener());

        ImageView imageView = findViewById(R.id.back_btn);
        // The back arrow finishes the activity, which leads on to onDestroy and
        // licenseChecker2.onDestroy.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // conversionFactor5 to conversionFactor8 are kept in fields because calculate reads them
        // after onCreate returns.
        conversionFactor5 = findViewById(R.id.c21);
        conversionFactor6 = findViewById(R.id.c22);
        conversionFactor7 = findViewById(R.id.c23);
        conversionFactor8 = findViewById(R.id.c24);
        TextView conversionFactor2 = findViewById(R.id.c25);
        TextView conversionFactor3 = findViewById(R.id.c26);
        TextView conversionFactor9 = findViewById(R.id.c27);

        meterButton = findViewById(R.id.m);
        footButton = findViewById(R.id.ft);
        yardButton = findViewById(R.id.yrd);
        brassButton = findViewById(R.id.brass);

        // Enter input value

        value1 = (EditText) findViewById(R.id.enter_value);
        // value1 holds the height, value2 the width, value3 and value4 thicknesses T1 and T2,
        // value12 the length, value13 the rise and value20 the tread. Each is converted using the
        // spinner of the same order in calculate.
        value2 = (EditText) findViewById(R.id.enter_value2);
        value3 = (EditText) findViewById(R.id.enter_value3);
        value4 = (EditText) findViewById(R.id.enter_value4);
        value12 = (EditText) findViewById(R.id.enter_value5);
        value13 = (EditText) findViewById(R.id.enter_value6);
        value20 = (EditText) findViewById(R.id.enter_value7);
        // All seven dimension inputs share the value_ hint, the same string that calculate sets as
        // the error on an empty field.
        value1.setHint(resources.getString(R.string.value_));
        value2.setHint(resources.getString(R.string.value_));
        value3.setHint(resources.getString(R.string.value_));
        value4.setHint(resources.getString(R.string.value_));
        value12.setHint(resources.getString(R.string.value_));
        value13.setHint(resources.getString(R.string.value_));
        value20.setHint(resources.getString(R.string.value_));
        // value42 is the concrete price and value89 the price per cement bag; either may be left
        // blank and then counts as 0.
        value42 = (EditText) findViewById(R.id.concrete_price);
        value5 = (EditText) findViewById(R.id.cement);
        value6 = (EditText) findViewById(R.id.sand);
        value7 = (EditText) findViewById(R.id.aggregate);
        value8 = (EditText) findViewById(R.id.cement_bag_weight);
        // dryVolume scales the wet concrete volume into the dry volume; waterCementRatio scales
        // the cement weight into the water amount.
        dryVolume = (EditText) findViewById(R.id.dry_volume);
        value11 = (EditText) findViewById(R.id.quantity);
        value89 = (EditText) findViewById(R.id.cement_bag_price);
        waterCementRatio = (EditText) findViewById(R.id.water_cement_ratio);

        share = findViewById(R.id.share);
        calculate = findViewById(R.id.calculate);
        print = findViewById(R.id.print);

        //Title

        value1title = findViewById(R.id.concrete_volume1);
        // Title, amount and unit views form eleven rows sharing a suffix: value1 concrete volume,
        // value13 cement, value14 sand, value15 aggregate, value16 water, value17 bags, value18
        // bag cost, value19 concrete cost, value10 the row whose id says weight but which
        // calculate fills with the step count, value11 dry volume, value12 cement weight.
        value13title = findViewById(R.id.cement_volume1);
        value14title = findViewById(R.id.sand_volume1);
        value15title = findViewById(R.id.aggregate_volume1);
        value16title = findViewById(R.id.water_volume1);
        value17title = findViewById(R.id.cement_bag1);
        value18title = findViewById(R.id.cement_bag_cost1);
        value19title = findViewById(R.id.concrete_cost1);
        value10title = findViewById(R.id.concrete_weight1);
        value11title = findViewById(R.id.concrete_dry_volume1);
        value12title = findViewById(R.id.cement_weight1);

        //Value

        value1amount = findViewById(R.id.concrete_volume2);
        value13amount = findViewById(R.id.cement_volume2);
        value14amount = findViewById(R.id.sand_volume2);
        value15amount = findViewById(R.id.aggregate_volume2);
        value16amount = findViewById(R.id.water_volume2);
        value17amount = findViewById(R.id.cement_bag2);
        value18amount = findViewById(R.id.cement_bag_cost2);
        value19amount = findViewById(R.id.concrete_cost2);
        value10amount = findViewById(R.id.concrete_weight2);
        value11amount = findViewById(R.id.concrete_dry_volume2);
        value12amount = findViewById(R.id.cement_weight2);

        /// Unit Text

        value1unit = findViewById(R.id.concrete_volume3);
        value13unit = findViewById(R.id.cement_volume3);
        value14unit = findViewById(R.id.sand_volume3);
        value15unit = findViewById(R.id.aggregate_volume3);
        value16unit = findViewById(R.id.water_volume3);
        value17unit = findViewById(R.id.cement_bag3);
        value18unit = findViewById(R.id.cement_bag_cost3);
        value19unit = findViewById(R.id.concrete_cost3);
        value10unit = findViewById(R.id.concrete_weight3);
        value11unit = findViewById(R.id.concrete_dry_volume3);
        value12unit = findViewById(R.id.cement_weight3);

        // The unit order must stay m, ft, yrd, inch, cm, mm, because calculate uses the selected
        // position to index arrays built in that same order; for example position 1 (ft) divides
        // by 3.28084.
        unitSpinner1 = (Spinner) findViewById(R.id.spinner_1);
        ArrayList<String> unitList = new ArrayList<String>(Arrays.asList("m", "ft", "yrd", "inch", "cm"));
        // Appending mm gives six entries, one for each conversion in the calculate arrays.
        unitList.add("mm");
        ArrayAdapter<String> unitAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, unitList);
        unitAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner1.setAdapter(unitAdapter);
        // Changing a unit re-runs calculate through a simulated click, so the results follow the
        // selection. If inputs are missing, that click only sets an error on the first empty
        // field.
        unitSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // unitAdapter8 backs spinner_2 and the five spinners below, so all six offer the same
        // units in the same order, and a change to unitList8 reaches all of them.
        unitSpinner2 = (Spinner) findViewById(R.id.spinner_2);
        ArrayList<String> unitList8 = new ArrayList<String>(Arrays.asList("m", "ft", "yrd", "inch", "cm"));
        unitList8.add("mm");
        ArrayAdapter<String> unitAdapter8 = new ArrayAdapter<String>(this, R.layout.spinner_item, unitList8);
        unitAdapter8.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unitSpinner2.setAdapter(unitAdapter8);
        unitSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // spinner_3 and spinner_d4 to spinner_d7 choose the units for T1, T2, length, rise and
        // tread, in that order.
        unitSpinner3 = (Spinner) findViewById(R.id.spinner_3);
        unitSpinner4 = (Spinner) findViewById(R.id.spinner_d4);
        unitSpinner5 = (Spinner) findViewById(R.id.spinner_d5);
        unitSpinner6 = (Spinner) findViewById(R.id.spinner_d6);
        unitSpinner7 = (Spinner) findViewById(R.id.spinner_d7);


        unitSpinner3.setAdapter(unitAdapter8);
        unitSpinner4.setAdapter(unitAdapter8);
        unitSpinner5.setAdapter(unitAdapter8);
        unitSpinner6.setAdapter(unitAdapter8);
        unitSpinner7.setAdapter(unitAdapter8);

        ArrayList<String> unitList3 = new ArrayList();
        unitList3.add("mm");
        unitList3.add("cm");
        unitList3.add("inch");
        unitList3.add("ft");
        unitList3.add("yrd");
        unitList3.add("m");
        ArrayAdapter<String> unitAdapter3 = new ArrayAdapter<String>(this, R.layout.spinner_item, unitList3);
        unitAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        // Each of these five listeners, like the ones above, recalculates on any unit change.
        unitSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        unitSpinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        unitSpinner5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        unitSpinner6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        unitSpinner7.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        // The position selects a priceUnitFactors entry in calculate, so these four entries must
        // stay in the order per m³, per ft³, per yrd³, per brass.
        priceUnitSpinner = (Spinner) findViewById(R.id.spinner_4);
        ArrayList<String> unitList4 = new ArrayList(Arrays.asList("per m³", "per ft³", "per yrd³", "per brass"));
        ArrayAdapter<String> unitAdapter4 = new ArrayAdapter<String>(this, R.layout.spinner_item, unitList4);
        unitAdapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        priceUnitSpinner.setAdapter(unitAdapter4);


        // A single-element array lets the anonymous listener below replace the element while the
        // local itself stays effectively final. The file spinner4 is opened with mode 0, private.
        SharedPreferences[] prefs = new SharedPreferences[]{getSharedPreferences("spinner4", 0)};

        // The saved position is applied before the listener is attached; with nothing saved it
        // falls back to 0, per m³.
        int selectedPosition = prefs[0].getInt("last_val4", 0);
        priceUnitSpinner.setSelection(selectedPosition);

        // Every selection stores its position under last_val4 with apply, which writes in the
        // background. It then recalculates so the cost row uses the new factor.
        priceUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                prefs[0] = getSharedPreferences("spinner4", 0);
                SharedPreferences.Editor editor = prefs[0].edit();
                editor.putInt("last_val4", i); // Saving selected item position
                editor.apply();
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // In calculate, position 0 (kg) uses the bag weight as typed and position 1 (lb) divides
        // it by 2.204, so the order kg, lb must hold.
        weightUnitSpinner = (Spinner) findViewById(R.id.spinner_5);
        ArrayList<String> unitList5 = new ArrayList(Arrays.asList("kg", "lb"));
        ArrayAdapter<String> unitAdapter5 = new ArrayAdapter<String>(this, R.layout.spinner_item, unitList5);
        unitAdapter5.setDropDownViewResource(R.layout.spinner_dropdown_item);
        weightUnitSpinner.setAdapter(unitAdapter5);


        // Same save-and-restore scheme as the price spinner, using the file spinner5 and the key
        // last_val5; the default 0 means kg.
        SharedPreferences[] prefs2 = new SharedPreferences[]{getSharedPreferences("spinner5", 0)};
        int selectedPosition2 = prefs2[0].getInt("last_val5", 0);
        weightUnitSpinner.setSelection(selectedPosition2);

        weightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                prefs2[0] = getSharedPreferences("spinner5", 0);
                SharedPreferences.Editor editor = prefs2[0].edit();
                editor.putInt("last_val5", i); // Saving selected item position
                editor.apply();
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Currency comes from the default preferences under Currency and defaults to empty. It is
        // read only here, so a change shows only when the activity is recreated.
        SharedPreferences mPrefs1 = PreferenceManager.getDefaultSharedPreferences(this);
        String currency = mPrefs1.getString("Currency", "");
        value18unit.setText(currency);
        value18unit.setTextColor(getResources().getColor(R.color.green));
        value19unit.setText(currency);
        value19unit.setTextColor(getResources().getColor(R.color.green));


        // Computes every result from the current inputs. Any exception inside, such as an
        // unparseable number or a spinner position outside an array, is swallowed, and the earlier
        // results stay on screen.
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // This combined test only decides whether to enter the per-field checks;
                    // value42 and value89 are not in it, so both prices may be left blank.
                    if (value1.getText().toString().equals("") || value2.getText().toString().equals("")
                            || value3.getText().toString().equals("") || value4.getText().toString().equals("")
                            || value12.getText().toString().equals("") || value13.getText().toString().equals("")
                            || value20.getText().toString().equals("") || value5.getText().toString().equals("")
                            || value6.getText().toString().equals("") || value7.getText().toString().equals("")
                            || value8.getText().toString().equals("") || dryVolume.getText().toString().equals("")
                            || waterCementRatio.getText().toString().equals("") || value11.getText().toString().equals("")) {

                        // Fields are checked in this order, quantity first, and only the first
                        // empty one gets an error before the return. For example, with quantity
                        // and height both blank, only quantity is flagged.
                        if (TextUtils.isEmpty(value11.getText().toString())) {
                            value11.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(value1.getText().toString())) {
                            value1.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(value2.getText().toString())) {
                            value2.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(value3.getText().toString())) {
                            value3.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(value4.getText().toString())) {
                            value4.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(value12.getText().toString())) {
                            value12.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(value13.getText().toString())) {
                            value13.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(value20.getText().toString())) {
                            value20.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(value5.getText().toString())) {
                            value5.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(value6.getText().toString())) {
                            value6.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(value7.getText().toString())) {
                            value7.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(value8.getText().toString())) {
                            value8.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(dryVolume.getText().toString())) {
                            dryVolume.setError(resources.getString(R.string.value_));
                            return;
                        }
                        // The last check has no return of its own; the return after it ends the
                        // handler on every path through this block.
                        if (TextUtils.isEmpty(waterCementRatio.getText().toString())) {
                            waterCementRatio.setError(resources.getString(R.string.value_));
                        }
                        return;
                    }
                    // Hiding the keyboard sits in its own try because getCurrentFocus() can return
                    // null; the empty catch lets the calculation go on regardless.
                    try {
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {
                    }
                    value1.getText().toString();
                    value2.getText().toString();
                    value3.getText().toString();
                    value42.getText().toString();
                    value5.getText().toString();
                    value6.getText().toString();
                    value7.getText().toString();
                    value8.getText().toString();
                    value11.getText().toString();
                    value89.getText().toString();
                    waterCementRatio.getText().toString();
                    dryVolume.getText().toString();
                    // Each position later indexes a six-entry conversion array; unitPos1 to
                    // unitPos7 follow the order of the dimension inputs.
                    int unitPos1 = unitSpinner1.getSelectedItemPosition();
                    int unitPos2 = unitSpinner2.getSelectedItemPosition();
                    int unitPos3 = unitSpinner3.getSelectedItemPosition();
                    int unitPos4 = unitSpinner4.getSelectedItemPosition();
                    int unitPos5 = unitSpinner5.getSelectedItemPosition();
                    int unitPos6 = unitSpinner6.getSelectedItemPosition();
                    int unitPos7 = unitSpinner7.getSelectedItemPosition();
                    int priceUnitPos = priceUnitSpinner.getSelectedItemPosition();
                    int weightUnitPosition = weightUnitSpinner.getSelectedItemPosition();

                    // These inputs go through Double.parseDouble, which accepts only '.' as the
                    // decimal separator, while convert1 and convert3 go through
                    // NumberInputWatcher.parseLocalizedDouble.
                    double value1 = Double.parseDouble(Stair_Concrete.this.value1.getText().toString());
                    double value22 = Double.parseDouble(Stair_Concrete.this.value2.getText().toString());
                    double value33 = Double.parseDouble(Stair_Concrete.this.value3.getText().toString());
                    double value44 = Double.parseDouble(Stair_Concrete.this.value4.getText().toString());
                    double value122 = Double.parseDouble(Stair_Concrete.this.value12.getText().toString());
                    double value132 = Double.parseDouble(Stair_Concrete.this.value13.getText().toString());
                    double value202 = Double.parseDouble(Stair_Concrete.this.value20.getText().toString());
                    double value5 = Double.parseDouble(Stair_Concrete.this.value5.getText().toString());
                    double value6 = Double.parseDouble(Stair_Concrete.this.value6.getText().toString());
                    double value7 = Double.parseDouble(Stair_Concrete.this.value7.getText().toString());
                    double value8 = Double.parseDouble(Stair_Concrete.this.value8.getText().toString());
                    double dryVolume2 = Double.parseDouble(Stair_Concrete.this.dryVolume.getText().toString());
                    // The 0 prefix makes an empty field parse as 0.0 instead of throwing: ''
                    // becomes '0', '.5' becomes '0.5', and '5' becomes '05', still 5.0.
                    double quantity = Double.parseDouble("0" + Stair_Concrete.this.value11.getText().toString());
                    double cement_bag_price_sum = Double.parseDouble("0" + Stair_Concrete.this.value89.getText().toString());
                    double water_cement_ratio = Double.parseDouble(Stair_Concrete.this.waterCementRatio.getText().toString());
                    double concretePrice2 = Double.parseDouble("0" + Stair_Concrete.this.value42.getText().toString());
                    // convert1 and convert3 come from the text the last unit button wrote, for
                    // example "35.315d" and "2.20462d" after the foot button.
                    double convert1 = NumberInputWatcher.parseLocalizedDouble(Stair_Concrete.this.conversionFactor5.getText().toString());
                    NumberInputWatcher.parseLocalizedDouble(Stair_Concrete.this.conversionFactor6.getText().toString()).doubleValue();
                    double convert3 = NumberInputWatcher.parseLocalizedDouble(Stair_Concrete.this.conversionFactor7.getText().toString());
                    // This inner try covers the arithmetic and view updates. Rows written before a
                    // failure keep their new values, and later rows keep their old ones.
                    try {

                        // Each input converted from the selectable units to metres
                        double getCalculate[] = new double[]{value1, value1 / 3.28084,
                                value1 / 1.09361, value1 / 39.3701, value1 / 100, value1 / 1000};
                        // Same six conversions for the width: index 0 m, 1 ft, 2 yrd, 3 inch, 4
                        // cm, 5 mm. For example, 48 inches gives 48 / 39.3701 ≈ 1.219 m.
                        double getcalculate2[] = new double[]{value22, value22 / 3.28084,
                                value22 / 1.09361, value22 / 39.3701, value22 / 100, value22 / 1000};
                        double getcalculate3[] = new double[]{value33, value33 / 3.28084,
                                value33 / 1.09361, value33 / 39.3701, value33 / 100, value33 / 1000};
                        double getcalculate4[] = new double[]{value44, value44 / 3.28084,
                                value44 / 1.09361, value44 / 39.3701, value44 / 100, value44 / 1000};
                        double getcalculate5[] = new double[]{value122, value122 / 3.28084,
                                value122 / 1.09361, value122 / 39.3701, value122 / 100, value122 / 1000};
                        double getcalculate6[] = new double[]{value132, value132 / 3.28084,
                                value132 / 1.09361, value132 / 39.3701, value132 / 100, value132 / 1000};
                        double getcalculate7[] = new double[]{value202, value202 / 3.28084,
                                value202 / 1.09361, value202 / 39.3701, value202 / 100, value202 / 1000};

                        // Bag weight in kilograms for each weight unit: kg as typed, or lb divided
                        // by 2.204; for example 110 lb gives about 49.9 kg.
                        double weightDivisors[] = {value8, value8 / 2.204};

                        // From here on all seven dimensions are in metres, so concreteVolume below
                        // is in cubic metres whatever units were picked.
                        double stairHeight = getCalculate[unitPos1];
                        double stairWidth = getcalculate2[unitPos2];
                        double thicknessT1 = getcalculate3[unitPos3];
                        double thicknessT2 = getcalculate4[unitPos4];
                        double stairLength = getcalculate5[unitPos5];
                        double riseValue = getcalculate6[unitPos6];
                        double treadValue = getcalculate7[unitPos7];
                        // Number of risers, not rounded: a 3 m height with a 0.15 m rise gives 20.
                        // A rise of 0 gives infinity, because double division does not throw.
                        double steps = stairHeight / riseValue;
                        // The waist slab passes the sloped length of one step, sqrt(t² + R²),
                        // together with the step count, width and T2 to ViewTextHelper.multiply.
                        double slabVolume = ViewTextHelper.multiply(Math.sqrt(treadValue * treadValue + riseValue * riseValue), steps, stairWidth, thicknessT2);

                        // The volume adds the step triangles, each half of rise by tread across
                        // the width, then the L × W × T1 block, then the slab, and multiplies the
                        // total by quantity. For example, R 0.15, t 0.3, W 1.2 and 20 steps give
                        // 0.54 m³ of triangles, and L 1.5 with T1 0.15 adds 0.27 m³.
                        double concreteVolume = (riseValue * treadValue * 0.5 * stairWidth * steps
                                + stairLength * stairWidth * thicknessT1 + slabVolume) * quantity;

                        // Only the displayed volume is scaled by the unit button's factor;
                        // concreteVolume stays in m³ for the weight and cost steps below.
                        double concreteVolumeM3 = concreteVolume * convert1;

                        // The pattern ####.## keeps at most two decimals with half-even rounding
                        // and drops trailing zeros, so 0.8100 becomes 0.81 and 2.0 becomes 2. The
                        // separator follows the default locale.
                        value1amount.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(concreteVolumeM3))));

                        // The dry volume scales the displayed volume, so it is already in the
                        // selected display unit; for example 1 m³ with a factor of 1.54 gives
                        // 1.54.
                        double concreteDryVolumeM3 = concreteVolumeM3 * dryVolume2;

                        value11amount.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(concreteDryVolumeM3))));

                        // Mix shares: with 1 : 2 : 4 the sum is 7, so cement, sand and aggregate
                        // take 1/7, 2/7 and 4/7 of the dry volume, for example 0.22, 0.44 and 0.88
                        // of 1.54. A zero sum makes them NaN without an exception.
                        double ratioSum = value5 + value6 + value7;
                        double cementRatio = value5 / ratioSum;

                        String concreteCementVolume = new DecimalFormat("####.##").format(concreteDryVolumeM3 * cementRatio);

                        value13amount.setText(Html.fromHtml(TextFormatter.format(concreteCementVolume)));

                        // The cement weight base uses the metre-based concreteVolume, not the
                        // display-scaled one, with dryVolume2, cementRatio and 1440.0. It
                        // therefore stays in one base unit for the bag and water rows.
                        double cementWeightBase = ViewTextHelper.multiply(dryVolume2, concreteVolume, cementRatio, 1440.0);


                        // convert3 is 1 in metre and yard mode, 2.20462 in foot mode and 0.001 in
                        // brass mode, as the unit buttons set it.
                        double cementWeight = (cementWeightBase) * (convert3);

                        String numberts = new DecimalFormat("####.##").format(cementWeight);
                        value12amount.setText(Html.fromHtml(TextFormatter.format(numberts)));

                        String concreteSandVolume = new DecimalFormat("####.##").format(value6 / ratioSum * concreteDryVolumeM3);
                        value14amount.setText(Html.fromHtml(TextFormatter.format(concreteSandVolume)));


                        String concreteAggregateVolume = new DecimalFormat("####.##").format(concreteDryVolumeM3 * (value7 / ratioSum));
                        value15amount.setText(Html.fromHtml(TextFormatter.format(concreteAggregateVolume)));


                        // Water is the cement weight base times the water-cement ratio, labelled
                        // in litres; for example a base of 316.8 with ratio 0.5 gives 158.4.
                        double waterM3 = cementWeightBase * water_cement_ratio;

                        String wateMberTS = new DecimalFormat("####.##").format(waterM3);
                        value16amount.setText(Html.fromHtml(TextFormatter.format(wateMberTS)));

                        value16unit.setText(resources.getString(R.string.liter));


                        // The bag count divides the same base by the bag weight in kilograms, so
                        // 316.8 / 50 = 6.336, shown as 6.34. A bag weight of 0 gives infinity.
                        double cementBagCount = cementWeightBase / weightDivisors[weightUnitPosition];
                        String numberTqty = new DecimalFormat("####.##").format(cementBagCount);
                        value17amount.setText(Html.fromHtml(TextFormatter.format(numberTqty)));
                        value17unit.setText(resources.getString(R.string.bags));

                        // The title repeats the bag weight as typed and the weight unit, for
                        // example the cement_bags label followed by (50 kg).
                        String selectedWeightUnitText = weightUnitSpinner.getSelectedItem().toString();
                        String weightNumber12 = Stair_Concrete.this.value8.getText().toString();
                        value17title.setText(resources.getString(R.string.cement_bags) + " (" + weightNumber12 + " " + selectedWeightUnitText + ")");

                        // Bag cost is the bag count times the bag price; a blank price parses as 0
                        // and gives 0.
                        value18amount.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(cementBagCount * cement_bag_price_sum))));


                        // The cost converts concreteVolume from cubic metres into the selected
                        // price unit (per m³, ft³, yrd³, brass), whatever display unit is selected.
                        double priceUnitFactors[] = {1, 35.315, 1.30795, 0.354};
                        // For example, 2 m³ priced per ft³ at 3 gives 2 × 35.315 × 3 = 211.89.
                        value19amount.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(concreteVolume * priceUnitFactors[priceUnitPos] * concretePrice2))));

                        Double.parseDouble(Stair_Concrete.this.conversionFactor8.getText().toString());
                        // The row bound as concrete weight shows steps times quantity with no
                        // decimals, so 20 steps × 2 gives 40. Half-even rounding turns 18.5 into
                        // 18.
                        value10amount.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####").format(steps * quantity))));
                        // These overwrite the unit the unit buttons set for this row, because each
                        // button triggers this handler afterwards.
                        value10unit.setText(resources.getString(R.string.numbr));
                        value10title.setText(resources.getString(R.string.Steps1));


                    } catch (Exception e2) {
                    }
                } catch (Exception exception) {
                }

            }
        });

        meterButton = findViewById(R.id.m);
        // Metre is highlighted at startup without running its listener.
        meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        // Metre mode: both factors are 1, so displayed volumes and the cement weight stay in m³
        // and kg.
        meterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    footButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    conversionFactor5.setText("1d");
                    conversionFactor6.setText("1d");
                    conversionFactor7.setText("1d");
                    value1unit.setText("m³");
                    value11unit.setText("m³");
                    value13unit.setText("m³");
                    value14unit.setText("m³");
                    value15unit.setText("m³");
                    value12unit.setText("kg");
                    value10unit.setText("kg");
                    calculate.performClick();
                } catch (Exception e) {
                }
            }
        });
        // Foot mode: 35.315 turns m³ into ft³ and 2.20462 turns kg into lb, so 2 m³ shows as
        // 70.63.
        footButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    footButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    conversionFactor5.setText("35.315d");
                    conversionFactor6.setText("3.281d");
                    conversionFactor7.setText("2.20462d");
                    value1unit.setText("ft³");
                    value11unit.setText("ft³");
                    value13unit.setText("ft³");
                    value14unit.setText("ft³");
                    value15unit.setText("ft³");
                    value12unit.setText("lb");
                    value10unit.setText("lb");
                    calculate.performClick();
                } catch (Exception e) {
                }
            }
        });
        // Yard mode: 1.3075 turns m³ into yrd³, and the weight factor stays 1, so weights remain
        // in kg.
        yardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    yardButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    footButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));
                    conversionFactor5.setText("1.3075d");
                    conversionFactor6.setText("1.09361d");
                    conversionFactor7.setText("1d");
                    value1unit.setText("yrd³");
                    value11unit.setText("yrd³");
                    value13unit.setText("yrd³");
                    value14unit.setText("yrd³");
                    value15unit.setText("yrd³");
                    value12unit.setText("kg");
                    value10unit.setText("kg");
                    calculate.performClick();
                } catch (Exception e) {
                }
            }
        });
        // Brass mode: 0.353 converts m³ to brass and 0.001 turns kg into tons, so 316.8 kg shows
        // as 0.32.
        brassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    brassButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    footButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    conversionFactor5.setText("0.353d");
                    conversionFactor6.setText("1d");
                    conversionFactor7.setText("0.001d");
                    value1unit.setText("brass");
                    value11unit.setText("brass");
                    value13unit.setText("brass");
                    value14unit.setText("brass");
                    value15unit.setText("brass");
                    value12unit.setText("ton");
                    value10unit.setText("ton");
                    calculate.performClick();
                } catch (Exception e) {
                }
            }
        });

        // Only nine fields are required here, so value4, value12, value13, value20 and value11 may
        // be blank. The message then carries whatever the result rows last showed.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (value1.getText().toString().equals("") || value2.getText().toString().equals("") || value3.getText().toString().equals("") || value5.getText().toString().equals("") || value6.getText().toString().equals("") || value7.getText().toString().equals("") || value8.getText().toString().equals("") || dryVolume.getText().toString().equals("") || waterCementRatio.getText().toString().equals("")) {
                        Toast.makeText(Stair_Concrete.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The message lists the title, height, width and T1 with their unit names, the
                    // prices, ratio, quantity and water-cement ratio, then every result row as
                    // title : amount - unit, then the share text and a store link built from
                    // getPackageName().
                    String Name = titleText.getText().toString();
                    String shareBody = Name + "\n"
                            + conversionFactor20.getText().toString() + " " + value1.getText().toString() + "\n - "

                            + unitSpinner1.getSelectedItem().toString() + "\n"
                            + widthText.getText().toString() + " " + value2.getText().toString() + " - " + unitSpinner2.getSelectedItem().toString() + "\n"
                            + thickness1.getText().toString() + " " + value3.getText().toString() + " - " + unitSpinner3.getSelectedItem().toString() + "\n"
                            + "Concrete price : " + Stair_Concrete.this.value42.getText().toString() + " - " + Stair_Concrete.this.weightUnitSpinner.getSelectedItem().toString() + "\n"
                            + "Concrete ratio : " + Stair_Concrete.this.value5.getText().toString() + " : " + Stair_Concrete.this.value6.getText().toString() + " : " + Stair_Concrete.this.value7.getText().toString() + "\n"
                            + "Quantity : " + Stair_Concrete.this.value11.getText().toString() + ", cement bag price : " + Stair_Concrete.this.value89.getText().toString() + ", water cement ratio " + Stair_Concrete.this.waterCementRatio.getText().toString() + "\n" + "\t\t\t\tResults\t\t\n" +
                            value1title.getText().toString() + " : " + value1amount.getText().toString() + " - " + value1unit.getText().toString() + ". \n"

                            + value13title.getText().toString() + " : " + value13amount.getText().toString() + " - " + value13unit.getText().toString() + ". \n"
                            + value14title.getText().toString() + " : " + value14amount.getText().toString() + " - " + value14unit.getText().toString() + ". \n"
                            + value15title.getText().toString() + " : " + value15amount.getText().toString() + " - " + value15unit.getText().toString() + ". \n"
                            + value16title.getText().toString() + " : " + value16amount.getText().toString() + " - " + value16unit.getText().toString() + ". \n"
                            + value17title.getText().toString() + " : " + value17amount.getText().toString() + " - " + value17unit.getText().toString() + ". \n"
                            + value18title.getText().toString() + " : " + value18amount.getText().toString() + " - " + value18unit.getText().toString() + ". \n"
                            + value19title.getText().toString() + " : " + value19amount.getText().toString() + " - " + value19unit.getText().toString() + ". \n"
                            + value10title.getText().toString() + " : " + value10amount.getText().toString() + " - " + value10unit.getText().toString() + ". \n"
                            + value11title.getText().toString() + " : " + value11amount.getText().toString() + " - " + value11unit.getText().toString() + ". \n"
                            + value12title.getText().toString() + " : " + value12amount.getText().toString() + " - " + value12unit.getText().toString() + ". \n"
                            + "\t\t\t\t \t\t\n" + resources.getString(R.string.app_share_text) + " \nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                    // A plain ACTION_SEND intent with no chooser. If no app can take it,
                    // startActivity throws and the catch below absorbs it.
                    Intent sharingIntent = new Intent();
                    sharingIntent.setAction("android.intent.action.SEND");
                    sharingIntent.putExtra("android.intent.extra.TEXT", shareBody);
                    sharingIntent.setType("text/plain");
                    startActivity(sharingIntent);

                } catch (Exception e) {
                }
            }
        });


        // Draws print_layout into a bitmap at its current on-screen size and hands it to
        // PrintHelper.
        print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Same nine-field check and toast as share.
                    if (value1.getText().toString().equals("") || value2.getText().toString().equals("") || value3.getText().toString().equals("") || value5.getText().toString().equals("") || value6.getText().toString().equals("") || value7.getText().toString().equals("") || value8.getText().toString().equals("") || dryVolume.getText().toString().equals("") || waterCementRatio.getText().toString().equals("")) {
                        Toast.makeText(Stair_Concrete.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The keyboard is hidden before the layout is drawn, with the same null-focus
                    // guard as calculate.
                    try {
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {
                    }
                    View printLayout = getWindow().getDecorView().findViewById(R.id.print_layout);
                    // If print_layout has not been laid out, its width or height is 0,
                    // createBitmap throws, and the outer catch swallows the exception.
                    Bitmap bitmap = Bitmap.createBitmap(printLayout.getWidth(), printLayout.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    printLayout.draw(canvas);
                    PrintHelper bitmapPrinter = new PrintHelper(Stair_Concrete.this);
                    // Scale mode 1 is PrintHelper.SCALE_MODE_FIT, which fits the whole bitmap on
                    // the page.
                    bitmapPrinter.setScaleMode(1);
                    bitmapPrinter.printBitmap("Rectangle Concrete", bitmap);
                } catch (Exception e) {
                }
            }
        });
        // Same about view as above; for any language code but en its layout width and height are
        // set to 0, and en leaves them unchanged.
        ImageView adds = (ImageView) findViewById(R.id.about);

        if (Objects.equals(languagecode, "en")) {
            adds.getLayoutParams();
        } else {
            ViewGroup.LayoutParams params = adds.getLayoutParams();
            params.height = 0;
            params.width = 0;
        }
        // The image is set for every language code.
        adds.setImageResource(R.drawable.btn4);

    }

    /**
     * id 1 selects the retry wording and button, and any other id selects the restore-access
     * variant. The dialog cannot be cancelled, so the user must pick a button.
     */
    @Override
    public Dialog onCreateDialog(int id) {
        final boolean isRetry = (id == 1);

        return new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(resources.getString(R.string.unlicensed_dialog_title))
                .setMessage(isRetry ? R.string.unlicensed_dialog_retry_body
                        : R.string.unlicensed_dialog_body)
                .setPositiveButton(isRetry ? R.string.retry_button
                                : R.string.restore_access_button,
                        new DialogInterface.OnClickListener() {
                            // Copies isRetry into the listener so onClick can choose between
                            // retrying and restoring access.
                            public boolean retry = isRetry;

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Retry calls checkLicense again; Restore Access calls
                                // restoreAccess and then ends the process the same way Quit does.
                                if (retry) {
                                    // The button was "Retry"; try to validate again.
                                    Stair_Concrete.this.checkLicense();
                                } else {
                                    // The button was "Restore Access".
                                    Stair_Concrete.this.licenseChecker2.restoreAccess(Stair_Concrete.this);
                                    // moveTaskToBack moves the task behind others before
                                    // killProcess ends this app's own process.
                                    moveTaskToBack(true);
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                    System.exit(1);
                                }
                            }
                        })
                .setNegativeButton(resources.getString(R.string.quit_button),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Quit sends the task to the back, then ends this app's process
                                // with killProcess followed by System.exit.
                                moveTaskToBack(true);
                                android.os.Process.killProcess(android.os.Process.myPid());
                                System.exit(1);
                            }
                        })
                .create();
    }

    /**
     * Passes the destroy event on to licenseChecker2, which onCreate must already have assigned.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        licenseChecker2.onDestroy();
    }

    /**
     * Disabling the button first keeps a tap from starting a second check while this one runs; the
     * outcome arrives later through LicenseCallback.
     */
    public final void checkLicense() {

        checkLicenseButton.setEnabled(false);

        // Show the progress bar as set by ProgressBar visibility or
        // ProgressBar indeterminate visibility.
        setProgressBarIndeterminateVisibility(true);
        // The checking text is localized through the resources field, so onCreate must have set
        // resources before this runs.
        statusText.setText(resources.getString(R.string.checking_license));

        licenseChecker2.checkAccess(licenseCallback2);
    }


}
