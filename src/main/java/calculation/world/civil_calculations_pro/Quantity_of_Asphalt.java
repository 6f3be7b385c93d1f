/*
 * Calculates the volume, weight and cost of asphalt for a rectangular area, and runs a license
 * check on the same screen. onCreate first applies the saved language to get a localized Resources
 * object and starts the license check. It then wires the labels, three length-unit spinners, four
 * output-unit buttons and the calculate, share and print buttons. The calculate handler converts
 * length, width and thickness to metres, multiplies them by the quantity, and writes the volume,
 * tons and cost; spinner changes and unit buttons re-run it through
 * calculateButton.performClick(). License results arrive on LicenseCallback and are posted to the
 * UI thread through mHandler, and onCreateDialog offers retry, restore or quit.
 */
package calculation.world.civil_calculations_pro;

import android.app.AlertDialog;
import android.app.Dialog;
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


import androidx.appcompat.app.AppCompatActivity;

import app.ui.AsphaltDialogUpdater;
import app.ui.AsphaltTextUpdater;
import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;

import java.text.DecimalFormat;
import java.util.ArrayList;


import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;
import licensing.LicenseCallbackWrapper;
import licensing.LicenseChecker;
import licensing.LicenseConfig;
import licensing.LicenseResultListener;

/**
 * View fields are filled once in onCreate and then read by the click and spinner listeners, so
 * none of them is usable before setContentView and the findViewById calls have run.
 */
public class Quantity_of_Asphalt extends AppCompatActivity {

    public TextView shareButton, calculateButton, printButton;

    /**
     * Output-unit buttons: the clicked one is painted #0A9E8F and the other three #455E42, and its
     * click writes the factor texts a2, b2, c2 and the unit label answer5.
     */
    public TextView square_meter_button, square_foot_button, Square_yard_button, brass_button;
    /**
     * The factors are kept as view text; the calculation reads a2 back with
     * NumberInputWatcher.parseLocalizedDouble to scale the displayed volume.
     */
    public TextView a2, b2, c2;
    public Spinner spinner1, spinner2, spinner3, spinner4;
    /**
     * Ed_a, Ed_b and Ed_c take length, width and thickness, Ed_d the price per ton, Ed_f the
     * quantity multiplier, and Ed_e the trip input in the row that onCreate collapses.
     */
    public EditText Ed_a, Ed_b, Ed_c, Ed_d, Ed_e, Ed_f;
    /**
     * answer2 shows the volume, answer7 the weight with answer4 as its unit, answer6 the cost with
     * answer8 as the currency, and answer5 the volume unit.
     */
    public TextView answer2, answer4;
    public TextView answer5, answer6, answer7, answer8;
    /**
     * Field labels that are also read back when the share text is built.
     */
    public TextView a, b, c;

    public TextView name;

