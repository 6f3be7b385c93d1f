/*
 * Runs a water pump discharge calculator screen: from pump power and total head it derives flow in
 * gallons per minute, litres per minute and litres per day, and it gates use behind a license
 * check. onCreate loads the saved language into res, starts the license check, then binds views,
 * collapses unused rows and wires spinners and unit buttons so that each change re-runs the
 * calculate click handler. That handler parses the inputs, normalises power to horsepower and head
 * to metres, and writes formatted results. LicenseCallback answers the checker by posting text or
 * dialog tasks through handler, and onCreateDialog builds the unlicensed dialog that either
 * retries checkLicense or ends the process. Share and print read back whatever the result views
 * currently show.
 */
package calculation.world.civil_calculations_pro.Extra_Calculation;

import android.app.Activity;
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
import android.os.Process;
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


import base.BaseActivity;

import calculation.world.civil_calculations_pro.R;

import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;

import java.text.DecimalFormat;
import java.util.ArrayList;


import app.ui2.WaterPumpDialogTask;
import app.ui2.WaterPumpTextTask;


import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;
import licensing.LicenseCallbackWrapper;
import licensing.LicenseChecker;
import licensing.LicenseConfig;
import licensing.LicenseResultListener;

/**
 * Activity holding the calculator views and license state as public fields, so the nested
 * callback, the listeners and the static showMessage can all reach them.
 */
public class Water_Pump extends BaseActivity {
    // Placeholder salt; replace with the app's own random bytes.
    public static final byte[] licenseKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Disabled at the start of each checkLicense call.
     */
    public Button checkLicenseButton;
    /**
     * Listener handed to every checkAccess call; it is created in onCreate before the first
     * checkLicense runs.
     */
    public LicenseCallback licenseCallback;
    public LicenseChecker licenseChecker;
    /**
     * Created in onCreate before the license check starts, because the callback posts through it;
     * a no-argument Handler binds to the looper of the thread that constructs it, here the one
     * running onCreate.
     */
    public Handler handler;
    /**
     * value1 is power and value2 is head, the two inputs calculate requires; subtractArea and
     * price are collapsed in onCreate, so they parse as 0 unless text is put in them.
     */
    public EditText value1, value2, subtractArea, price, trip, quantity;
    /**
     * Selected positions index the conversion arrays in calculate, so each adapter's item order
     * must match its array.
     */
    public Spinner powerSpinner, headSpinner, areaSpinner, volumeSpinner, paintType;
    public TextView statusText, calculate, share, print, A, B, M, metre, feet, brass, a11, a22, a33,
            title, volume1, volumeR, volume2, cost1, costR, cost2, trip1, tripR, trips2;
    /**
     * Resources for the locale chosen from the saved "Language_save" preference; labels are read
     * through it rather than through the activity's own getString.
     */
    public Resources res;

    @Override
    public final void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // The shared excavation layout is reused here, and the rows this screen does not need are
        // hidden further down.
        setContentView(R.layout.excuvation);
        SharedPreferences sharedPref;
        sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        String value = sharedPref.getString("Language_save", "");
        res = LocaleHelper.setLocale(Water_Pump.this, value).getResources();
        statusText = findViewById(R.id.status_text);

   /* Calling the checkLicense() method when the check_license_button is clicked */
        checkLicenseButton = findViewById(R.id.check_license_button);
        checkLicenseButton.setOnClickListener((View view) -> checkLicense());

        handler = new Handler();

