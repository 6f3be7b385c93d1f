/*
 * Computes a formwork area and its cost from a length and width entered in any of six length
 * units, and starts a license check while the screen is set up. Length and width are converted to
 * metres and multiplied. The result is scaled by a factor read from the dayCount1 label and shown
 * in volume_2, while the price input turns the metre area into cost_2. Spinner changes and the
 * four unit buttons all end by clicking calculate_text, so a single listener does every
 * recalculation. License results come back through LicenseCallback, which posts status text and
 * the unlicensed dialog onto the handler built in onCreate.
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
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.print.PrintHelper;


import app.ui.FormWorkDialogRunnable;
import app.ui.FormWorkResultRunnable;
import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import format.TextFormatter;
import licensing.LicenseCallbackWrapper;
import licensing.LicenseChecker;
import licensing.LicenseConfig;
import licensing.LicenseResultListener;

/**
 * Holds both the calculator views and the license state. Every field is assigned in onCreate and
 * read by listeners created there, so none of them may be used before onCreate has run.
 */
public class Quantity_of_Form_Work extends AppCompatActivity {

    /** Salt for obfuscating the license data in storage; replace with your own random bytes. */
    public static final byte[] salt =
            new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

    /** The view that shows the license check status. */
    public TextView mStatusText;

    /** The button that starts the license check. */
    public Button mCheckLicenseButton;

    /** Checks the app's license. */
    public LicenseChecker licenseManager;

    /** Callback passed to the licenseManager, which reports back to the Activity. */
    public LicenseCallback licenseCallback;

    /**
     * Created in onCreate before the first checkLicense call. displayResult and dontAllow post
     * through it, so license results reach the views on the thread that created it.
     */
    public Handler handler;
    /**
     * Chooses the coating type; its position selects the preset value written into the coverage
     * field.
     */
    public Spinner spinner_paint_u;

    /**
     * a and a1 are the length and width and must both be non-empty for a calculation to run. m,
     * coverage, quantity and excuvation_price are read with a "0" prefix, so leaving them empty
     * counts as zero.
     */
    public EditText a, a1, m, coverage, quantity, excuvation_price;

    public TextView name_text, mq, width_text, subtract_text, print_text, share_text, calculate_text, volume_1, volume_3;

    /**
     * volume_2 and cost_2 receive the formatted results. trip_1 and trip_3 are cleared in
     * onCreate, and the trip views are only read when the share text is built.
     */
    public TextView volume_2, cost_1, cost_2, cost_3, trip_1, trip_2, trip_3;

    /**
     * The unit buttons select the area unit. dayCount1 to dayCount3 hold their factors as label
     * text, and the calculation parses dayCount1's text back as the area multiplier.
     */
    public TextView unitOneButton, unitTwoButton, unitThreeButton, unitFourButton, dayCount1, dayCount2, dayCount3;

    /**
     * Positions in the length and width spinners index the metre conversion arrays, and the cost
     * spinner position indexes the price factor array. The item order must stay in step with those
     * arrays.
     */
    public Spinner spinner_length_u, spinner_width_u, spinner_area, spinner_cost_u;

    /**
     * Localized for the language saved under "Language_save" and used for every string on this
     * screen, including the ones license callbacks set. It must be assigned before checkLicense
     * runs.
     */
    public Resources resources;

