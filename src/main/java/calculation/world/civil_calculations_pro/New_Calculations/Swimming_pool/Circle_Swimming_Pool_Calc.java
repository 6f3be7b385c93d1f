/*
 * Shows a screen that computes the water volume of a circular pool from a diameter and a depth,
 * and gates the screen behind a license check. onCreate binds the views, starts the check, and
 * wires the unit spinners and the four output-unit buttons so that each change calls
 * calculate.performClick(). That click handler recomputes V = π·d²/4·h in metres and scales it by
 * factors read back from the c21 and c22 views. Share and print reuse the results already on
 * screen, and print renders the print_layout view to a bitmap. License outcomes come back through
 * LicenseCallback and reach the UI only as runnables posted on mHandler.
 */
package calculation.world.civil_calculations_pro.New_Calculations.Swimming_pool;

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

import calculation.world.civil_calculations_pro.R;

import base.BaseActivity;

import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;





import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;
import format.TextFormatter;
import androidx.print.PrintHelper;
import licensing.LicenseCallbackWrapper;
import licensing.LicenseChecker;
import licensing.LicenseConfig;
import licensing.LicenseResultListener;
import licensing.MessageRunnable;
import licensing.RetryRunnable;

/**
 * Fields are public and shared between onCreate, the listeners it creates, and LicenseCallback.
 * Views are looked up once in onCreate, so any use before it runs sees null.
 */
public class Circle_Swimming_Pool_Calc extends BaseActivity {

    // Salt for the license data obfuscator (placeholder values).
    public static final byte[] SALT = new byte[]{
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };

    /**
     * Created in onCreate before the first checkLicense call; onDestroy and the restore-access
     * dialog button also use it, so it must be set for the whole life of the activity.
     */
    public LicenseChecker mChecker;
    public LicenseCallback mLicenseCheckerCallback;
    public Button check_license_button;
    /**
     * Locale-specific resources returned by LocaleHelper; screen text is read from here rather
     * than getResources() so labels follow the saved language choice.
     */
    public Resources resources;
    public TextView statusText;
    /**
     * Created in onCreate on the UI thread, so the runnables posted by showMessage and dontAllow
     * run on that thread.
     */
    public Handler mHandler;
    public EditText enterValue1, enterValue2, enterValue3, enterValue4, enterValue5, enterValue6, enterValue7;
    public Spinner spinner1, spinner2, spinner3, spinner4, spinner5, spinner6, spinner7;
    public TextView share, calculate, print, titleText, res1_1, res2_1, res1_2, res2_2, res1_3, res2_3, res3_3, res4_3, res5_3;
    public TextView a1, a2;
    public LinearLayout l2, l_res1, l_res2;
    public TextView m, ft, yrd, brass;
    /**
     * c21 and c22 hold, as text, the factors applied to the volume and the water results; the unit
     * buttons write them and each calculation parses them back, so unit label and multiplier
     * change together.
     */
    public TextView c21, c22, c23;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_calculation_design);
        // Language_save falls back to an empty string when nothing was stored; the same value
        // later decides whether the about icon is shown.
        final SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(Circle_Swimming_Pool_Calc.this);
        final String LanguageCode = mPrefs.getString("Language_save", "");
        // Every later resources.getString call depends on this object, so it must be assigned
        // before the license setup and the label code below.
        resources = LocaleHelper.setLocale(Circle_Swimming_Pool_Calc.this, LanguageCode).getResources();
        check_license_button = findViewById(R.id.check_license_button);
        statusText = findViewById(R.id.status_text);
        check_license_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLicense();
            }
        });
        mHandler = new Handler();
        // The device's ANDROID_ID goes into the LicenseConfig together with the salt and the
        // package name.
        String deviceId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // Construct the LicenseCheckerCallback. The library calls this when done.
        mLicenseCheckerCallback = new LicenseCallback();

        // Construct the license verifier with a policy.
        LicenseCallbackWrapper licenseWrapper = new LicenseCallbackWrapper(this,
                new LicenseConfig(SALT, getPackageName(), deviceId));
        mChecker = new LicenseChecker(
                this, licenseWrapper);
        // Runs only after mChecker, mLicenseCheckerCallback, resources, check_license_button and
        // statusText are set, because checkLicense uses all of them; calling it earlier would
        // throw a NullPointerException.
        checkLicense();
        // Keeps the soft keyboard closed when the screen opens, even though the layout holds
        // several text fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ImageView view1 = findViewById(R.id.image_icon);
        view1.setImageResource(R.drawable.sw_circle2);
        LinearLayout l1 = findViewById(R.id.l1);
        l2 = findViewById(R.id.l2);
        LinearLayout l3 = findViewById(R.id.l3);
        LinearLayout l4 = findViewById(R.id.l4);
        LinearLayout l5 = findViewById(R.id.l5);
        LinearLayout l6 = findViewById(R.id.l6);
        LinearLayout l7 = findViewById(R.id.l7);
        // Only the second input row and the first two result rows are sized to their content here;
        // the other rows keep the heights given by the layout.
        l2.getLayoutParams().height = WindowManager.LayoutParams.WRAP_CONTENT;
        l_res1 = findViewById(R.id.l_res1);
        l_res2 = findViewById(R.id.l_res2);
        LinearLayout l_res3 = findViewById(R.id.l_res3);
        LinearLayout l_res4 = findViewById(R.id.l_res4);
        LinearLayout l_res5 = findViewById(R.id.l_res5);
        LinearLayout l_res6 = findViewById(R.id.l_res6);
        LinearLayout l_res7 = findViewById(R.id.l_res7);
        l_res1.getLayoutParams().height = WindowManager.LayoutParams.WRAP_CONTENT;
        l_res2.getLayoutParams().height = WindowManager.LayoutParams.WRAP_CONTENT;
        a1 = findViewById(R.id.a1);
        // Each label joins the localized word with the symbol used in the formula, so the diameter
        // label ends in " d :" and the depth label in " h :"; the share text reuses these labels.
        StringBuilder a1s = new StringBuilder();
        a1s.append(resources.getString(R.string.diameter));
        a1s.append(" d :");
        a1.setText(a1s.toString());
        a2 = findViewById(R.id.a2);
        StringBuilder a2s = new StringBuilder();
        a2s.append(resources.getString(R.string.dep2th));
        a2s.append(" h :");
        a2.setText(a2s.toString());
        TextView a3 = findViewById(R.id.a3);
        TextView a4 = findViewById(R.id.a4);
        TextView a5 = findViewById(R.id.a5);
        TextView a6 = findViewById(R.id.a6);
        TextView a7 = findViewById(R.id.a7);
        TextView dim = findViewById(R.id.dim);
        dim.getLayoutParams().height = WindowManager.LayoutParams.WRAP_CONTENT;
        dim.setText(resources.getString(R.string.Dimension_of_circle_swimming_pool1));
        titleText = findViewById(R.id.text_name);
        titleText.setText(resources.getString(R.string.Circle_Swimming_Pool1));
        TextView toolbar_name = findViewById(R.id.tool_bar_name);
        toolbar_name.setText(resources.getString(R.string.Circle_Swimming_Pool_Calculation1));
        ImageView about = findViewById(R.id.about);
        about.setOnClickListener(new AboutClickListener());
        ImageView back_button = findViewById(R.id.back_btn);
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        c21 = findViewById(R.id.c21);
        c22 = findViewById(R.id.c22);
        c23 = findViewById(R.id.c23);
        TextView c24 = findViewById(R.id.c24);
        TextView c25 = findViewById(R.id.c25);
        TextView c26 = findViewById(R.id.c26);
        TextView c27 = findViewById(R.id.c27);
        m = findViewById(R.id.m);
        ft = findViewById(R.id.ft);
        yrd = findViewById(R.id.yrd);
        brass = findViewById(R.id.brass);
        enterValue1 = findViewById(R.id.enter_value1);
        enterValue2 = findViewById(R.id.enter_value2);
        enterValue3 = findViewById(R.id.enter_value3);
        enterValue4 = findViewById(R.id.enter_value4);
        enterValue5 = findViewById(R.id.enter_value5);
        enterValue6 = findViewById(R.id.enter_value6);
        enterValue7 = findViewById(R.id.enter_value7);
        // All seven input fields get the same localized hint; the calculation reads only the first
        // six.
        enterValue1.setHint(resources.getString(R.string.value_));
        enterValue2.setHint(resources.getString(R.string.value_));
        enterValue3.setHint(resources.getString(R.string.value_));
        enterValue4.setHint(resources.getString(R.string.value_));
        enterValue5.setHint(resources.getString(R.string.value_));
        enterValue6.setHint(resources.getString(R.string.value_));
        enterValue7.setHint(resources.getString(R.string.value_));
        EditText concrete_ratio1 = findViewById(R.id.concrete_price);
        EditText concrete_ratio2 = findViewById(R.id.cement);
        EditText concrete_ratio3 = findViewById(R.id.sand);
        EditText concrete_ratio4 = findViewById(R.id.aggregate);
        EditText concrete_ratio5 = findViewById(R.id.cement_bag_weight);
        EditText concrete_ratio6 = findViewById(R.id.dry_volume);
        EditText concrete_ratio7 = findViewById(R.id.quantity);
        EditText concrete_ratio8 = findViewById(R.id.cement_bag_price);
        EditText concrete_ratio9 = findViewById(R.id.water_cement_ratio);
        share = findViewById(R.id.share);
        calculate = findViewById(R.id.calculate);
        print = findViewById(R.id.print);
        res1_1 = findViewById(R.id.res1_1);
        res2_1 = findViewById(R.id.res2_1);
        TextView res3_1 = findViewById(R.id.res3_1);
        TextView res4_1 = findViewById(R.id.res4_1);
        TextView res5_1 = findViewById(R.id.res5_1);
        TextView res6_1 = findViewById(R.id.res6_1);
        TextView res7_1 = findViewById(R.id.res7_1);
        res1_2 = findViewById(R.id.res1_2);
        res2_2 = findViewById(R.id.res2_2);
        TextView res3_2 = findViewById(R.id.res3_2);
        TextView res4_2 = findViewById(R.id.res4_2);
        TextView res5_2 = findViewById(R.id.res5_2);
        TextView res6_2 = findViewById(R.id.res6_2);
        TextView res7_2 = findViewById(R.id.res7_2);
        res1_3 = findViewById(R.id.res1_3);
        res2_3 = findViewById(R.id.res2_3);
        res3_3 = findViewById(R.id.res3_3);
        res4_3 = findViewById(R.id.res4_3);
        res5_3 = findViewById(R.id.res5_3);
        TextView res6_3 = findViewById(R.id.res6_3);
        TextView res7_3 = findViewById(R.id.res7_3);
        // Row 1 shows the volume and row 2 the water amount; the water row starts with the litre
        // label, the same label the highlighted m button uses.
        res1_1.setText(resources.getString(R.string.volume));
        res2_1.setText(resources.getString(R.string.water));
        res2_3.setText(resources.getString(R.string.liter));
        // The position of each entry is the index into the sizeout array in the calculate
        // listener, so the two must keep the same order.
        ArrayList<String> units = new ArrayList<>();
        units.add("m");
        units.add("ft");
        units.add("yrd");
        units.add("inch");
        units.add("cm");
        units.add("mm");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, units);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        // These two positions index sizeOut1 in the calculate listener in the same order.
        ArrayList<String> units2 = new ArrayList<>();
        units2.add("per 1");
        units2.add("per 1000");
        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(this, R.layout.spinner_item, units2);
        adapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner1 = findViewById(R.id.spinner_1);
        spinner2 = findViewById(R.id.spinner_2);
        spinner3 = findViewById(R.id.spinner_3);
        spinner4 = findViewById(R.id.spinner_4);
        spinner5 = findViewById(R.id.spinner_5);
        spinner6 = findViewById(R.id.spinner_6);
        spinner7 = findViewById(R.id.spinner_7);
        // Apply the adapter to the spinner
        spinner1.setAdapter(adapter);
        // Spinners 1 to 4 and 7 share one adapter and so offer the same length units; spinners 5
        // and 6 use the per-count adapter.
        spinner2.setAdapter(adapter);
        spinner3.setAdapter(adapter);
        spinner4.setAdapter(adapter);
        spinner5.setAdapter(adapter2);
        spinner6.setAdapter(adapter2);
        spinner7.setAdapter(adapter);
        // Every spinner selection reruns the calculation through calculate.performClick(), so
        // results follow the chosen unit without pressing calculate.
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculate.performClick();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculate.performClick();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculate.performClick();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculate.performClick();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculate.performClick();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculate.performClick();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner7.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculate.performClick();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The saved currency, an empty string if none was stored, labels the three cost result
        // rows in green.
        SharedPreferences mPrefs2 = PreferenceManager.getDefaultSharedPreferences(Circle_Swimming_Pool_Calc.this);
        final String mString;
        mString = mPrefs2.getString("Currency", "");
        res3_3.setText(mString);
        res3_3.setTextColor(getResources().getColor(R.color.green));
        res4_3.setText(mString);
        res4_3.setTextColor(getResources().getColor(R.color.green));
        res5_3.setText(mString);
        res5_3.setTextColor(getResources().getColor(R.color.green));
        // Central computation; the spinners and the unit buttons trigger it as well. Any
        // exception, including a NumberFormatException from the parse steps, is swallowed by the
        // outer catch and leaves the previous results on screen.
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Only diameter and depth are required. When either is empty, the diameter
                    // field gets the error mark if it is empty, otherwise the depth field, and no
                    // result changes.
                    if (enterValue1.getText().toString().equals("") || enterValue2.getText().toString().equals("")) {
                        if (TextUtils.isEmpty(enterValue1.getText().toString())) {
                            enterValue1.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(enterValue2.getText().toString())) {
                            enterValue2.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(enterValue3.getText().toString())) {
                            enterValue3.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(enterValue4.getText().toString())) {
                            enterValue4.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(enterValue5.getText().toString())) {
                            enterValue5.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(enterValue6.getText().toString())) {
                            enterValue6.setError(resources.getString(R.string.value_));
                        }
                    } else {
                        // Check if no view has focus:
                        try {
                            // Hides the soft keyboard from whichever view has focus; a failure
                            // here is ignored so the calculation still runs.
                            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            View v2 = getCurrentFocus();
                            if (v2 != null) {
                                inputManager.hideSoftInputFromWindow(v2.getWindowToken(), 0);
                            }
                        } catch (Exception ignored) {
                        }
                        int pos1 = spinner1.getSelectedItemPosition();
                        int pos2 = spinner2.getSelectedItemPosition();
                        int pos3 = spinner3.getSelectedItemPosition();
                        int pos4 = spinner4.getSelectedItemPosition();
                        int pos5 = spinner5.getSelectedItemPosition();
                        int pos6 = spinner6.getSelectedItemPosition();
                        // Prefixing "0" lets an empty field parse as 0 and an entry such as ".5"
                        // as 0.5; a signed entry such as "-3" becomes "0-3" and throws, which ends
                        // the calculation silently.
                        double d_enter_value1 = Double.parseDouble("0" + enterValue1.getText().toString());
                        double d_enter_value2 = Double.parseDouble("0" + enterValue2.getText().toString());
                        double d_enter_value3 = Double.parseDouble("0" + enterValue3.getText().toString());
                        double d_enter_value4 = Double.parseDouble("0" + enterValue4.getText().toString());
                        double d_enter_value5 = Double.parseDouble("0" + enterValue5.getText().toString());
                        double d_enter_value6 = Double.parseDouble("0" + enterValue6.getText().toString());
                        // The factors come from the views the unit buttons last wrote, not from
                        // the buttons themselves, so the buttons must write them before they
                        // trigger a click.
                        double d_c21 = NumberInputWatcher.parseLocalizedDouble(c21.getText().toString());
                        double d_c22 = NumberInputWatcher.parseLocalizedDouble(c22.getText().toString());
                        double d_c23 = NumberInputWatcher.parseLocalizedDouble(c23.getText().toString());
                        // sizeout lines up with the length-unit list by index, with 1 at m, so
                        // dividing an input by its entry gives metres; sizeOut1 lines up with the
                        // per 1 and per 1000 entries.
                        final double[] sizeout = new double[]{1, 3.28084, 1.09361, 39.3701, 100, 1000};
                        final double[] sizeOut1 = new double[]{1, 1000};
                        // For example, a diameter of 20 with ft selected gives 20 / 3.28084 ≈
                        // 6.096 m; with m selected the value is unchanged.
                        double diameter = d_enter_value1 / sizeout[pos1];
                        double depth = d_enter_value2 / sizeout[pos2];
                        double thickness = sizeout[pos3];
                        double density_concrete = sizeout[pos4];
                        double volume = sizeOut1[pos5];
                        double volume2 = sizeOut1[pos6];
                        final double PI = Math.PI;
                        // V = PI * d^2 / 4 * h
                        double d = diameter * diameter * PI / 4.0 * depth;


                        try {
                            // Worked example with both factors equal to 1: d = 2 m and h = 1.5 m
                            // give 2·2·π/4·1.5 ≈ 4.7124, shown as "4.71". The water row multiplies
                            // by 1000 first, giving "4712.39". The "####.##" pattern keeps at most
                            // two decimals and drops trailing zeros.
                            res1_2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(d * d_c21))));

                            res2_2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format((d * 1000) * d_c22))));

                        } catch (Exception ignored) {
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        });
        // The m button starts highlighted, with the litre label to match the water row's initial
        // unit.
        m.setText(resources.getString(R.string.liter));
        m.setBackgroundColor(Color.parseColor("#0A9E8F"));
        // Each of the four unit buttons follows one pattern: highlight itself and dim the other
        // three, write new factors into c21 to c23, set the unit labels beside both results, then
        // recalculate. The factors must be written before performClick, because the calculation
        // reads them back from the views.
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    m.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    ft.setBackgroundColor(Color.parseColor("#455E42"));
                    yrd.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));
                    String out = resources.getString(R.string.liter);
                    // Both result factors are set to one here, and the result labels become m³ and
                    // litre.
                    c21.setText("1d");
                    c22.setText("1d");
                    c23.setText("1d");
                    res1_3.setText("m\u00B3");
                    res2_3.setText(out);

                    calculate.performClick();
                } catch (Exception ignored) {
                }
            }
        });

        ft.setText(resources.getString(R.string.Uk_gallon1));
        ft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ft.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    m.setBackgroundColor(Color.parseColor("#455E42"));
                    yrd.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));
                    String out = resources.getString(R.string.Uk_gallon1);
                    c21.setText("35.315d");
                    // If the water factor reads as 0.219969, the 4712.39 from the litre example
                    // becomes about 1036.58 under the Uk_gallon1 label.
                    c22.setText("0.219969");
                    c23.setText("2.20462d");
                    res1_3.setText("ft\u00B3");
                    res2_3.setText(out);

                    calculate.performClick();
                } catch (Exception ignored) {
                }
            }
        });

        yrd.setText(resources.getString(R.string.US_gallon1));
        yrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    yrd.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    m.setBackgroundColor(Color.parseColor("#455E42"));
                    ft.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));
                    String out = resources.getString(R.string.US_gallon1);
                    c21.setText("1.3075d");
                    // The water result is scaled by this factor and shown under the US_gallon1
                    // label, with yrd³ beside the volume.
                    c22.setText("0.264172");
                    c23.setText("1d");
                    res1_3.setText("yrd\u00B3");
                    res2_3.setText(out);

                    calculate.performClick();
                } catch (Exception ignored) {
                }
            }
        });

        brass.setText(resources.getString(R.string.Fluid_ounce1));
        brass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    brass.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    m.setBackgroundColor(Color.parseColor("#455E42"));
                    ft.setBackgroundColor(Color.parseColor("#455E42"));
                    yrd.setBackgroundColor(Color.parseColor("#455E42"));
                    c21.setText("0.353d");
                    c22.setText("35.1951");
                    c23.setText("0.001d");
                    // The volume label is the literal text "brass", as the code sets it, while the
                    // water row uses the Fluid_ounce1 label.
                    res1_3.setText("brass");
                    res2_3.setText(resources.getString(R.string.Fluid_ounce1));
                    calculate.performClick();
                } catch (Exception ignored) {
                }
            }
        });

        // Share Click Listener
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The same two required fields are checked as in calculate; if either is
                    // empty, a toast is shown instead. The text copies labels, inputs, selected
                    // units and results as displayed, so it reflects the last successful
                    // calculation rather than running a new one.
                    if (enterValue1.getText().toString().equals("") || enterValue2.getText().toString().equals("")) {
                        Toast.makeText(Circle_Swimming_Pool_Calc.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {
                        String strShareText = titleText.getText().toString()
                                + "\n" + a1.getText().toString() + " " + enterValue1.getText().toString() + "\n - " + spinner1.getSelectedItem().toString()
                                + "\n" + a2.getText().toString() + " " + enterValue2.getText().toString() + " - " + spinner2.getSelectedItem().toString()
                                + "\n" + res1_1.getText().toString() + " " + res1_2.getText().toString() + " - " + res1_3.getText().toString()
                                + "\n" + res2_1.getText().toString() + " " + res2_2.getText().toString() + " - " + res2_3.getText().toString()
                                + "\n\t\t\t\tResults\t\t\n" + resources.getString(R.string.app_share_text)
                                + " \nhttps://play.google.com/store/apps/details?id="
                                + getPackageName() + "\n\n";
                        // A plain-text ACTION_SEND intent is started without a chooser; if no app
                        // can handle it, startActivity throws ActivityNotFoundException, which the
                        // outer catch swallows.
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, strShareText);
                        shareIntent.setType("text/plain");
                        startActivity(shareIntent);
                    }
                } catch (Exception ignored) {
                }
            }
        });
        // Print Click Listener
        print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (enterValue1.getText().toString().equals("") || enterValue2.getText().toString().equals("")) {
                        Toast.makeText(Circle_Swimming_Pool_Calc.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {
                        // Hide the keyboard before printing
                        try {
                            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            View v2 = getCurrentFocus();
                            if (v2 != null) {
                                inputManager.hideSoftInputFromWindow(v2.getWindowToken(), 0);
                            }
                        } catch (Exception ignored) {
                        }
                        // Find the view to print.
                        final View viewToPrint = getWindow().getDecorView().findViewById(R.id.print_layout);

                        // Create a bitmap representing the view contents.
                        final Bitmap bitmap = Bitmap.createBitmap(viewToPrint.getWidth(),
                                viewToPrint.getHeight(), Bitmap.Config.ARGB_8888);
                        // The bitmap takes the view's current size; if the view has not been laid
                        // out yet, a zero width or height makes Bitmap.createBitmap throw before
                        // this line, and the outer catch swallows the exception.
                        viewToPrint.draw(new Canvas(bitmap));

                        // Create a printer job from the bitmap.
                        PrintHelper bitmapPrinter = new PrintHelper(Circle_Swimming_Pool_Calc.this);
                        // 1 is PrintHelper.SCALE_MODE_FIT, so the whole bitmap is fitted inside
                        // the printable page instead of being cropped.
                        bitmapPrinter.setScaleMode(1);
                        bitmapPrinter.printBitmap("Rectangle Concrete", bitmap);
                    }
                } catch (Exception ignored) {
                }
            }
        });


        // The about icon stays visible only when the saved language code is exactly "en"; for any
        // other code, including the empty default, it collapses to zero width and height.
        about = findViewById(R.id.about);
        if (Objects.equals(LanguageCode, "en")) {
            about.getLayoutParams();
        } else {
            about.getLayoutParams().height = 0;
            about.getLayoutParams().width = 0;
        }
        about.setImageResource(R.drawable.btn4);
    }

    /**
     * Builds the unlicensed dialog, which cannot be cancelled. An id of 1 selects the retry
     * variant, whose positive button runs checkLicense again; any other id selects the
     * restore-access variant, whose positive button calls restoreAccess and then ends the process.
     * The negative button ends the process in both variants.
     */
    @Override
    public Dialog onCreateDialog(int id) {
        // We have only one dialog.
        final boolean bRetry = id == 1;
        return new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(resources.getString(R.string.unlicensed_dialog_title))
                .setMessage(bRetry ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body)
                .setPositiveButton(bRetry ? R.string.retry_button : R.string.restore_access_button, new DialogInterface.OnClickListener() {
                    // Holds the variant chosen when the dialog was built, so the click handler
                    // knows which action its positive button takes.
                    boolean mRetry = bRetry;

                    public void onClick(DialogInterface dialog, int which) {
                        if (mRetry) {
                            checkLicense();
                        } else {
                            mChecker.restoreAccess(Circle_Swimming_Pool_Calc.this);
                            // The task is moved to the back first, then killProcess ends this
                            // process, and System.exit(1) comes last.
                            moveTaskToBack(true);
                            android.os.Process.killProcess(android.os.Process.myPid());
                            System.exit(1);
                        }
                    }
                })
                .setNegativeButton(resources.getString(R.string.quit_button), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        moveTaskToBack(true);
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(1);
                    }
                })
                .create();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The destroy event is passed on to the checker after super.onDestroy(); this relies on
        // onCreate having created mChecker.
        mChecker.onDestroy();
    }

    /**
     * Called from onCreate, from the check-license button and from the retry dialog. It disables
     * the button, shows the checking status, and hands mLicenseCheckerCallback to checkAccess; the
     * outcome comes back through LicenseCallback.
     */
    public void checkLicense() {
        // Disable the button until the check has completed.
        check_license_button.setEnabled(false);

        // Start the spinner
        setProgressBarIndeterminateVisibility(true);

        statusText.setText(resources.getString(R.string.checking_license));
        mChecker.checkAccess(mLicenseCheckerCallback);
    }

    /**
     * Posting to mHandler runs the MessageRunnable on the UI thread, whatever thread the caller is
     * on.
     */
    public static void showMessage(Circle_Swimming_Pool_Calc activity, String message) {
        activity.mHandler.post(new MessageRunnable(activity, message));
    }

    /**
     * Receives the three license outcomes (allowed, not allowed, error) and turns each into a
     * status message posted through showMessage; an activity that is finishing gets no update.
     */
    public class LicenseCallback implements LicenseResultListener {
        @Override
        public void allow() {

            if (isFinishing()) {
                // Don't update UI if Activity is finishing.
                return;
            }
            showMessage(Circle_Swimming_Pool_Calc.this, resources.getString(R.string.allow));
        }

        @Override
        public void dontAllow(int reason) {

            if (isFinishing()) {
                // Don't update UI if Activity is finishing.
                return;
            }
            // The message is posted before the RetryRunnable, and the handler runs them in that
            // order.
            showMessage(Circle_Swimming_Pool_Calc.this, resources.getString(R.string.dont_allow));
            // Reason 291 offers a retry in the dialog.
            mHandler.post(new RetryRunnable(Circle_Swimming_Pool_Calc.this, reason == 291));
        }

        @Override
        public void applicationError(int errorCode) {

            if (isFinishing()) {
                // Don't update UI if Activity is finishing.
                return;
            }
            // errorCode is the single argument to the localized application_error pattern;
            // String.format ignores it if the pattern has no matching placeholder.
            String result = String.format(resources.getString(R.string.application_error), errorCode);
            showMessage(Circle_Swimming_Pool_Calc.this, result);
        }
    }

}