        // The device's ANDROID_ID goes into LicenseConfig together with the key and the package
        // name.
        String deviceId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        licenseCallback = new LicenseCallback();
        // The wrapper built here holds the config; the LicenseCallback result listener is supplied
        // separately on each checkAccess call.
        licenseChecker = new LicenseChecker(
                this, new LicenseCallbackWrapper(this,
                new LicenseConfig(licenseKey, getPackageName(), deviceId)));
        // The first check starts before the views below are bound; its results reach the screen
        // only through tasks posted to handler, which run after onCreate returns.
        checkLicense();
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        A = findViewById(R.id.a);
        A.setText(res.getString(R.string.Water_Horsepower1));
        B = findViewById(R.id.b);
        B.setText(res.getString(R.string.Total_Head1));
        TextView C = findViewById(R.id.c);
        C.setText("Subtract Area:-");
        ImageView iv = findViewById(R.id.image_icon);
        iv.setBackgroundResource(R.drawable.water_pump22);
        title = findViewById(R.id.text_name);
        title.setText(res.getString(R.string.Water_Pump_Discharge1));

        TextView dimensionText = findViewById(R.id.dimension_text);
        dimensionText.setText(res.getString(R.string.Water_Pump_Discharge_Calculation1));
        TextView toolBarName = findViewById(R.id.tool_bar_name);
        toolBarName.setText(res.getString(R.string.Water_Pump_Discharge_Calculation1));
        ImageView About = findViewById(R.id.about);
        About.setOnClickListener(new AboutClickListener());
        ImageView backBtn = findViewById(R.id.back_btn);
        backBtn.setOnClickListener((View v) -> finish());
        a11 = findViewById(R.id.c21);
        a22 = findViewById(R.id.c22);
        a33 = findViewById(R.id.c23);
        TextView a44 = findViewById(R.id.c24);
        TextView cot1 = findViewById(R.id.c25);
        TextView cot2 = findViewById(R.id.c26);
        TextView cot3 = findViewById(R.id.c27);
        // a11 starts at the same value the M button writes, which matches M's initial highlight.
        a11.setText("1d");
        M = findViewById(R.id.m);
        // The four unit buttons carry no text; only their background colour shows which one is
        // selected.
        M.setText("");
        metre = findViewById(R.id.ft);
        metre.setText("");
        feet = findViewById(R.id.yrd);
        feet.setText("");
        brass = findViewById(R.id.brass);
        brass.setText("");
        value1 = findViewById(R.id.enter_value);
        value1.setHint(res.getString(R.string.value_));
        value2 = findViewById(R.id.enter_value2);
        value2.setHint(res.getString(R.string.value_));
        subtractArea = findViewById(R.id.enter_value3);
        subtractArea.setHint("subtract area");
        price = findViewById(R.id.concrete_price);
        price.setHint("price");
        quantity = findViewById(R.id.quantity);
        quantity.setHint("quantity");
        trip = findViewById(R.id.trip);
        // trip is parsed with a "0" prefix and a comma read as a point, so an empty or localized
        // value does not stop calculate. The paintType listener writes into it on selection.
        trip.setHint("m² per liter");
        // ccc is reused below for a second label.
        TextView ccc = findViewById(R.id.q22);
        ccc.setText("No of cots");
        TextView areaLabel = findViewById(R.id.q33);
        areaLabel.setText("m²  Area covered per liter");
        ccc = findViewById(R.id.cc);
        ccc.setText("Fuel price :");
        TextView line = findViewById(R.id.lin22);
        TextView conc1 = findViewById(R.id.con1);
        // Collapse the rows this calculator does not use
        ViewGroup.LayoutParams params = conc1.getLayoutParams();
        params.height = 0;
        conc1.setLayoutParams(params);
        LinearLayout three = findViewById(R.id.three);
        three.setLayoutParams(params);
        subtractArea.setLayoutParams(params);
        price.setLayoutParams(params);
        line.setLayoutParams(params);
        share = findViewById(R.id.share);
        calculate = findViewById(R.id.calculate);
        print = findViewById(R.id.print);
        volume1 = findViewById(R.id.volume1);
        volume1.setText(res.getString(R.string.Flow_Rate1));
        volume2 = findViewById(R.id.volume2);
        volumeR = findViewById(R.id.volume3);
        volumeR.setText("gallon/mint");
        cost1 = findViewById(R.id.cost1);
        cost1.setText(res.getString(R.string.Flow_Rate1));
        cost2 = findViewById(R.id.cost2);
        costR = findViewById(R.id.cost3);
        costR.setText("liter/mint");
        trip1 = findViewById(R.id.trip1);
        trip1.setText(res.getString(R.string.Flow_Rate1));
        trips2 = findViewById(R.id.trip2);
        tripR = findViewById(R.id.trip3);
        tripR.setText("gallon/mint");

