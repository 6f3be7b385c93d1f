/*
 * Computes soil thermal diffusivity from three typed values and offers share and print actions for
 * the result. onCreate localizes the labels, sets fixed unit captions, blanks the four unit
 * buttons it does not use, stretches the three input rows, and then wires calculate, share and
 * print. Share and print each run calculate through performClick before doing anything else, so
 * they act on a freshly computed ANS. While any field or the result is empty they only show a
 * toast. Every handler swallows its own exceptions, so a failure leaves the screen as it is.
 */
package calculation.world.civil_calculations_pro.Soil_Mechanics;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

/**
 * Screen for thermal diffusivity of a soil: thermal conductivity over density times specific heat
 * capacity. Inputs are in W/m·K, kg/m³ and J/kg·K; the result is shown in mm²/s (m²/s × 10⁶), so
 * that typical soil values (about 0.2 to 2 mm²/s) keep their digits in the three-decimal format.
 */
public class Thermal_Diffusivity_Calculation extends BaseActivity {

    /**
     * The share listener reads these views back as text, so the shared message shows exactly what
     * is on screen.
     */
    public TextView
            TV1, TV2, TV3, TV8, T1, T2, T3, share, calculate, print, ANS, UNITSS;
    public EditText ET1,ET2,ET3;

    /**
     * Localized resources, so labels follow the language saved under "Language_save".
     */
    public Resources resources;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.soil_mechanics__calculation_edit);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(Thermal_Diffusivity_Calculation.this);

        String language = preferences.getString("Language_save", "");
        Context context = LocaleHelper.setLocale(Thermal_Diffusivity_Calculation.this, language);

        resources = context.getResources();

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // toll is a local that the share listener captures. Its title heads the shared message.
        TextView toll = (TextView) findViewById(R.id.tool_bar_name);
        toll.setText(resources.getString(R.string.so_Thermal_Diffusivity) + " " + resources.getString(R.string.calcu2tion));
        ImageView ai = (ImageView) findViewById(R.id.about);
        ai.setOnClickListener(new AboutClickListener());
        ImageView go = (ImageView) findViewById(R.id.back_btn);
        go.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });


        share = (TextView) findViewById(R.id.share);
        calculate = (TextView) findViewById(R.id.calculate);
        print = (TextView) findViewById(R.id.print);

        T1 = (TextView) findViewById(R.id.a);T1.setText(resources.getString(R.string.soi_Thermal_Conductivity));
        T2 = (TextView) findViewById(R.id.b);T2.setText(resources.getString(R.string.soi_Density));
        T3 = (TextView) findViewById(R.id.c);T3.setText(resources.getString(R.string.soi_Specific_Heat_Capacity));

        // The unit captions are fixed strings and are not localized.
        TV1 = (TextView) findViewById(R.id.text1);TV1.setText("W/m\u00B7K");
        TV2 = (TextView) findViewById(R.id.text2);TV2.setText("kg/m\u00B3");
        TV3 = (TextView) findViewById(R.id.text3);TV3.setText("J/kg\u00B7K");

        // The four unit buttons of this layout are blanked, and this screen gives them no
        // listeners.
        TextView T6 = (TextView) findViewById(R.id.m);T6.setText("");
        TextView T7 = (TextView) findViewById(R.id.ft);T7.setText("");
        TextView T8 = (TextView) findViewById(R.id.yrd);T8.setText("");
        TextView T9 = (TextView) findViewById(R.id.brass);T9.setText("");

        ET1 = (EditText) findViewById(R.id.enter_value);
        ET2 = (EditText) findViewById(R.id.enter_value2);
        ET3 = (EditText) findViewById(R.id.enter_value3);

        TV8 = (TextView) findViewById(R.id.volume1);TV8.setText(resources.getString(R.string.so_Thermal_Diffusivity));
        ANS = (TextView) findViewById(R.id.volume2);
        UNITSS = (TextView) findViewById(R.id.volume3);
        UNITSS.setText("mm\u00B2/s");

        // Each input row's existing LayoutParams object is changed in place to MATCH_PARENT
        // height. No setLayoutParams call follows.
        LinearLayout LY_st1 = (LinearLayout) findViewById(R.id.linear1);
        ViewGroup.LayoutParams LP1 = LY_st1.getLayoutParams();
        LP1.height = LinearLayout.LayoutParams.MATCH_PARENT;

        LinearLayout LY_st2 = (LinearLayout) findViewById(R.id.linear2);
        ViewGroup.LayoutParams LP2 = LY_st2.getLayoutParams();
        LP2.height = LinearLayout.LayoutParams.MATCH_PARENT;

        LinearLayout LY_st3 = (LinearLayout) findViewById(R.id.linear3);
        ViewGroup.LayoutParams LP3 = LY_st3.getLayoutParams();
        LP3.height = LinearLayout.LayoutParams.MATCH_PARENT;

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                try {
                    // A blank field skips the calculation and leaves ANS as it was.
                    if (ET1.getText().toString().equals("")||ET2.getText().toString().equals("")||ET3.getText().toString().equals("")) {
                        // Only the first blank field gets the error.
                        if (TextUtils.isEmpty(ET1.getText().toString())) {
                            ET1.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(ET2.getText().toString())) {
                            ET2.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(ET3.getText().toString())) {
                            ET3.setError(resources.getString(R.string.value_));
                        }
                    } else {
                        //KEYBOARD
                        try {
                            // getCurrentFocus() returns null when no view has focus. The empty
                            // catch keeps the resulting exception from skipping the calculation.
                            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0); }
                        catch (Exception e) {}

                        // thermal diffusivity = k / (density * specific heat capacity), in m²/s;
                        // times 10⁶ gives mm²/s. Example: k = 1.5, density = 1800, c = 800 give
                        // 1.5 / 1440000 m²/s = 1.042 mm²/s.
                        double a = Double.parseDouble(ET1.getText().toString());
                        double b = Double.parseDouble(ET2.getText().toString());
                        double c = Double.parseDouble(ET3.getText().toString());
                        // A zero density or heat capacity gives Infinity or NaN instead of an
                        // exception, so ANS is not cleared in that case.
                        double d = a / (b * c) * 1000000;
                        // "####.###" keeps at most three decimals and drops trailing zeros,
                        // rounding half-even: 1.0416666 shows as "1.042" and 2.5 as "2.5". The
                        // output of TextFormatter.format is parsed as HTML before it is shown.
                        ANS.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(d))));
                    }
                }catch (Exception e){ANS.setText("");}
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // performClick runs the calculate listener synchronously, so ANS is current before
                // the checks below.
                calculate.performClick();
                try {
                    if (ET1.getText().toString().equals("")||ET2.getText().toString().equals("")||ET3.getText().toString().equals("")||ANS.getText().toString().equals("")) {
                        Toast.makeText(Thermal_Diffusivity_Calculation.this, R.string.Attention_text,Toast.LENGTH_SHORT).show();
                    }
                    else { Intent share = new Intent();
                     share.setAction(Intent.ACTION_SEND);
                     // The text lists the title, each label with its typed value and unit, the
                     // result with its unit, and a store link built from the package name.
                     share.putExtra(Intent.EXTRA_TEXT,"" + toll.getText().toString()
						 +"\n"+ T1.getText().toString() + " " + ET1.getText().toString() +"\n - "+
						 TV1.getText().toString() +"\n"+ T2.getText().toString() + " " + ET2.getText().toString() +" - "+
						 TV2.getText().toString() +"\n"+ T3.getText().toString() + " " + ET3.getText().toString() +" - "+
						 TV3.getText().toString() + "\n\t\t\t\t"+"Results" + "\t\t\n"+
						 TV8.getText().toString() + " : " + ANS.getText().toString() + " - " + UNITSS.getText().toString() +". "+
						 "\n\t\t\t\t "+ "\t\t"+ "\n"+ resources.getString(R.string.app_share_text) + " \nhttps://play.google.com/store/apps/details?id="+getPackageName()+"\n\n" ) ;
                     share.setType("text/plain");
                     // If no app handles ACTION_SEND, startActivity throws and the empty catch
                     // drops it.
                     startActivity(share);
				}}catch (Exception e){} }
        });

        print.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same order as share: calculate runs first, then the fields and ANS are checked.
                calculate.performClick();
                try {
                    if (ET1.getText().toString().equals("")||ET2.getText().toString().equals("")||ET3.getText().toString().equals("")||ANS.getText().toString().equals("")) {
                        Toast.makeText(Thermal_Diffusivity_Calculation.this, R.string.Attention_text,Toast.LENGTH_SHORT).show();
                    }else
                    { View content = getWindow().getDecorView().findViewById(R.id.print_layout);
                      Bitmap bitmap = Bitmap.createBitmap(content.getWidth(),content.getHeight(),Bitmap.Config.ARGB_8888);
                      Canvas canvas = new Canvas(bitmap);
			 	      content.draw(canvas);
                      PrintHelper printer = new PrintHelper(Thermal_Diffusivity_Calculation.this);
                      // 1 is PrintHelper.SCALE_MODE_FIT, so the whole capture fits inside the
                      // page.
                      printer.setScaleMode(1);
				      printer.printBitmap("enter name", bitmap);}}catch (Exception e){} }
        });
    }
}
