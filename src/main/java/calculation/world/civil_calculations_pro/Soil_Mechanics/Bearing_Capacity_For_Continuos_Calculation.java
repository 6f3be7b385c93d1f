/*
 * Screen that computes a bearing capacity from seven numeric inputs and lets the user share or
 * print the result. onCreate applies the saved language to a Resources object, labels each input
 * row with a localized name and a symbol, stretches the row layouts to full height and wires the
 * click handlers. The calculate handler parses the seven EditTexts, evaluates the sum and writes
 * the formatted value into volume2, or marks the first empty field. The share and print handlers
 * first call calculate.performClick() and then act only when every input and volume2 are
 * non-empty, so volume2 is the state passed from calculation to output.
 */
package calculation.world.civil_calculations_pro.Soil_Mechanics;

import android.app.Activity;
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


import base.BaseActivity;

import app.ui.LocaleHelper;



import calculation.world.civil_calculations_pro.R;

import java.text.DecimalFormat;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;

/**
 * Fields are assigned in onCreate after setContentView and are then read by the click handlers.
 */
public class Bearing_Capacity_For_Continuos_Calculation extends BaseActivity {

    /**
     * Share, calculate and print are TextViews used as buttons; their behavior comes only from the
     * listeners set in onCreate.
     */
    public TextView share;
    /**
     * text1 to text7 hold the localized row labels and text8 to text14 the matching symbols; the
     * share text pairs them in that order.
     */
    public TextView text4;
    public TextView text1;
    public TextView text2;
    public TextView text3;
    public TextView text5;
    public TextView calculate;
    public TextView text6;
    public TextView text7;
    public TextView text8;
    public TextView text9;
    public TextView text10;
    public TextView text13;
    public TextView text12;
    public TextView text11;
    public TextView text14;
    /**
     * volume2 receives the computed result and is emptied when parsing or arithmetic throws; share
     * and print read an empty volume2 as no result.
     */
    public TextView volume2;
    public TextView volume3;
    /**
     * The seven inputs map in order to C, Nc, δD, Nq, Y, B and N_y, which the calculate handler
     * reads as a to g.
     */
    public EditText enter_value;
    public EditText enter_value2;
    public EditText enter_value3;
    public EditText enter_value4;
    public EditText enter_value5;
    public EditText enter_value6;
    public EditText enter_value7;
    public TextView print;
    public TextView volume1;
    /**
     * Resources taken from the context returned by LocaleHelper.setLocale; all labels, error
     * messages and share text are read from it.
     */
    public Resources res;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.soil_mechanics__calculation_edit);
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        // The stored language code is applied before any label text is read, so the strings set
        // below come from that locale.
        String lang_prf = pref.getString("Language_save", "");
        Context context = LocaleHelper.setLocale(this, lang_prf);
        res = context.getResources();
        // Keeps the soft keyboard hidden when the screen opens, even though the layout holds
        // editable fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        TextView textView = (TextView) findViewById(R.id.tool_bar_name);
        StringBuilder sb = new StringBuilder();
        // The toolbar title is built from two resource strings through ViewTextHelper; textView is
        // later reused as the first line of the shared text.
        ViewTextHelper.appendString(res, R.string.so_BC_Con_F, sb, " ");
        ViewTextHelper.setLabelText(res, R.string.calcu2tion, sb, "", textView);
        ImageView about = (ImageView) findViewById(R.id.about);
        about.setOnClickListener(new AboutClickListener());
        ImageView back = (ImageView) findViewById(R.id.back_btn);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Closes the screen; entered values are not kept anywhere.
                finish();
            }
        });
        share = (TextView) findViewById(R.id.share);
        calculate = (TextView) findViewById(R.id.calculate);
        print = (TextView) findViewById(R.id.print);

        text1 = (TextView) findViewById(R.id.a);
        text1.setText(res.getString(R.string.soi_EC));
        text2 = (TextView) findViewById(R.id.b);
        text2.setText(res.getString(R.string.soi_N_C_BCF));
        text3 = (TextView) findViewById(R.id.c);
        text3.setText(res.getString(R.string.soi_VES));
        text4 = (TextView) findViewById(R.id.d);
        text4.setText(res.getString(R.string.soi_N_Q_BCF));
        text5 = (TextView) findViewById(R.id.e);
        text5.setText(res.getString(R.string.soi_EUW));
        text6 = (TextView) findViewById(R.id.f);
        text6.setText(res.getString(R.string.soi_WTDTF));
        text7 = (TextView) findViewById(R.id.g);
        text7.setText(res.getString(R.string.soi_N_GBCF));

        text8 = (TextView) findViewById(R.id.text1);
        text8.setText("C");
        text9 = (TextView) findViewById(R.id.text2);
        text9.setText("Nc");
        text10 = (TextView) findViewById(R.id.text3);
        text10.setText("\u03B4D");
        text11 = (TextView) findViewById(R.id.text4);
        text11.setText("Nq");
        text12 = (TextView) findViewById(R.id.text5);
        text12.setText("Y");
        text13 = (TextView) findViewById(R.id.text6);
        text13.setText("B");
        text14 = (TextView) findViewById(R.id.text7);
        text14.setText("N_y");

        ((TextView) findViewById(R.id.m)).setText("");
        ((TextView) findViewById(R.id.ft)).setText("");
        ((TextView) findViewById(R.id.yrd)).setText("");
        ((TextView) findViewById(R.id.brass)).setText("");


        enter_value = (EditText) findViewById(R.id.enter_value);
        enter_value2 = (EditText) findViewById(R.id.enter_value2);
        enter_value3 = (EditText) findViewById(R.id.enter_value3);
        enter_value4 = (EditText) findViewById(R.id.enter_value4);
        enter_value5 = (EditText) findViewById(R.id.enter_value5);
        enter_value6 = (EditText) findViewById(R.id.enter_value6);
        enter_value7 = (EditText) findViewById(R.id.enter_value7);
        volume1 = (TextView) findViewById(R.id.volume1);
        volume1.setText(res.getString(R.string.soi_BC));
        volume2 = (TextView) findViewById(R.id.volume2);
        volume3 = (TextView) findViewById(R.id.volume3);
        // volume3 is emptied but still appended after the result in the share text, so that line
        // ends in " - .".
        volume3.setText("");

        // Each of the seven row containers is set to MATCH_PARENT height; changing the params in
        // onCreate, before the first layout pass, is enough for the change to apply.
        LinearLayout v = (LinearLayout) findViewById(R.id.linear1);
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        v = (LinearLayout) findViewById(R.id.linear2);
        layoutParams = v.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        v = (LinearLayout) findViewById(R.id.linear3);
        layoutParams = v.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        v = (LinearLayout) findViewById(R.id.linear4);
        layoutParams = v.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        v = (LinearLayout) findViewById(R.id.linear5);
        layoutParams = v.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        v = (LinearLayout) findViewById(R.id.linear6);
        layoutParams = v.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        v = (LinearLayout) findViewById(R.id.linear7);
        layoutParams = v.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        /*Calculate button Click*/
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The outer try covers parsing and arithmetic; any exception there ends in the
                // catch that empties volume2.
                try {
                    // All seven fields must be non-empty before anything is computed. Text that is
                    // non-empty but not a number makes parseDouble throw, and the outer catch then
                    // clears the previous result.
                    if (!enter_value.getText().toString().equals("") && !enter_value2.getText().toString().equals("") && !enter_value3.getText().toString().equals("")
                            && !enter_value4.getText().toString().equals("") && !enter_value5.getText().toString().equals("") && !enter_value6.getText().toString().equals("")
                            && !enter_value7.getText().toString().equals("")) {

                        // Hiding the keyboard comes first so the result is visible once it is
                        // written.
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        try {
                            // getCurrentFocus() can return null when no view has focus; the inner
                            // catch stops that from aborting the calculation.
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {

                        }

                        // Double.parseDouble trims surrounding whitespace and accepts forms like
                        // "1e3"; text such as "1,5" throws and clears the result.
                        double a = Double.parseDouble(enter_value.getText().toString());
                        double b = Double.parseDouble(enter_value2.getText().toString());
                        double c = Double.parseDouble(enter_value3.getText().toString());
                        double d = Double.parseDouble(enter_value4.getText().toString());
                        double e = Double.parseDouble(enter_value5.getText().toString());
                        double f = Double.parseDouble(enter_value6.getText().toString());
                        double g = Double.parseDouble(enter_value7.getText().toString());

                        // Bearing capacity: C*Nc + δD*Nq + 0.5*Y*B*N_y
                        double result = a * b + c * d + (0.5 * e * f * g);
                        // With a=2, b=5, c=3, d=4, e=1, f=2, g=3 the sum is 10 + 12 + 3 = 25,
                        // shown as "25". The pattern keeps at most three decimals and drops
                        // trailing zeros, so 12.34567 shows as "12.346"; the decimal separator
                        // follows the default locale.
                        DecimalFormat dec = new DecimalFormat("####.###");
                        // The string returned by TextFormatter.format is parsed as HTML before it
                        // is shown.
                        volume2.setText(Html.fromHtml(TextFormatter.format(dec.format(result))));

                    } else {
                        // Only the first empty field in top-to-bottom order gets the error; later
                        // empty fields are flagged on later clicks. volume2 keeps its previous
                        // value on this path.
                        if (TextUtils.isEmpty(enter_value.getText().toString())) {
                            enter_value.setError(res.getString(R.string.value_));
                            return;
                        } else if (TextUtils.isEmpty(enter_value2.getText().toString())) {
                            enter_value2.setError(res.getString(R.string.value_));
                            return;
                        } else if (TextUtils.isEmpty(enter_value3.getText().toString())) {
                            enter_value3.setError(res.getString(R.string.value_));
                            return;
                        } else if (TextUtils.isEmpty(enter_value4.getText().toString())) {
                            enter_value4.setError(res.getString(R.string.value_));
                            return;
                        } else if (TextUtils.isEmpty(enter_value5.getText().toString())) {
                            enter_value5.setError(res.getString(R.string.value_));
                            return;
                        } else if (TextUtils.isEmpty(enter_value6.getText().toString())) {
                            enter_value6.setError(res.getString(R.string.value_));
                            return;
                        } else if (TextUtils.isEmpty(enter_value7.getText().toString())) {
                            enter_value7.setError(res.getString(R.string.value_));
                            return;
                        }

                    }
                } catch (Exception e) {
                    // Emptying the result makes the following share or print check fail and show
                    // the attention toast instead of stale output.
                    volume2.setText("");
                }
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // performClick runs the calculate handler synchronously, so volume2 already
                // reflects the current inputs when the check below reads it.
                calculate.performClick();
                try {
                    if (!enter_value.getText().toString().equals("") && !enter_value2.getText().toString().equals("") && !enter_value3.getText().toString().equals("")
                            && !enter_value4.getText().toString().equals("") && !enter_value5.getText().toString().equals("") && !enter_value6.getText().toString().equals("")
                            && !enter_value7.getText().toString().equals("") && !volume2.getText().toString().equals("")) {


                        // One line per input: label, entered value and symbol, followed by the
                        // result label, the result, volume3, the app share text and a store link
                        // built from the package name.
                        String s = textView.getText().toString() + "\n" + text1.getText().toString() + " " + enter_value.getText().toString() + "\n - " + text8.getText().toString() + "\n" + text2.getText().toString() + " " + enter_value2.getText().toString() + " - " + text9.getText().toString() +
                                "\n" + text3.getText().toString() + " " + enter_value3.getText().toString() + " - " + text10.getText().toString() + "\n" + text4.getText().toString() + " " + enter_value4.getText().toString() + " - " + text11.getText().toString() + "\n" + text5.getText().toString() + " " + enter_value5.getText().toString() + " - " + text12.getText().toString()
                                + "\n" + text6.getText().toString() + " " + enter_value6.getText().toString() + " - " + text13.getText().toString() + "\n" + text7.getText().toString() + " " + enter_value7.getText().toString() + " - " + text14.getText().toString() + "\n\t\t\t\tResults\t\t\n" + volume1.getText().toString()
                                + " : " + volume2.getText().toString() + " - " + volume3.getText().toString() + ". \n\t\t\t\t \t\t\n" + res.getString(R.string.app_share_text) + " \nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                        // An ACTION_SEND text/plain intent lets the system offer apps that accept
                        // plain text; if none exists, startActivity throws and the empty catch
                        // swallows it.
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, s);
                        sendIntent.setType("text/plain");
                        startActivity(sendIntent);
                    } else {
                        // Shown when an input is empty or the calculation left volume2 empty.
                        Toast.makeText(Bearing_Capacity_For_Continuos_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {

                }
            }
        });

        /*Print*/
        print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recalculates first, as share does, so the captured layout shows a result that
                // matches the inputs.
                calculate.performClick();
                try {
                    if (!enter_value.getText().toString().equals("") && !enter_value2.getText().toString().equals("") && !enter_value3.getText().toString().equals("")
                            && !enter_value4.getText().toString().equals("") && !enter_value5.getText().toString().equals("") && !enter_value6.getText().toString().equals("")
                            && !enter_value7.getText().toString().equals("") && !volume2.getText().toString().equals("")) {

                        // print_layout is captured as currently drawn, including the value just
                        // written to volume2.
                        View view1 = getWindow().getDecorView().findViewById(R.id.print_layout);
                        // The bitmap matches the view's current size; a width or height of zero
                        // makes createBitmap throw, and the catch then swallows it so nothing
                        // prints.
                        Bitmap bitmap = Bitmap.createBitmap(view1.getWidth(), view1.getHeight(), Bitmap.Config.ARGB_8888);
                        view1.draw(new Canvas(bitmap));
                        PrintHelper bp = new PrintHelper(Bearing_Capacity_For_Continuos_Calculation.this);
                        // Mode 1 is PrintHelper's fit mode, which scales the whole bitmap to fit
                        // inside the page.
                        bp.setScaleMode(1);
                        // The first argument is the job name passed to the system print dialog.
                        bp.printBitmap("enter name", bitmap);
                    } else {
                        Toast.makeText(Bearing_Capacity_For_Continuos_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {

                }
            }
        });

    }


}