        powerSpinner = findViewById(R.id.spinner_1);
        //data set for spinner
        ArrayList<String> power = new ArrayList<>();
        power.add(res.getString(R.string.horsepower1));
        power.add(res.getString(R.string.watt1));
        power.add(res.getString(R.string.kilo_watt1));

        //adapter for spinner
        ArrayAdapter<String> powerAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, power);
        //dropdown description for spinner
        powerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        powerSpinner.setAdapter(powerAdapter);
        // Any power unit change re-runs calculate so the shown flow follows the unit; with an
        // empty input, calculate only flags the field.
        powerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int pos, long id) {
                calculate.performClick();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        headSpinner = findViewById(R.id.spinner_2);
        //data set for spinner
        ArrayList<String> volumes = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        volumes.add("mm");
        //adapter for spinner
        ArrayAdapter<String> headAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, volumes);
        //dropdown description for spinner
        headAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        headSpinner.setAdapter(headAdapter);
        headSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int pos, long id) {
                calculate.performClick();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Raw pixel widths, not dp, so the spinners' size varies with screen density; the change
        // takes effect when the views are laid out.
        powerSpinner.getLayoutParams().width = 250;
        headSpinner.getLayoutParams().width = 250;
        areaSpinner = findViewById(R.id.spinner_3);
        //data set for spinner
        ArrayList<String> areas = ViewTextHelper.listOf("m²", "ft²", "yrd²");
        //adapter for spinner
        ArrayAdapter<String> areasAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, areas);
        //dropdown description for spinner
        areasAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        areaSpinner.setAdapter(areasAdapter);
        areaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int pos, long id) {
                calculate.performClick();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        volumeSpinner = findViewById(R.id.spinner_4);
        //data set for spinner
        ArrayList<String> vols = new ArrayList<>();
        vols.add(res.getString(R.string.liter));
        vols.add("gallon");
        //adapter for spinner
        ArrayAdapter<String> volsAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, vols);
        //dropdown description for spinner
        volsAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        volumeSpinner.setAdapter(volsAdapter);
        volumeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int pos, long id) {
                calculate.performClick();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        paintType = findViewById(R.id.spinner_5);
        //data set for spinner
        ArrayList<String> paints = ViewTextHelper.listOf("paint", "primer", "distemper", "putty");
        //data set for covered area
        final double[] cots = new double[4];
        cots[0] = 9.5;
        cots[1] = 13.5;
        cots[2] = 18.0;
        cots[3] = 4.0;
        //adapter for spinner
        ArrayAdapter<String> paintsAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, paints);
        //dropdown description for spinner
        paintsAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        paintType.setAdapter(paintsAdapter);
        paintType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int pos, long id) {
                // Writes the chosen coverage into trip, so primer gives 13.5; unlike the other
                // spinners, this one does not re-run calculate.
                int coatSelected = paintType.getSelectedItemPosition();
                String formate = "####.##";
                ViewTextHelper.showFormatted(formate, cots[coatSelected], trip);
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        calculate.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                try {
                    // Only value1 and value2 stop the calculation; the error goes on the first
                    // empty one of them, and the method returns before any parsing.
                    if (value1.getText().toString().equals("") || value2.getText().toString().equals("")) {
                        if (TextUtils.isEmpty(value1.getText().toString())) {
                            value1.setError(res.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(value2.getText().toString())) {
                            value2.setError(res.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(quantity.getText().toString())) {
                            quantity.setError(res.getString(R.string.value_));
                        }
                        return;
                    }
                    // getCurrentFocus returns null when no view has focus; the resulting exception
                    // is swallowed here so the calculation still runs.
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception ignored) {
                    }
                    int powerPosition = powerSpinner.getSelectedItemPosition();
                    int headPosition = headSpinner.getSelectedItemPosition();
                    int positionyd = areaSpinner.getSelectedItemPosition();
                    int positionGallon = volumeSpinner.getSelectedItemPosition();
                    int positionSpinner = paintType.getSelectedItemPosition();
                    // The "0" prefix turns an empty field into "0" and ".5" into "0.5", while "12"
                    // becomes "012", which is still 12; text such as "-5" becomes "0-5", throws,
                    // and the outer catch drops the whole calculation with no message.
                    String bs = "0" + value1.getText().toString();
                    double abs = Double.parseDouble(bs);
                    String bss = "0" + value2.getText().toString();
                    double absl = Double.parseDouble(bss);
                    String sar = "0" + subtractArea.getText().toString();
                    double abss = Double.parseDouble(sar);
                    String pr = "0" + trip.getText().toString();
                    double prr = NumberInputWatcher.parseLocalizedDouble(pr);
                    String pri = "0" + quantity.getText().toString();
                    double pricee = Double.parseDouble(pri);
                    String prirr = "0" + price.getText().toString();
                    double prirrr = Double.parseDouble(prirr);

                    double Square = NumberInputWatcher.parseLocalizedDouble(a11.getText().toString()).doubleValue();

                    // Power is normalised to horsepower by the power spinner's position, so 745.7
                    // W gives power1[1] = 1.
                    double[] power1 = new double[3];
                    power1[0] = abs;
                    power1[1] = abs / 745.7; // watt to horsepower
                    power1[2] = abs / 0.746; // kilowatt to horsepower
                    // Head is normalised to metres by the headSpinner position (m, ft, yrd, inch,
                    // cm, mm): 32.8084 ft gives 10, and 250 cm gives 2.5.
                    double[] head = new double[6];
                    head[0] = absl;
                    head[1] = absl / 3.28084;
                    head[2] = absl / 1.09361;
                    head[3] = absl / 39.3701;
                    head[4] = absl / (1 / 0.01);
                    head[5] = absl / (1 / 0.001);
                    double flowGallons, flowLitres;
                    // head in metres is converted to feet for the horsepower formula
                    flowGallons = (power1[powerPosition] * 3960) / (head[headPosition] * 3.28084); // gallon/mint

                    String resultall, resultoo, resulte;

                    // "####.##" keeps at most two decimals, drops trailing zeros and adds no
                    // grouping, so 120.7008 shows as 120.7.
                    resultall = new DecimalFormat("####.##").format(flowGallons);
                    volume2.setText(Html.fromHtml(TextFormatter.format(resultall)));
                    volumeR.setText("gallon/mint");
                    // Continuing the example, 120.70 / 0.264 ≈ 457.20 liter/mint, and multiplying
                    // by 1440 minutes per day gives about 658368 liter/day.
                    flowLitres = flowGallons / 0.264; // liter/mint
                    resultoo = new DecimalFormat("####.##").format(flowLitres);
                    trips2.setText(Html.fromHtml(TextFormatter.format(resultoo)));
                    tripR.setText("liter/mint");
                    resulte = new DecimalFormat("####.##").format(flowLitres * 1440); // liter/day
                    cost2.setText(Html.fromHtml(TextFormatter.format(resulte)));
                    costR.setText("liter/day");
                } catch (Exception ignored) {
                }
            }
        });

        // M starts highlighted as the selected unit.
        M.setBackgroundColor(Color.parseColor("#0A9E8F"));
        // Each unit button highlights itself, dims the other three, writes factors into a11, a22
        // and a33, sets volumeR and re-runs calculate. When both inputs are filled, calculate
        // rewrites volumeR to "gallon/mint", so the label set here stays only when calculate
        // returns early.
        M.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                try {
                    M.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metre.setBackgroundColor(Color.parseColor("#455E42"));
                    feet.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));
                    a11.setText("1d");
                    a22.setText("1d");
                    a33.setText("1d");
                    volumeR.setText("m²");
                    calculate.performClick();
                } catch (Exception ignored) {
                }
            }
        });
        metre.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                try {
                    metre.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    M.setBackgroundColor(Color.parseColor("#455E42"));
                    feet.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));
                    a11.setText("10.7639d");
                    a22.setText("3.281d");
                    a33.setText("2.20462d");
                    volumeR.setText("ft²");
                    calculate.performClick();
                } catch (Exception ignored) {
                }
            }
        });
        feet.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                try {
                    feet.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    M.setBackgroundColor(Color.parseColor("#455E42"));
                    metre.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));
                    a11.setText("1.19599d");
                    a22.setText("1.09361d");
                    a33.setText("1d");
                    volumeR.setText("yrd²");
                    calculate.performClick();
                } catch (Exception ignored) {
                }
            }
        });
        brass.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                try {
                    brass.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    M.setBackgroundColor(Color.parseColor("#455E42"));
                    metre.setBackgroundColor(Color.parseColor("#455E42"));
                    feet.setBackgroundColor(Color.parseColor("#455E42"));
                    a11.setText("1d");
                    a22.setText("1d");
                    a33.setText("0.001d");
                    volumeR.setText("m²");
                    calculate.performClick();
                } catch (Exception ignored) {
                }
            }
        });
        share.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                try {
                    // Shares only when power and head are filled; the text copies the labels,
                    // spinner selections and result views as they stand, so it carries the last
                    // calculate output.
                    if (!value1.getText().toString().equals("") && !value2.getText().toString().equals("")) {
                        String shareBody1 = title.getText().toString() +
                                "\n" + A.getText().toString() + " "
                                + value1.getText().toString() +
                                "\n - " + powerSpinner.getSelectedItem().toString() +
                                "\n" + B.getText().toString() + " " +
                                value2.getText().toString() + " - "
                                + headSpinner.getSelectedItem().toString() +
                                "\nExcavation price : " + price.getText().toString()
                                + " - " + paintType.getSelectedItem().toString() +
                                "\nQuantity : " + quantity.getText().toString() + ", 1 Trip Volume : " +
                                trip.getText().toString() + "\n\t\t\t\tResults\t\t\n" +
                                volume1.getText().toString() + " : " + volume2.getText().toString() + " - " + volumeR.getText().toString() + ". \n" +
                                trip1.getText().toString() + " : " + trips2.getText().toString() + " - " + tripR.getText().toString() + ". \n" +
                                cost1.getText().toString() + " : " + cost2.getText().toString() + " - " + costR.getText().toString() + ". \n\t\t\t\t \t\t\n" +
                                res.getString(R.string.app_share_text) + " \nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";


                        // ACTION_SEND with text/plain lets the system offer any app that accepts
                        // plain text; if none does, startActivity throws and the catch below
                        // ignores it.
                        Intent share = new Intent();
                        share.setAction(Intent.ACTION_SEND);
                        share.putExtra(Intent.EXTRA_TEXT, shareBody1);
                        share.setType("text/plain");
                        startActivity(share);
                    } else {
                        Toast.makeText(Water_Pump.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {
                }
            }
        });

        print.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                try {
                    // Unlike share, printing also needs quantity to be filled.
                    if (!value1.getText().toString().equals("") && !value2.getText().toString().equals("") && !quantity.getText().toString().equals("")) {
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception ignored) {
                        }
                        // Renders print_layout at its current size into an ARGB_8888 bitmap;
                        // createBitmap throws for a zero width or height, for example before
                        // layout, and the outer catch ignores that.
                        View screen = getWindow().getDecorView().findViewById(R.id.print_layout);
                        int widthh = screen.getWidth();
                        int heightt = screen.getHeight();
                        Bitmap bm = Bitmap.createBitmap(widthh, heightt, Bitmap.Config.ARGB_8888);
                        Canvas bigCanvas = new Canvas(bm);
                        screen.draw(bigCanvas);

                        PrintHelper bp = new PrintHelper(Water_Pump.this);
                        // Scale mode 1 is PrintHelper's fit mode, so the whole bitmap fits on the
                        // page.
                        bp.setScaleMode(1);
                        bp.printBitmap("Water Pump", bm);
                    } else {
                        Toast.makeText(Water_Pump.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {
                }
            }
        });

    }


    /**
     * Posts a WaterPumpTextTask carrying the message to activity.handler, so text from the license
     * callbacks reaches the screen on the handler's thread.
     */
    public static void showMessage(final Water_Pump activity, final String message) {
        activity.handler.post(new WaterPumpTextTask(activity, message));
    }

    @Override
    public final Dialog onCreateDialog(int id) {
        // Id 1 builds the retry variant; any other id builds the restore-access variant.
        final boolean bRetry = id == 1;
        // The dialog is not cancelable, so back or an outside tap cannot dismiss it and the user
        // must pick a button.
        return new AlertDialog.Builder(this)
                .setTitle(res.getString(R.string.unlicensed_dialog_title))
                .setMessage(bRetry ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body)
                .setPositiveButton(bRetry ? R.string.retry_button : R.string.restore_access_button, new DialogInterface.OnClickListener() {
                    // Copies bRetry when the listener is built, so the click handler knows which
                    // variant it belongs to.
                    boolean mRetry;

                    {
                        mRetry = bRetry;
                    }

                    public void onClick(DialogInterface dialog, int which) {
                        if (mRetry) {
                            checkLicense();
                        } else {
                            // After asking the checker to restore access, moveTaskToBack,
                            // killProcess and System.exit end the app outright rather than
                            // finishing the activity.
                            licenseChecker.restoreAccess(Water_Pump.this);
                            moveTaskToBack(true);
                            Process.killProcess(Process.myPid());
                            System.exit(1);
                        }
                    }
                })
                .setNegativeButton(res.getString(R.string.quit_button), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        moveTaskToBack(true);
                        Process.killProcess(Process.myPid());
                        System.exit(1);
                    }
                })
                .setCancelable(false)
                .create();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Forwards the activity's destruction to the checker after the superclass has run.
        licenseChecker.onDestroy();
    }


    /**
     * Starts one check: disables the button, shows indeterminate progress and a checking status,
     * then asks the checker to report to licenseCallback. Called from the button, from onCreate
     * and from the retry dialog.
     */
    public final void checkLicense() {
        checkLicenseButton.setEnabled(false);
        setProgressBarIndeterminateVisibility(true);

        statusText.setText(res.getString(R.string.checking_license));
        licenseChecker.checkAccess(licenseCallback);
    }

    /**
     * Result listener for the checker. Each method returns early once the activity is finishing,
     * and hands UI work to handler tasks instead of touching views directly.
     */
    public final class LicenseCallback implements LicenseResultListener {
        @Override
        public final void allow() {
            if (isFinishing()) {
                return;
            }
            showMessage(Water_Pump.this, res.getString(R.string.allow));
        }


        @Override
        public final void dontAllow(final int reason) {
            if (isFinishing()) {
                return;
            }
            showMessage(Water_Pump.this, res.getString(R.string.dont_allow));
            // 291 is the reason code that asks for a retry
            final boolean bRetry = reason == 291;
            handler.post(new WaterPumpDialogTask(Water_Pump.this, bRetry));
        }

        @Override
        public final void applicationError(final int errorCode) {
            if (isFinishing()) {
                return;
            }
            // The application_error string is used as a format pattern, with errorCode as its only
            // argument.
            final String result = String.format(res.getString(R.string.application_error), errorCode);
            showMessage(Water_Pump.this, result);
        }
    }

}