    ////////////////////////////////////////         Checking for legality         ////////////////////////////////////////////
    private static final int NOT_LICENSED_DIALOG = 1;
    /**
     * Key bytes handed to LicenseConfig together with the package name and the device ID; being
     * static, they are shared by every instance.
     */
    public static final byte[] licenseKey = new byte[]{
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };
    /**
     * One callback instance, reused by every checkLicense call.
     */
    public LicenseCallback mLicenseCheckerCallback;
    public LicenseChecker mChecker;
    /**
     * Created in onCreate on the main thread, so the runnables that license callbacks post to it
     * run on the UI thread.
     */
    public Handler mHandler;
    public TextView mStatusText;
    public Button mCheckLicenseButton;
    /**
     * Resources for the saved language; most labels and messages come from it, while the currency
     * colour still uses getResources().
     */
    public Resources resources;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.excuvation);
        SharedPreferences languageSettings = PreferenceManager.getDefaultSharedPreferences(Quantity_of_Asphalt.this);
        String language = languageSettings.getString("Language_save", "");
        // resources must be assigned before checkLicense runs, because checkLicense and the
        // callbacks read their strings from it.
        resources = LocaleHelper.setLocale(this, language).getResources();
        mStatusText = (TextView) findViewById(R.id.status_text);
        mCheckLicenseButton = (Button) findViewById(R.id.check_license_button);
        // Lets the user start the check again after the first one started in onCreate.
        mCheckLicenseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkLicense();
            }
        });
        mHandler = new Handler();
        // ANDROID_ID of the device, passed into LicenseConfig with the key and the package name.
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // The callback must exist before checkLicense, because checkAccess receives this field.
        mLicenseCheckerCallback = new LicenseCallback();
        mChecker = new LicenseChecker(this, new LicenseCallbackWrapper(this, new LicenseConfig(licenseKey, getPackageName(), deviceId)));
        // Runs only after mStatusText and mCheckLicenseButton are found, since checkLicense
        // updates both.
        checkLicense();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        a = findViewById(R.id.a);
        ViewTextHelper.setLabelText(resources, R.string.length, new StringBuilder(), " :", a);
        b = findViewById(R.id.b);
        ViewTextHelper.setLabelText(resources, R.string.width, new StringBuilder(), " :", b);
        c = findViewById(R.id.c);
        ViewTextHelper.setLabelText(resources, R.string.thickness, new StringBuilder(), " :", c);
        TextView dimentin = findViewById(R.id.dimension_text);
        dimentin.setText(resources.getString(R.string.Dimns2on_2f_Ro2d));
        ImageView imageToolbar_E = ((ImageView) findViewById(R.id.image_icon));
        imageToolbar_E.setBackgroundResource(R.drawable.asphalt22);
        name = findViewById(R.id.text_name);
        name.setText(resources.getString(R.string.asphalt));
        TextView toolbar_Text = findViewById(R.id.tool_bar_name);
        StringBuilder toolbarBuilder = new StringBuilder();
        ViewTextHelper.appendString(resources, R.string.asphalt, toolbarBuilder, " ");
        ViewTextHelper.setLabelText(resources, R.string.calcu2tion, toolbarBuilder, "", toolbar_Text);
        ((ImageView) findViewById(R.id.about)).setOnClickListener(new AboutClickListener());
        ((ImageView) findViewById(R.id.back_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Quantity_of_Asphalt.this.finish();
            }
        });


        a2 = findViewById(R.id.c21);
        b2 = findViewById(R.id.c22);
        c2 = findViewById(R.id.c23);
        TextView d2 = findViewById(R.id.c24);
        TextView e = findViewById(R.id.c25);
        TextView f=findViewById(R.id.c26);
        TextView g=findViewById(R.id.c27);
        square_meter_button = findViewById(R.id.m);
        square_foot_button = findViewById(R.id.ft);
        Square_yard_button = findViewById(R.id.yrd);
        brass_button = findViewById(R.id.brass);
        Ed_a = findViewById(R.id.enter_value);
        Ed_a.setHint(resources.getString(R.string.length));
        Ed_b = findViewById(R.id.enter_value2);
        Ed_b.setHint(resources.getString(R.string.width));
        Ed_c = findViewById(R.id.enter_value3);
        Ed_c.setHint(resources.getString(R.string.thickness));
        Ed_d = findViewById(R.id.concrete_price);
        Ed_d.setHint(resources.getString(R.string.price));
        Ed_f = findViewById(R.id.quantity);
        Ed_f.setHint(resources.getString(R.string.quantity));
        Ed_e = findViewById(R.id.trip);
        TextView con1 = findViewById(R.id.con1);
        con1.setText(resources.getString(R.string.quntity_Asphalt_pr2ce));
        TextView con4 = findViewById(R.id.cc);
        StringBuilder priceBuilder = new StringBuilder();
        ViewTextHelper.appendString(resources, R.string.asphalt, priceBuilder, " ");
        ViewTextHelper.setLabelText(resources, R.string.price, priceBuilder, "", con4);
        // Setting the height to 0 collapses linear12 so that it takes no space on screen.
        LinearLayout linear12 = findViewById(R.id.linear12);
        ViewGroup.LayoutParams layoutParams = linear12.getLayoutParams();
        layoutParams.height = 0;
        linear12.setLayoutParams(layoutParams);
        Ed_e.setHint(resources.getString(R.string.trps));

        shareButton = findViewById(R.id.share);
        calculateButton = findViewById(R.id.calculate);
        printButton = findViewById(R.id.print);

        TextView B12 = findViewById(R.id.volume1);
        answer2 = findViewById(R.id.volume2);
        answer5 = findViewById(R.id.volume3);
        TextView B14 = findViewById(R.id.cost1);
        answer6 = findViewById(R.id.cost2);
        answer8 = findViewById(R.id.cost3);
        TextView B13 = findViewById(R.id.trip1);
        B13.setText(resources.getString(R.string.asphalt));
        answer7 = findViewById(R.id.trip2);
        answer4 = findViewById(R.id.trip3);
        // Weight unit shown before any calculation has run; the calculate handler writes it again
        // each time.
        answer4.setText("ton");
        spinner1 = (Spinner) findViewById(R.id.spinner_1);
        // The index order m, ft, yrd, inch, cm, mm must match the order of p_a and p_b in the
        // calculate handler, because the selected position indexes those arrays directly.
        ArrayList<String> mylist = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        mylist.add("mm");

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(Quantity_of_Asphalt.this, R.layout.spinner_item, mylist);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner1.setAdapter(adapter);

        // A one-element array, so the anonymous listener, which can capture only effectively final
        // locals, can still reassign the entry.
        final SharedPreferences[] spinner_sh = {getSharedPreferences("spinner_ONE", MODE_PRIVATE)};
        // Restores the last saved position, with 0 (metres) on first run; each spinner keeps its
        // own preferences file and key.
        int last_val = spinner_sh[0].getInt("last_val_ONE", 0);

        spinner1.setSelection(last_val);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner_sh[0] = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                ViewTextHelper.saveInt(spinner_sh[0], "last_val_ONE", position);
                // Any unit change recalculates straight away; if a required field is empty, that
                // field just gets its error mark.
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner2 = (Spinner) findViewById(R.id.spinner_2);
        ArrayList<String> mylist2 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        mylist2.add("mm");

        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(Quantity_of_Asphalt.this, R.layout.spinner_item, mylist2);
        adapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner2.setAdapter(adapter2);

        final SharedPreferences[] spinner_sh_2 = {getSharedPreferences("spinner2", MODE_PRIVATE)};
        int last_val_2 = spinner_sh_2[0].getInt("last_val2", 0);

        spinner2.setSelection(last_val_2);
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner_sh_2[0] = getSharedPreferences("spinner2", MODE_PRIVATE);
                ViewTextHelper.saveInt(spinner_sh_2[0], "last_val2", position);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner3 = (Spinner) findViewById(R.id.spinner_3);
        // Thickness units start at mm, which is why p_c runs from /1000 up to the plain value, the
        // reverse of p_a.
        ArrayList<String> mylist3 = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "yrd");
        mylist3.add("m");

        ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(Quantity_of_Asphalt.this, R.layout.spinner_item, mylist3);
        adapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner3.setAdapter(adapter3);

        final SharedPreferences[] spinner_sh_3 = {getSharedPreferences("spinner3", MODE_PRIVATE)};
        int last_val_3 = spinner_sh_3[0].getInt("last_val3", 0);

        spinner3.setSelection(last_val_3);
        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner_sh_3[0] = getSharedPreferences("spinner3", MODE_PRIVATE);
                ViewTextHelper.saveInt(spinner_sh_3[0], "last_val3", position);
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner4 = (Spinner) findViewById(R.id.spinner_4);
        // Only one pricing basis exists, so the cost is always the weight in tons times the
        // entered price.
        ArrayList<String> mylist4 = new ArrayList<>();
        mylist4.add("per ton");

        ArrayAdapter<String> adapter4 = new ArrayAdapter<String>(Quantity_of_Asphalt.this, R.layout.spinner_item, mylist4);
        adapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner4.setAdapter(adapter4);

        SharedPreferences languageSettings4 = PreferenceManager.getDefaultSharedPreferences(Quantity_of_Asphalt.this);
        // Currency text from the default preferences, shown next to the cost in answer8.
        String language4 = languageSettings4.getString("Currency", "");
        answer8.setText(language4);
        answer8.setTextColor(getResources().getColor(R.color.green));

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Only length, width, thickness and quantity are required; an empty price is
                    // allowed and gives a cost of 0.
                    if (Ed_a.getText().toString().equals("") || Ed_b.getText().toString().equals("") ||
                            Ed_c.getText().toString().equals("") || Ed_f.getText().toString().equals("")) {
                        // Only the first empty field in the order a, b, c, f gets an error mark,
                        // and the handler returns without touching the results.
                        if (TextUtils.isEmpty(Ed_a.getText().toString())) {
                            Ed_a.setError(resources.getString(R.string.value_));
                            return;
                        } else if (TextUtils.isEmpty(Ed_b.getText().toString())) {
                            Ed_b.setError(resources.getString(R.string.value_));
                            return;
                        } else if (TextUtils.isEmpty(Ed_c.getText().toString())) {
                            Ed_c.setError(resources.getString(R.string.value_));
                            return;
                        } else if (TextUtils.isEmpty(Ed_f.getText().toString())) {
                            Ed_f.setError(resources.getString(R.string.value_));
                            return;
                        }
                    } else {

                        try {
                            // getCurrentFocus can return null when no view has focus; the inner
                            // catch absorbs that so the calculation still runs.
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {

                        }
                        String Edt_a = Ed_a.getText().toString();
                        String Edt_b = Ed_b.getText().toString();
                        String Edt_c = Ed_c.getText().toString();
                        String Edt_d = Ed_d.getText().toString();
                        String Edt_f = Ed_f.getText().toString();
                        int poa_1 = spinner1.getSelectedItemPosition();
                        int poa_2 = spinner2.getSelectedItemPosition();
                        int poa_3 = spinner3.getSelectedItemPosition();

                        // Text that is not a number makes parseDouble throw; the outer catch then
                        // leaves the earlier results on screen.
                        double s_a = Double.parseDouble(Ed_a.getText().toString());
                        double s_b = Double.parseDouble(Ed_b.getText().toString());
                        double s_c = Double.parseDouble(Ed_c.getText().toString());
                        // The leading "0" turns text such as ".5" into "0.5" and an empty price
                        // into "0".
                        double s_f = Double.parseDouble("0" + Ed_f.getText().toString());
                        double s_d = Double.parseDouble("0" + Ed_d.getText().toString());

                        // Only j_a feeds the displayed values; it scales the volume from cubic
                        // metres into the unit chosen by the buttons.
                        double j_a = NumberInputWatcher.parseLocalizedDouble(a2.getText().toString());
                        double j_b = NumberInputWatcher.parseLocalizedDouble(b2.getText().toString());
                        double j_c = NumberInputWatcher.parseLocalizedDouble(c2.getText().toString());

                        // Unit conversions in the order of the spinner entries
                        double[] p_a = {s_a, s_a / 3.28084, s_a / 1.09361, s_a / 39.3701, s_a / 100, s_a / 1000};
                        double[] p_b = {s_b, s_b / 3.28084, s_b / 1.09361, s_b / 39.3701, s_b / 100, s_b / 1000};
                        // Converts to metres in spinner3's order mm, cm, inch, ft, yrd, m; for
                        // example, 50 at index 0 (mm) becomes 0.05.
                        double[] p_c = {s_c / 1000, s_c / 100, s_c / 39.3701, s_c / 3.28084, s_c / 1.09361, s_c};

                        // Volume in cubic metres times the quantity: 10 m × 5 m × 0.05 m × 1 gives
                        // 2.5.
                        double brs1 = p_a[poa_1] * p_b[poa_2] * p_c[poa_3] * s_f;
                        // "####.##" keeps at most two decimals and has no grouping; with a2 at
                        // 35.315, 2.5 becomes 88.2875, which is shown as 88.29.
                        answer2.setText(Html.fromHtml(TextFormatter.format((new DecimalFormat("####.##").format(brs1 * j_a)))));

                        // Weight in tons at 2322 kg per cubic metre
                        double brs2 = (brs1 * 2322) / 1000;
                        // The weight uses brs1 before the display factor, so it does not depend on
                        // the unit button: 2.5 m³ gives 5.805 tons.
                        answer7.setText(Html.fromHtml(TextFormatter.format((new DecimalFormat("####.##").format(brs2)))));
                        answer4.setText("ton");

                        // Cost per ton times tons: 5.805 at a price of 100 gives 580.5.
                        double do_1 = (brs2 * s_d);
                        answer6.setText(Html.fromHtml(TextFormatter.format((new DecimalFormat("####.##").format(do_1)))));


                    }

                } catch (Exception e) {

                }
            }
        });


        square_meter_button = findViewById(R.id.m);
        // The cubic-metre button starts out highlighted; the factor texts keep whatever the layout
        // sets until a unit button is clicked.
        square_meter_button.setBackgroundColor(Color.parseColor("#0A9E8F"));

        square_meter_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    square_meter_button.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    square_foot_button.setBackgroundColor(Color.parseColor("#455E42"));
                    Square_yard_button.setBackgroundColor(Color.parseColor("#455E42"));
                    brass_button.setBackgroundColor(Color.parseColor("#455E42"));
                    // All three factors are 1, so the volume is shown in cubic metres unchanged.
                    a2.setText("1d");
                    b2.setText("1d");
                    c2.setText("1d");
                    answer5.setText("m³");

                    // Recalculates so the results switch to the new unit at once.
                    calculateButton.performClick();

                } catch (Exception e) {

                }
            }
        });


        square_foot_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    square_foot_button.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    square_meter_button.setBackgroundColor(Color.parseColor("#455E42"));
                    Square_yard_button.setBackgroundColor(Color.parseColor("#455E42"));
                    brass_button.setBackgroundColor(Color.parseColor("#455E42"));
                    // Only a2 changes the shown volume; 2.5 m³ at 35.315 appears as 88.29 ft³.
                    a2.setText("35.315d");
                    b2.setText("3.281d");
                    c2.setText("2.20462d");
                    answer5.setText("ft³");


                    calculateButton.performClick();

                } catch (Exception e) {

                }
            }
        });


        Square_yard_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Square_yard_button.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    square_meter_button.setBackgroundColor(Color.parseColor("#455E42"));
                    square_foot_button.setBackgroundColor(Color.parseColor("#455E42"));
                    brass_button.setBackgroundColor(Color.parseColor("#455E42"));
                    // At 1.3075, 2.5 m³ appears as 3.27 yrd³ (3.26875, rounded to two decimals).
                    a2.setText("1.3075d");
                    b2.setText("1.09361d");
                    c2.setText("1d");
                    answer5.setText("yrd³");

                    calculateButton.performClick();
                } catch (Exception e) {

                }
            }
        });


        brass_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    brass_button.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    square_meter_button.setBackgroundColor(Color.parseColor("#455E42"));
                    square_foot_button.setBackgroundColor(Color.parseColor("#455E42"));
                    Square_yard_button.setBackgroundColor(Color.parseColor("#455E42"));
                    // At 0.353, 2.5 m³ appears as 0.88 (0.8825 rounded to two decimals).
                    a2.setText("0.353d");
                    b2.setText("1d");
                    c2.setText("0.001d");
                    answer5.setText("brass");

                    calculateButton.performClick();

                } catch (Exception e) {

                }
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Same four required fields as the calculation; the share text uses the result
                    // views as they stand and does not recalculate.
                    if (Ed_a.getText().toString().equals("") || Ed_b.getText().toString().equals("") ||
                            Ed_c.getText().toString().equals("") || Ed_f.getText().toString().equals("")) {
                        Toast.makeText(Quantity_of_Asphalt.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {
                        String Ed_name = name.getText().toString();
                        String B1 = a.getText().toString();
                        String Edt_a = Ed_a.getText().toString();
                        String spinner_1 = spinner1.getSelectedItem().toString();
                        String B_2 = b.getText().toString();
                        String Edt_b = Ed_b.getText().toString();
                        String spinner_2 = spinner2.getSelectedItem().toString();
                        String B_3 = c.getText().toString();
                        String Edt_c = Ed_c.getText().toString();
                        String spinner_3 = spinner3.getSelectedItem().toString();
                        String Edt_d = Ed_d.getText().toString();
                        // One line each for name, length, width, thickness, price with its basis
                        // and quantity, then the three results with their units, then the app
                        // share text and a link built from getPackageName().
                        String shareBody = Ed_name + "\n" + B1 + " " + Edt_a + " - " + spinner_1 + "\n" + B_2 + " " + Edt_b + " - " + spinner_2 + "\n" + B_3 + " " + Edt_c + " - " + spinner_3
                                + "\n" + con4.getText().toString() + " : " + Edt_d + " - " + spinner4.getSelectedItem().toString()
                                + "\nQuantity : " + Ed_f.getText().toString()
                                + "\n\t\t\t\tResults\t\t\n" + B12.getText().toString() + " : " + answer2.getText().toString() + " - " + answer5.getText().toString() + ". \n" + B13.getText().toString() + " : " + answer7.getText().toString() + " - " + answer4.getText().toString() + ". \n" + B14.getText().toString() + " : " + answer6.getText().toString() + " - " + answer8.getText().toString() + ". \n\t\t\t\t \t\t\n" + resources.getString(R.string.app_share_text) + " \nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                        // A plain-text ACTION_SEND intent; the system decides which app receives
                        // it.
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        sendIntent.setType("text/plain");
                        startActivity(sendIntent);
                    }
                } catch (Exception e) {
                }

            }
        });
        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (Ed_a.getText().toString().equals("") || Ed_b.getText().toString().equals("") ||
                            Ed_c.getText().toString().equals("") || Ed_f.getText().toString().equals("")) {
                        Toast.makeText(Quantity_of_Asphalt.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {

                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {

                        }

                        // The printed content is whatever print_layout currently shows, results
                        // included.
                        View vu = getWindow().getDecorView().findViewById(R.id.print_layout);
                        // The bitmap takes the view's current laid-out size; a view with zero
                        // width or height makes createBitmap throw, and the outer catch ends the
                        // print with no message.
                        Bitmap b = Bitmap.createBitmap(vu.getWidth(), vu.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas c = new Canvas(b);
                        vu.draw(c);
                        PrintHelper printHelper = new PrintHelper(Quantity_of_Asphalt.this);
                        // 1 is PrintHelper's fit mode, which scales the whole bitmap to fit the
                        // page.
                        printHelper.setScaleMode(1);
                        printHelper.printBitmap("Asphalt", b);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

        ////////////////////////////////////////  Checking for legality  ////////////////////////////////

    /**
     * Dialog that lets the user retry the license check, restore access,
     * or quit the application.
     */
    @Override
    public final Dialog onCreateDialog(int id) {
        // Only NOT_LICENSED_DIALOG gives the retry variant; any other id gives the restore-access
        // variant.
        final boolean bRetry = id == NOT_LICENSED_DIALOG;

        // Non-cancelable, so the user must pick one of the two buttons.
        return new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(resources.getString(R.string.unlicensed_dialog_title))
                .setMessage(bRetry ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body)
                .setPositiveButton(bRetry ? R.string.retry_button : R.string.restore_access_button, new DialogInterface.OnClickListener() {
                    // Copies bRetry into the listener for use when the button is clicked.
                    public boolean mRetry = bRetry;

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mRetry) {
                            checkLicense();
                        } else {

                            // Asks the checker to restore access, then sends the task to the back
                            // and ends the process.
                            mChecker.restoreAccess(Quantity_of_Asphalt.this);
                            moveTaskToBack(true);
                            android.os.Process.killProcess(android.os.Process.myPid());
                            System.exit(1);
                        }
                    }
                })
                .setNegativeButton(resources.getString(R.string.quit_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Quit ends the app the same way as the restore path, without the restore
                        // call.
                        moveTaskToBack(true);
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(1);
                    }
                })
                .create();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the checker after the activity itself is torn down; mChecker is set in
        // onCreate, so it is non-null here.
        mChecker.onDestroy();
    }

    public final void checkLicense() {
        // Disabled while a check runs, so a repeated click cannot start a second check through
        // this button.
        mCheckLicenseButton.setEnabled(false);

        setProgressBarIndeterminateVisibility(true);
        mStatusText.setText(resources.getString(R.string.checking_license));

        // The result arrives later on one of the LicenseCallback methods.
        mChecker.checkAccess(mLicenseCheckerCallback);
    }

    /////////////////////////// LicenseCallback //////////////////////////////
    public final class LicenseCallback implements LicenseResultListener {
        // Access allowed
        @Override
        public final void allow() {
            // Each callback returns early once the activity is finishing, so it never touches a
            // closing screen.
            if (isFinishing()) {
                return;
            }
            showMessage(Quantity_of_Asphalt.this, resources.getString(R.string.allow));
        }


        // Access denied; 291 asks for a retry dialog
        @Override
        public final void dontAllow(int reason) {
            if (isFinishing()) {
                return;
            }

            showMessage(Quantity_of_Asphalt.this, resources.getString(R.string.dont_allow));

            // reason == 291 becomes the flag passed to AsphaltDialogUpdater; it is posted after
            // the message runnable on the same handler, so it runs after it.
            mHandler.post(new AsphaltDialogUpdater(Quantity_of_Asphalt.this, reason == 291));
        }

        // License check failed with an error code
        @Override
        public final void applicationError(int errorCode) {
            if (isFinishing()) {
                return;
            }
            // The localized format string receives the error code as its argument.
            String result = String.format(resources.getString(R.string.application_error), errorCode);
            showMessage(Quantity_of_Asphalt.this, result);
        }
    }

    /**
     * Static, so the activity is passed in explicitly; the text is applied through a runnable
     * posted on that activity's mHandler, which onCreate must already have set.
     */
    public static void showMessage(Quantity_of_Asphalt activity, String message) {
        activity.mHandler.post(new AsphaltTextUpdater(activity, message));
    }



}