    /**
     * An id of 1 builds the retry variant; any other id builds the restore-access variant. The
     * dialog is not cancelable, so the user must press one of its two buttons.
     */
    @Override
    public final Dialog onCreateDialog(int id) {
        final boolean bRetry = id == 1;
        return new AlertDialog.Builder(this).setCancelable(false).setTitle(resources.getString(R.string.unlicensed_dialog_title))
                .setMessage(bRetry ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body).setPositiveButton(
                        bRetry ? R.string.retry_button : R.string.restore_access_button, new DialogInterface.OnClickListener() {
                            // Copies the flag into the listener so onClick takes the branch chosen
                            // when the dialog was built.
                            public boolean mRetry = bRetry;

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (mRetry) {
                                    checkLicense();
                                } else {
                                    // The restore path asks the checker to restore access, then
                                    // sends the task to the back and ends the process.
                                    licenseManager.restoreAccess(Quantity_of_Form_Work.this);
                                    moveTaskToBack(true);
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                    System.exit(1);
                                }
                            }
                        }).setNegativeButton(resources.getString(R.string.quit_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Quit ends the app the same way, without calling the license checker.
                        moveTaskToBack(true);
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(1);
                    }
                }).create();
    }

    /**
     * Sets up the views and starts the license check.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.excuvation);

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);

        // Falls back to an empty language string when none has been saved, and that value is
        // passed straight to LocaleHelper.
        String language = pref.getString("Language_save", "");
        Context context = LocaleHelper.setLocale(this, language);

        // Strings come from the localized context rather than from the activity, so labels follow
        // the saved language.
        resources = context.getResources();

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        mStatusText = findViewById(R.id.status_text);

        mCheckLicenseButton = (Button) findViewById(R.id.check_license_button);

        mCheckLicenseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLicense();
            }
        });

        // ---------------------------------------------------------------------
        // Construct the LicenseCheck handler with the device ID and a
        // random salt.
        handler = new Handler();

        // The device's ANDROID_ID goes into LicenseConfig together with the salt and the package
        // name.
        String deviceID = android.provider.Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);

        // Built before the first checkLicense call, because checkLicense passes this field to
        // checkAccess.
        licenseCallback = new LicenseCallback();
        licenseManager = new LicenseChecker(this, new LicenseCallbackWrapper(this, new LicenseConfig(salt, getPackageName(), deviceID)));

        // Runs before the calculator views are wired up. Its results arrive through handler posts,
        // so mStatusText and the button must already be found.
        checkLicense();
        // ---------------------------------------------------------------------

        mq = findViewById(R.id.a);
        width_text = findViewById(R.id.b);
        subtract_text = findViewById(R.id.c);

        // These labels, including the subtract label, are also copied into the share message.
        mq.setText(resources.getString(R.string.length) + " :");

        width_text.setText(resources.getString(R.string.width) + " :");

        subtract_text.setText("Subtract Area:-");

        ImageView image_icon = findViewById(R.id.image_icon);
        image_icon.setBackgroundResource(R.drawable.formwork22);

        name_text = findViewById(R.id.text_name);
        name_text.setText(resources.getString(R.string.form_work));

        TextView dimension_info = findViewById(R.id.dimension_text);
        dimension_info.setText(resources.getString(R.string.dim2nsion_2f_F2rm_Wrk));

        TextView tool_bar_name = findViewById(R.id.tool_bar_name);
        tool_bar_name.setText(resources.getString(R.string.form_work) + " " + resources.getString(R.string.calcu2tion));

        ImageView about = findViewById(R.id.about);

        about.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        ImageView back_btn = findViewById(R.id.back_btn);
        back_btn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        dayCount1 = findViewById(R.id.c21);
        dayCount2 = findViewById(R.id.c22);
        dayCount3 = findViewById(R.id.c23);
        TextView dayCount4 = findViewById(R.id.c24);
        TextView dayCount5 = findViewById(R.id.c25);
        TextView dayCount6 = findViewById(R.id.c26);
        TextView dayCount7 = findViewById(R.id.c27);

        // Starts at the m² factor, matching unitOneButton, which onCreate later highlights as the
        // selected unit.
        dayCount1.setText("1d");

        unitOneButton = findViewById(R.id.m);
        unitOneButton.setText("m²");
        unitTwoButton = findViewById(R.id.ft);
        unitTwoButton.setText("ft²");
        unitThreeButton = findViewById(R.id.yrd);
        unitThreeButton.setText("yrd²");
        unitFourButton = findViewById(R.id.brass);
        // unitFourButton is also labelled m²; its factors match unitOneButton except for
        // dayCount3.
        unitFourButton.setText("m²");

        a = findViewById(R.id.enter_value);
        a.setHint(resources.getString(R.string.length));

        a1 = findViewById(R.id.enter_value2);
        a1.setHint(resources.getString(R.string.width));

        m = findViewById(R.id.enter_value3);
        m.setHint("subtract area");

        excuvation_price = findViewById(R.id.concrete_price);
        excuvation_price.setHint(resources.getString(R.string.price));

        quantity = findViewById(R.id.quantity);
        quantity.setHint(resources.getString(R.string.quantity));

        coverage = findViewById(R.id.trip);
        // The paint spinner overwrites this field with a preset whenever an item is selected.
        coverage.setHint("m² per liter");

        TextView quantity_text = findViewById(R.id.q22);
        quantity_text.setText("No of cots");

        TextView paint_q = findViewById(R.id.q33);
        paint_q.setText("m²  Area covered per liter");

        TextView overTime_Text = findViewById(R.id.cc);
        overTime_Text.setText(resources.getString(R.string.for2m_wo2rk_pri2ce) + " :");

        final TextView option_text = findViewById(R.id.lin22);
        final TextView conc = findViewById(R.id.con1);
        // One LayoutParams object with zero height is shared by conc, move_1, m and option_text,
        // which collapses all four. The subtract-area input is therefore hidden, and its empty
        // text parses as 0.
        ViewGroup.LayoutParams params = conc.getLayoutParams();
        params.height = 0; // height value is in int pixels not dp
        conc.setLayoutParams(params);

        LinearLayout move_1 = findViewById(R.id.three);
        move_1.setLayoutParams(params);
        m.setLayoutParams(params);
        option_text.setLayoutParams(params);

        share_text = findViewById(R.id.share);
        calculate_text = findViewById(R.id.calculate);
        print_text = findViewById(R.id.print);

        volume_1 = findViewById(R.id.volume1);
        volume_1.setText(resources.getString(R.string.area));
        volume_2 = findViewById(R.id.volume2);
        volume_3 = findViewById(R.id.volume3);
        volume_3.setText("m²");
        cost_1 = findViewById(R.id.cost1);
        cost_2 = findViewById(R.id.cost2);
        cost_3 = findViewById(R.id.cost3);
        trip_1 = findViewById(R.id.trip1);
        trip_1.setText("");
        trip_2 = findViewById(R.id.trip2);
        trip_3 = findViewById(R.id.trip3);
        trip_3.setText("");

        spinner_length_u = findViewById(R.id.spinner_1);
        // create an array adapter and pass the required parameter
        // in our case pass the context, drop down layout , and array.
        ArrayList u = new ArrayList<>(Arrays.asList("m", "ft", "yrd", "inch", "cm"));
        u.add("mm");
        ArrayAdapter adapter_length_u = new ArrayAdapter<>(this, R.layout.spinner_item, u);
        // set dropdown resource style
        adapter_length_u.setDropDownViewResource(R.layout.spinner_dropdown_item);

        spinner_length_u.setAdapter(adapter_length_u);
        // A one-element array lets the anonymous listener reassign the preference handle. The
        // "spinner_ONE" file keeps the last length unit index under "last_val_ONE".
        final SharedPreferences[] spinner_prefs = new SharedPreferences[1];
        spinner_prefs[0] = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
        SharedPreferences prefs = spinner_prefs[0];
        // Defaults to 0, which selects metres when nothing has been saved.
        int l = prefs.getInt("last_val_ONE", 0);

        spinner_length_u.setSelection(l);

        spinner_length_u.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                spinner_prefs[0] = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                SharedPreferences prefs = spinner_prefs[0];
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("last_val_ONE", i);
                // apply writes the index without blocking, then the performClick below reruns the
                // calculation.
                editor.apply();

                // performClick runs the calculate listener directly, so changing the unit
                // refreshes the area and cost at once. With an empty length or width it only sets
                // an error.
                calculate_text.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // not used
            }
        });

        spinner_width_u = findViewById(R.id.spinner_2);
        ArrayList u1 = new ArrayList<>(Arrays.asList("m", "ft", "yrd", "inch", "cm"));
        u1.add("mm");
        ArrayAdapter adapter_length_u1 = new ArrayAdapter<>(this, R.layout.spinner_item, u1);
        adapter_length_u1.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_width_u.setAdapter(adapter_length_u1);
        final SharedPreferences[] spinner_prefs1 = new SharedPreferences[1];
        // Uses its own file and key, so the length and width units are saved separately.
        spinner_prefs1[0] = getSharedPreferences("spinner2", MODE_PRIVATE);
        SharedPreferences prefs1 = spinner_prefs1[0];
        int l1 = prefs1.getInt("last_val2", 0);

        spinner_width_u.setSelection(l1);

        spinner_width_u.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                spinner_prefs1[0] = getSharedPreferences("spinner2", MODE_PRIVATE);
                SharedPreferences prefs1 = spinner_prefs1[0];
                SharedPreferences.Editor editor = prefs1.edit();
                editor.putInt("last_val2", i);
                editor.apply();

                calculate_text.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // not used
            }
        });

        // This choice is not saved and starts at m² on each launch; selecting an item only
        // triggers a recalculation.
        spinner_area = findViewById(R.id.spinner_3);
        ArrayList u_area = new ArrayList<>(Arrays.asList("m²", "ft²", "yrd²"));
        ArrayAdapter adapter_area = new ArrayAdapter<>(this, R.layout.spinner_item, u_area);
        adapter_area.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_area.setAdapter(adapter_area);

        spinner_area.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculate_text.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // not used
            }
        });

        spinner_cost_u = findViewById(R.id.spinner_4);
        // Positions 0 to 2 index the vs_h factors in the calculation; this choice is not saved
        // either.
        ArrayList u_cost = new ArrayList<>(Arrays.asList("per m²", "per ft²", "per yrd²"));
        ArrayAdapter adapter_cost = new ArrayAdapter<>(this, R.layout.spinner_item, u_cost);
        // set dropdown resource style
        adapter_cost.setDropDownViewResource(R.layout.spinner_dropdown_item);

        spinner_cost_u.setAdapter(adapter_cost);

        spinner_cost_u.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculate_text.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // not used
            }
        });

        spinner_paint_u = findViewById(R.id.spinner_5);
        ArrayList u_trip = new ArrayList<>(Arrays.asList("paint", "primer", "distemper", "putty"));
        ArrayAdapter adapter_trip = new ArrayAdapter<>(this, R.layout.spinner_item, u_trip);
        // set dropdown resource style
        adapter_trip.setDropDownViewResource(R.layout.spinner_dropdown_item);

        spinner_paint_u.setAdapter(adapter_trip);

        spinner_paint_u.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                int pos = spinner_paint_u.getSelectedItemPosition();

                // Holds one preset per item, in the same order as the four spinner entries.
                double[] values = { 9.5, 13.5, 18.0, 4.0 };

                // Locale.US forces a '.' decimal separator, which Double.parseDouble can read back
                // later. The "####.##" pattern drops trailing zeros, so 18.0 is written as "18"
                // and 9.5 as "9.5".
                coverage.setText(new DecimalFormat("####.##", DecimalFormatSymbols.getInstance(Locale.US)).format(values[pos]));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // not used
            }
        });

        SharedPreferences prefs2 = PreferenceManager.getDefaultSharedPreferences(Quantity_of_Form_Work.this);
        // Falls back to an empty string when no currency has been saved; the value is shown next
        // to the cost in green.
        String Currency = prefs2.getString("Currency", "");

        cost_3.setText(Currency);
        cost_3.setTextColor(getResources().getColor(R.color.green));

        calculate_text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outer catch swallows any parse or runtime failure, so bad input leaves the
                // previous results on screen.
                try {

                    if (!(a.getText().toString().equals("")) && !(a1.getText().toString().equals(""))) {
                        try {
                            // Kept in its own try because getCurrentFocus can be null when a
                            // spinner or unit button triggers the click. The failure is ignored so
                            // the calculation still runs.
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception ignored) {}

                        int pos1 = spinner_length_u.getSelectedItemPosition();
                        int pos2 = spinner_width_u.getSelectedItemPosition();
                        int pos3 = spinner_area.getSelectedItemPosition();
                        int pos4 = spinner_cost_u.getSelectedItemPosition();
                        int pos5 = spinner_paint_u.getSelectedItemPosition();

                        // Parsed without a prefix, so an input that is not a number throws and
                        // nothing is updated.
                        double a_value = Double.parseDouble(a.getText().toString());
                        double a1_value = Double.parseDouble(a1.getText().toString());
                        // The "0" prefix makes an empty field parse as 0, and "12.5" becomes
                        // "012.5", which is 12.5. A negative entry becomes "0-5", which throws and
                        // is swallowed by the outer catch.
                        double area1_value = Double.parseDouble("0" + m.getText().toString());
                        // This field also gets the "0" prefix, so an empty coverage, which no
                        // result uses, does not stop the calculation.
                        double q1_value = Double.parseDouble("0" + coverage.getText().toString());
                        double q2_value = Double.parseDouble("0" + quantity.getText().toString());
                        double c_value = Double.parseDouble("0" + excuvation_price.getText().toString());
                        // The multiplier is the text the unit buttons last wrote into dayCount1,
                        // so a new factor only applies once it has been written there.
                        double areaFactor = NumberInputWatcher.parseLocalizedDouble(dayCount1.getText().toString());

                        // Each entry converts the length to metres, in spinner order. For example,
                        // 10 ft gives 10 / 3.28084 ≈ 3.048 m, and 250 cm gives 2.5 m.
                        double[] us = { a_value, a_value / 3.28084, a_value / 1.09361, a_value / 39.3701, a_value / 100, a_value / 1000 };

                        double[] us1 = { a1_value, a1_value / 3.28084, a1_value / 1.09361, a1_value / 39.3701, a1_value / 100, a1_value / 1000 };

                        // a3 is always in m², whatever units were chosen. For 2 m by 3 m, a3 = 6;
                        // when dayCount1 holds 10.7639 (the ft² button), a2 = 64.5834, which is
                        // shown as "64.58".
                        double a3 = us[pos1] * us1[pos2];
                        double a2 = us[pos1] * us1[pos2] * areaFactor;

                        // Uses the default locale, at most two decimals and no grouping. The text
                        // then passes through TextFormatter and Html.fromHtml before display.
                        DecimalFormat fmt = new DecimalFormat("####.##");
                        String output = fmt.format(a2);
                        volume_2.setText(Html.fromHtml(TextFormatter.format(output)));

                        // Each factor is the number of price units in one m², in spinner order.
                        // The cost uses a3 rather than a2, so the unit buttons never change it: 6
                        // m² at a price of 2 per ft² gives 6 × 10.7641 × 2 = 129.1692, shown as
                        // "129.17".
                        double[] vs_h = { 1.0, 10.7641, 1.1995 };

                        double a4 = a3 * vs_h[pos4] * c_value;

                        DecimalFormat fmt1 = new DecimalFormat("####.##");
                        String output1 = fmt1.format(a4);
                        cost_2.setText(Html.fromHtml(TextFormatter.format(output1)));

                    } else if (TextUtils.isEmpty(a.getText().toString())) {
                        a.setError(resources.getString(R.string.value_));
                    } else if (TextUtils.isEmpty(a1.getText().toString())) {
                        a1.setError(resources.getString(R.string.value_));
                    } else if (TextUtils.isEmpty(quantity.getText().toString())) {
                        quantity.setError(resources.getString(R.string.value_));
                    }
                } catch (Exception ignored) {}
            }
        });

        unitOneButton = findViewById(R.id.m);
        // This initial highlight marks unitOneButton (m²) as the selected unit.
        unitOneButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        // Each unit button highlights itself, dims the other three, writes three factors and the
        // unit label, then recalculates. dayCount1 must be written before performClick, because
        // the calculation parses it.
        unitOneButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    unitOneButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    unitTwoButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitThreeButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitFourButton.setBackgroundColor(Color.parseColor("#455E42"));

                    dayCount1.setText("1d");
                    dayCount2.setText("1d");
                    dayCount3.setText("1d");

                    volume_3.setText("m²");

                    calculate_text.performClick();
                } catch (Exception ignored) {}
            }
        });

        unitTwoButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    unitTwoButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    unitOneButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitThreeButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitFourButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // 10.7639 is the number of square feet in one m², and it becomes the area
                    // multiplier. dayCount2 and dayCount3 are written here, but the calculation
                    // reads only dayCount1.
                    dayCount1.setText("10.7639d");
                    dayCount2.setText("3.281d");
                    dayCount3.setText("2.20462d");

                    volume_3.setText("ft²");

                    calculate_text.performClick();
                } catch (Exception ignored) {}
            }
        });

        unitThreeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    unitThreeButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    unitOneButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitTwoButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitFourButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // 1.19599 is the number of square yards in one m².
                    dayCount1.setText("1.19599d");
                    dayCount2.setText("1.09361d");
                    dayCount3.setText("1d");

                    volume_3.setText("yrd²");

                    calculate_text.performClick();
                } catch (Exception ignored) {}
            }
        });

        unitFourButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    unitFourButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    unitOneButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitTwoButton.setBackgroundColor(Color.parseColor("#455E42"));
                    unitThreeButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // Keeps the area multiplier at 1, so the area shown is the same as with the m²
                    // button.
                    dayCount1.setText("1d");
                    dayCount2.setText("1d");
                    dayCount3.setText("0.001d");

                    volume_3.setText("m²");

                    calculate_text.performClick();
                } catch (Exception ignored) {}
            }
        });

        share_text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Share also requires quantity, unlike calculate. The message copies whatever
                    // the result views show at that moment, so results are not recalculated first.
                    if (!((a.getText().toString()).equals("")) && !((a1.getText().toString()).equals("")) &&
                            !((quantity.getText().toString()).equals(""))) {

                        String strShareKeyDetails = name_text.getText().toString() + "\n" + mq.getText().toString() + " " +
                                a.getText().toString() + "\n - " + spinner_length_u.getSelectedItem().toString() + "\n" +
                                width_text.getText().toString() + " " + a1.getText().toString() + " - " +
                                spinner_width_u.getSelectedItem().toString() + "\n" + subtract_text.getText().toString() + " " +
                                m.getText().toString() + " - " + spinner_area.getSelectedItem().toString() + "\nExcavation price : " +
                                excuvation_price.getText().toString() + " - " + spinner_paint_u.getSelectedItem().toString() +
                                "\nQuantity : " + quantity.getText().toString() + ", 1 Trip Volume : " + coverage.getText().toString() +
                                "\n\t\t\t\tResults\t\t\n" + volume_1.getText().toString() + " : " + volume_2.getText().toString() +
                                " - " + volume_3.getText().toString() + ". \n" + trip_1.getText().toString() + " : " +
                                trip_2.getText().toString() + " - " + trip_3.getText().toString() + ". \n" +
                                cost_1.getText().toString() + " : " + cost_2.getText().toString() + " - " +
                                cost_3.getText().toString() + ". \n\t\t\t\t \t\t\n" +
                                resources.getString(R.string.app_share_text) +
                                " \nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";

                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT, strShareKeyDetails);
                        intent.setType("text/plain");
                        // Sends plain text to any app that accepts ACTION_SEND. If no app can
                        // handle it, the exception is swallowed by the catch below.
                        startActivity(intent);
                    } else {
                        Toast.makeText(Quantity_of_Form_Work.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {}
            }
        });

        print_text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Uses the same three-field check as share before printing.
                    if (!((a.getText().toString()).equals("")) && !((a1.getText().toString()).equals("")) &&
                            !((quantity.getText().toString()).equals(""))) {
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception ignored) {}

                        // create bitmap screen capture
                        View v1 = getWindow().getDecorView().findViewById(R.id.print_layout);
                        // Draws print_layout at its current size into an ARGB_8888 bitmap. If the
                        // view has zero width or height, createBitmap throws and the click does
                        // nothing.
                        Bitmap bitmap = Bitmap.createBitmap(v1.getWidth(), v1.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        v1.draw(canvas);

                        PrintHelper printer = new PrintHelper(Quantity_of_Form_Work.this);

                        // The bitmap is scaled to fit the page and sent to the system print flow
                        // under the job name "Form Work".
                        printer.setScaleMode(PrintHelper.SCALE_MODE_FIT);
                        printer.printBitmap("Form Work", bitmap);
                    } else {
                        Toast.makeText(Quantity_of_Form_Work.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {}
            }
        });
    }

    /** Called when the activity is destroyed. */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Called after super, so the checker's lifetime ends with this activity.
        licenseManager.onDestroy();
    }

    /**
     * Called from onCreate, the check button and the retry dialog. The button is disabled and the
     * status text set before checkAccess starts, and the result arrives later through
     * licenseCallback.
     */
    public final void checkLicense() {

        mCheckLicenseButton.setEnabled(false);
        setProgressBarIndeterminateVisibility(true);
        mStatusText.setText(resources.getString(R.string.checking_license));
        licenseManager.checkAccess(licenseCallback);
    }

    /**
     * A class for processing the results of the license check
     */
    public final class LicenseCallback implements LicenseResultListener {
        /** Reports an application error. */
        @Override
        public final void applicationError(int reason) {
            if (isFinishing()) {
                // Don't update UI if Activity is finishing.
                return;
            }
            // Uses the localized resource as a format pattern, with the reason code placed into
            // it.
            String errorId = String.format(resources.getString(R.string.application_error), reason);
            displayResult(Quantity_of_Form_Work.this, errorId);
        }

        /** Reports that access is not allowed. */
        @Override
        public final void dontAllow(int reason) {
            if (isFinishing()) {
                // Don't update UI if Activity is finishing.
                return;
            }
            // Posts the status first and then the dialog runnable to the same handler, so they run
            // in that order.
            displayResult(Quantity_of_Form_Work.this, resources.getString(R.string.dont_allow));
            // Offer a retry when the reason is 291, otherwise offer to restore access.
            handler.post(new FormWorkDialogRunnable(Quantity_of_Form_Work.this, reason == 291));
        }

        /** Reports that access is allowed. */
        @Override
        public final void allow() {
            if (isFinishing()) {
                // Don't update UI if Activity is finishing.
                return;
            }
            displayResult(Quantity_of_Form_Work.this, resources.getString(R.string.allow));
        }
    }

    /**
     * Displays the status on the UI thread.
     *
     * @param result
     *            the result to display.
     */
    public static void displayResult(Quantity_of_Form_Work t, String result) {
        // Static, and takes the activity as an argument. Posting through its handler lets license
        // callbacks call it from any thread, and the status is applied on the handler's thread
        // after its current work.
        t.handler.post(new FormWorkResultRunnable(t, result));
    }

}
