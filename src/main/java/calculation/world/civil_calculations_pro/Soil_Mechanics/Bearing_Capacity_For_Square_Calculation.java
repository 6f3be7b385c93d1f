/*
 * Computes the ultimate bearing capacity of a square footing from seven numeric inputs and lets
 * the user share or print the result. onCreate does all the setup: it loads localized strings
 * through a locale-adjusted context, binds views, and attaches one listener each to the back,
 * about, calculate, share and print views. The calculate listener parses the seven fields,
 * evaluates 1.3·c·Nc + q·Nq + 0.4·γ·B·Nγ and writes the formatted value into resultText. Share and
 * print first trigger calculate so that resultText matches the current input. They then act only
 * when every field and the result are non-empty. Share sends the inputs and result as plain text,
 * and print renders the print_layout view to a bitmap for the system print dialog.
 */
package calculation.world.civil_calculations_pro.Soil_Mechanics;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import calculation.world.civil_calculations_pro.R;

import base.BaseActivity;

import app.ui.LocaleHelper;



import java.text.DecimalFormat;
import format.TextFormatter;
import androidx.print.PrintHelper;

public class Bearing_Capacity_For_Square_Calculation extends BaseActivity {

    /**
     * Input fields bound to enter_value through enter_value7 in onCreate. All three action
     * listeners read them.
     */
    public EditText cohesion, ncFactor, effectiveStress, nqFactor, unitWeight, footingWidth, nGammaFactor;
    /**
     * resultText is the only output. Share and print treat its empty text as "no valid result".
     */
    public TextView bearingCapacityHeading, resultText, resultUnitLabel;
    public TextView calculateButton, shareButton, printButton;
    public TextView cohesionHeading, ncHeading, stressHeading, nqHeading,
            unitWeightHeading, widthHeading, nGammaHeading;
    public TextView cohesionLabel, ncLabel, depthLabel, nqLabel,
            unitWeightLabel, widthLabel, nGammaLabel;

    /**
     * Resources from the locale-adjusted context, so every localized string on this screen follows
     * the saved language rather than the activity's own configuration.
     */
    public Resources resources;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.soil_mechanics__calculation_edit);

        // The language comes from the "Language_save" preference, defaulting to an empty string
        // when unset. Only the returned context's resources are used afterwards.
        Context context = LocaleHelper.setLocale(this,
                PreferenceManager.getDefaultSharedPreferences(this).getString("Language_save", ""));

        resources = context.getResources();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        TextView toolbarTitle = findViewById(R.id.tool_bar_name);
        // The title text is also the first line of the shared message, since the share listener
        // reads it back from toolbarTitle.
        String watResource = resources.getString(R.string.so_BCSF) + " " + resources.getString(R.string.calcu2tion);
        toolbarTitle.setText(watResource);

        ImageView aboutButton = findViewById(R.id.about);
        aboutButton.setOnClickListener(new AboutClickListener());

        ImageView backButton = findViewById(R.id.back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        shareButton = findViewById(R.id.share);
        calculateButton = findViewById(R.id.calculate);
        printButton = findViewById(R.id.print);

        cohesionHeading = findViewById(R.id.a);
        cohesionHeading.setText(resources.getString(R.string.soi_EC));
        ncHeading = findViewById(R.id.b);
        ncHeading.setText(resources.getString(R.string.soi_N_C_BCF));
        stressHeading = findViewById(R.id.c);
        stressHeading.setText(resources.getString(R.string.soi_VES));
        nqHeading = findViewById(R.id.d);
        nqHeading.setText(resources.getString(R.string.soi_N_Q_BCF));
        unitWeightHeading = findViewById(R.id.e);
        unitWeightHeading.setText(resources.getString(R.string.soi_EUW));
        widthHeading = findViewById(R.id.f);
        widthHeading.setText(resources.getString(R.string.soi_WTDTF));
        nGammaHeading = findViewById(R.id.g);
        nGammaHeading.setText(resources.getString(R.string.soi_N_GBCF));

        cohesionLabel = findViewById(R.id.text1);
        // These symbol labels are appended after each value in the share text.
        cohesionLabel.setText("C");
        ncLabel = findViewById(R.id.text2);
        ncLabel.setText("Nc");
        depthLabel = findViewById(R.id.text3);
        depthLabel.setText("\u03B4D");
        nqLabel = findViewById(R.id.text4);
        nqLabel.setText("Nq");
        unitWeightLabel = findViewById(R.id.text5);
        unitWeightLabel.setText("Y");
        widthLabel = findViewById(R.id.text6);
        widthLabel.setText("B");
        nGammaLabel = findViewById(R.id.text7);
        nGammaLabel.setText("N_y");

        // The layout's unit captions are blanked, so no unit names appear on this screen.
        TextView mT = findViewById(R.id.m);
        mT.setText("");

        TextView ftT = findViewById(R.id.ft);
        ftT.setText("");

        TextView yrdT = findViewById(R.id.yrd);
        yrdT.setText("");

        TextView brassT = findViewById(R.id.brass);
        brassT.setText("");

        cohesion = findViewById(R.id.enter_value);
        ncFactor = findViewById(R.id.enter_value2);
        effectiveStress = findViewById(R.id.enter_value3);
        nqFactor = findViewById(R.id.enter_value4);
        unitWeight = findViewById(R.id.enter_value5);
        footingWidth = findViewById(R.id.enter_value6);
        nGammaFactor = findViewById(R.id.enter_value7);

        bearingCapacityHeading = findViewById(R.id.volume1);
        bearingCapacityHeading.setText(resources.getString(R.string.soi_BC));
        resultText = findViewById(R.id.volume2);
        resultUnitLabel = findViewById(R.id.volume3);
        // Because this label stays empty, a shared result line ends as "<value> - . ". For
        // example, it reads "101.3 - . ".
        resultUnitLabel.setText("");

        // Each of the seven rows is stretched by setting height on the LayoutParams object the
        // view already holds.
        LinearLayout mf = findViewById(R.id.linear1);
        ViewGroup.LayoutParams mfLinerAarams = mf.getLayoutParams();
        mfLinerAarams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        LinearLayout mlay = findViewById(R.id.linear2);
        ViewGroup.LayoutParams mlinerAarams = mlay.getLayoutParams();
        mlinerAarams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        LinearLayout ftlay = findViewById(R.id.linear3);
        ViewGroup.LayoutParams ftlinerAarams = ftlay.getLayoutParams();
        ftlinerAarams.height = ViewGroup.LayoutParams.MATCH_PARENT;


        LinearLayout ftLayYrd = findViewById(R.id.linear4);
        ViewGroup.LayoutParams linerAaramsYrd = ftLayYrd.getLayoutParams();
        linerAaramsYrd.height = ViewGroup.LayoutParams.MATCH_PARENT;


        LinearLayout ftlayAcres = findViewById(R.id.linear5);
        ViewGroup.LayoutParams linerAaramsAcres = ftlayAcres.getLayoutParams();
        linerAaramsAcres.height = ViewGroup.LayoutParams.MATCH_PARENT;


        LinearLayout layhectares = findViewById(R.id.linear6);
        ViewGroup.LayoutParams linerAarams = layhectares.getLayoutParams();
        linerAarams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        LinearLayout layBrass = findViewById(R.id.linear7);
        ViewGroup.LayoutParams linerAaramsBrass = layBrass.getLayoutParams();
        linerAaramsBrass.height = ViewGroup.LayoutParams.MATCH_PARENT;

        // Runs on a tap and also synchronously from share and print via performClick. Its outcome
        // in resultText drives their checks.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                try {
                    // Only emptiness is checked here. Text such as "-" or "." passes this check,
                    // fails in parseDouble, and is silently dropped by the outer catch, which
                    // clears the previous result.
                    if (!cohesion.getText().toString().equals("") && !ncFactor.getText().toString().equals("")
                            && !effectiveStress.getText().toString().equals("") && !nqFactor.getText().toString().equals("")
                            && !unitWeight.getText().toString().equals("") && !footingWidth.getText().toString().equals("")
                            && !nGammaFactor.getText().toString().equals("")) {
                        // Hiding the keyboard has its own try, so a failure such as a null
                        // getCurrentFocus() cannot skip the calculation below.
                        try {
                            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception ignored) {
                        }
                        // parseDouble also accepts forms such as "1e3" or " 2 ". Text it rejects
                        // throws NumberFormatException, which the outer catch handles.
                        double c = Double.parseDouble(cohesion.getText().toString());
                        double nc = Double.parseDouble(ncFactor.getText().toString());
                        double qSur = Double.parseDouble(effectiveStress.getText().toString());
                        double nq = Double.parseDouble(nqFactor.getText().toString());
                        double u = Double.parseDouble(unitWeight.getText().toString());
                        double b = Double.parseDouble(footingWidth.getText().toString());
                        double ng = Double.parseDouble(nGammaFactor.getText().toString());

                        // Example: c=10, Nc=5.7, q=20, Nq=1, γ=18, B=2, Nγ=0.5 gives 0.4·18·2·0.5
                        // = 7.2, plus 20·1 + 1.3·10·5.7 = 94.1, for 101.3 in total. Zero or
                        // negative inputs are not rejected and simply flow through the sum.
                        double result = 0.4 * u * b * ng + (qSur * nq + 1.3 * c * nc);

                        // The pattern rounds to at most three decimals using DecimalFormat's
                        // default HALF_EVEN mode and drops trailing zeros. With no required
                        // integer digit, 0.5 prints as ".5". Integer digits are never cut. The
                        // decimal separator follows the default locale.
                        DecimalFormat precision = new DecimalFormat("####.###");

                        // The formatted number passes through TextFormatter and is shown as
                        // HTML-rendered text.
                        resultText.setText(Html.fromHtml(TextFormatter.format(precision.format(result))));

                    } else {
                        // Fields are checked in input order and only the first empty one gets an
                        // error before returning. This branch leaves resultText unchanged, so an
                        // earlier result can remain visible.
                        if (TextUtils.isEmpty(cohesion.getText().toString())) {
                            cohesion.setError(resources.getString(R.string.value_));

                            return;
                        }
                        if (TextUtils.isEmpty(ncFactor.getText().toString())) {
                            ncFactor.setError(resources.getString(R.string.value_));

                            return;
                        }
                        if (TextUtils.isEmpty(effectiveStress.getText().toString())) {
                            effectiveStress.setError(resources.getString(R.string.value_));

                            return;
                        }
                        if (TextUtils.isEmpty(nqFactor.getText().toString())) {
                            nqFactor.setError(resources.getString(R.string.value_));

                            return;
                        }
                        if (TextUtils.isEmpty(unitWeight.getText().toString())) {
                            unitWeight.setError(resources.getString(R.string.value_));

                            return;
                        }
                        if (TextUtils.isEmpty(footingWidth.getText().toString())) {
                            footingWidth.setError(resources.getString(R.string.value_));

                            return;
                        }
                        // This is the final check, so it needs no return.
                        if (TextUtils.isEmpty(nGammaFactor.getText().toString())) {
                            nGammaFactor.setError(resources.getString(R.string.value_));

                        }
                    }
                } catch (Exception ignored) {
                    // Any failure, mainly unparseable text, clears the result. That empty result
                    // then makes share and print show the warning toast instead of acting.
                    resultText.setText("");
                }
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Recalculating first means the shared values come from the current input. Invalid
                // input leaves resultText empty, and the check below then fails.
                calculateButton.performClick();
                try {
                    if (!cohesion.getText().toString().equals("") && !ncFactor.getText().toString().equals("")
                            && !effectiveStress.getText().toString().equals("") && !nqFactor.getText().toString().equals("")
                            && !unitWeight.getText().toString().equals("") && !footingWidth.getText().toString().equals("")
                            && !nGammaFactor.getText().toString().equals("") && !resultText.getText().toString().equals("")) {

                        // The message lists each heading, value and symbol in input order. A
                        // "Results" line and the bearing-capacity line follow, then the app share
                        // text and a store link built from getPackageName().
                        String shareBody = toolbarTitle.getText().toString() + "\n"
                                + cohesionHeading.getText().toString() + " " + cohesion.getText().toString()
                                + "\n - " + cohesionLabel.getText().toString() + "\n"
                                + ncHeading.getText().toString() + " " + ncFactor.getText().toString()
                                + " - " + ncLabel.getText().toString() + "\n"
                                + stressHeading.getText().toString() + " " + effectiveStress.getText().toString()
                                + " - " + depthLabel.getText().toString() + "\n"
                                + nqHeading.getText().toString() + " " + nqFactor.getText().toString()
                                + " - " + nqLabel.getText().toString() + "\n"
                                + unitWeightHeading.getText().toString() + " " + unitWeight.getText().toString()
                                + " - " + unitWeightLabel.getText().toString() + "\n"
                                + widthHeading.getText().toString() + " " + footingWidth.getText().toString()
                                + " - " + widthLabel.getText().toString() + "\n"
                                + nGammaHeading.getText().toString() + " " + nGammaFactor.getText().toString()
                                + " - " + nGammaLabel.getText().toString() + "\n" +
                                "\t\t\t\tResults\t\t\n" +
                                bearingCapacityHeading.getText().toString() + " : " + resultText.getText().toString() + " - " + resultUnitLabel.getText().toString() + ". \n\t\t\t\t \t\t\n" + resources.getString(R.string.app_share_text) +
                                " \nhttps://play.google.com/store/apps/details?id=" + getPackageName() +
                                "\n\n";
                        // The implicit ACTION_SEND is started without a chooser. If no app can
                        // handle it, startActivity throws ActivityNotFoundException, which the
                        // empty catch swallows.
                        Intent sharingIntent = new Intent();
                        sharingIntent.setAction(Intent.ACTION_SEND);
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        sharingIntent.setType("text/plain");
                        startActivity(sharingIntent);
                    } else {
                        // Shown when any input or the result is empty.
                        Toast.makeText(Bearing_Capacity_For_Square_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {
                }
            }
        });

        printButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The same recalculate-then-check sequence as share ensures the printed layout
                // shows a current result.
                calculateButton.performClick();
                try {
                    if (!cohesion.getText().toString().equals("") && !ncFactor.getText().toString().equals("")
                            && !effectiveStress.getText().toString().equals("") && !nqFactor.getText().toString().equals("")
                            && !unitWeight.getText().toString().equals("") && !footingWidth.getText().toString().equals("")
                            && !nGammaFactor.getText().toString().equals("") && !resultText.getText().toString().equals("")) {

                        // Captures print_layout as it is currently laid out. A zero width or
                        // height makes createBitmap throw IllegalArgumentException, which the
                        // empty catch absorbs with no feedback.
                        View screen = getWindow().getDecorView().findViewById(R.id.print_layout);
                        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        screen.draw(canvas);

                        PrintHelper bitMapPrint = new PrintHelper(Bearing_Capacity_For_Square_Calculation.this);
                        // 1 is PrintHelper.SCALE_MODE_FIT, which fits the whole bitmap inside the
                        // printable page area.
                        bitMapPrint.setScaleMode(1);
                        // "enter name" is used as the print job name.
                        bitMapPrint.printBitmap("enter name", bitmap);
                    } else {
                        Toast.makeText(Bearing_Capacity_For_Square_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }
}
