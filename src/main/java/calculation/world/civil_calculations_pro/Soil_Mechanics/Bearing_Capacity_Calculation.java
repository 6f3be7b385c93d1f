/*
 * Builds an Android screen that reads seven numbers, combines them into one bearing-capacity
 * value, and lets the user share or print it. On create, it loads localized strings through a
 * locale-adjusted Resources, labels the seven input rows with a description and a symbol, and
 * wires the buttons. The calculate listener does the parsing, validation and display. Share and
 * print each call the calculate listener first and then act only when every input is filled and a
 * result is shown. So an emptied result is the signal between them that the last calculation
 * failed.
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
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import calculation.world.civil_calculations_pro.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.LocaleHelper;

import java.text.DecimalFormat;


import format.TextFormatter;
import androidx.print.PrintHelper;

/**
 * The public fields are filled once in onCreate and then read by the three click listeners. Every
 * listener assumes onCreate has already run.
 */
public class Bearing_Capacity_Calculation extends AppCompatActivity {
    public EditText enterValue1;
    public EditText enterValue2;
    public EditText enterValue3;
    public EditText enterValue4;
    public EditText enterValue5;
    public EditText enterValue6;
    public EditText enterValue7;
    public TextView result_unit;
    public TextView result_value;
    public TextView result_title;
    /**
     * Fields b1 and b4 to b9 carry the long descriptions of the seven inputs. Fields b10 to b13,
     * then b2, b3 and b14, carry their short symbols in that input order. Keep that pairing when
     * editing the share text.
     */
    public TextView b1;
    public TextView b2;
    public TextView b3;
    public TextView b4;
    public TextView b5;
    public TextView b6;
    public TextView b7;
    public TextView b8;
    public TextView b9;
    public TextView b10;
    public TextView b11;
    public TextView b12;
    public TextView b13;
    public TextView b14;
    public TextView calculate;
    public TextView share;
    public TextView print;
    public Resources resources;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.soil_mechanics__calculation_edit);
        // Every label string is taken from this Resources object rather than from the activity's
        // own. That way the saved "Language_save" preference picks the language even though
        // setContentView has already inflated the layout.
        resources = LocaleHelper.setLocale(this, PreferenceManager.getDefaultSharedPreferences(this).getString("Language_save", "")).getResources();
        // Keeps the soft keyboard closed when the screen opens, so the inputs are visible first.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        TextView tool_bar_name = findViewById(R.id.tool_bar_name);
        // The joined title is also read back as the first line of the shared text.
        tool_bar_name.setText(
                new StringBuilder().append(resources.getString(R.string.so_BCCF)).append(" ").append(resources.getString(R.string.calcu2tion)).toString());
        ((ImageView) findViewById(R.id.about)).setOnClickListener(new AboutClickListener());
        ((ImageView) findViewById(R.id.back_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        share = findViewById(R.id.share);
        calculate = findViewById(R.id.calculate);
        print = findViewById(R.id.print);

    // Each input row's description view gets its text here. The view ids a to g follow the row
    // order, matching enter_value to enter_value7.
    b1 = findViewById(R.id.a);
    b1.setText(resources.getString(R.string.soi_EC));
    b4 = findViewById(R.id.b);
    b4.setText(resources.getString(R.string.soi_N_C_BCF));
    b5 = findViewById(R.id.c);
    b5.setText(resources.getString(R.string.soi_VES));
    b6 = findViewById(R.id.d);
    b6.setText(resources.getString(R.string.soi_N_Q_BCF));
    b7 = findViewById(R.id.e);
    b7.setText(resources.getString(R.string.soi_EUW));
    b8 = findViewById(R.id.f);
    b8.setText(resources.getString(R.string.soi_WTDTF));
    b9 = findViewById(R.id.g);
    b9.setText(resources.getString(R.string.soi_N_GBCF));
    b10 = findViewById(R.id.text1);
    // Symbol labels for rows one to seven. They are plain literals, so they do not change with the
    // chosen language.
    b10.setText("C");
    b11 = findViewById(R.id.text2);
    b11.setText("Nc");
    b12 = findViewById(R.id.text3);
    b12.setText("\u03b4D");
    b13 = findViewById(R.id.text4);
    b13.setText("Nq");
    b2 = findViewById(R.id.text5);
    b2.setText("Y");
    b3 = findViewById(R.id.text6);
    b3.setText("B");
    b14 = findViewById(R.id.text7);
    b14.setText("N_y");
    ((TextView) findViewById(R.id.m)).setText("");
    ((TextView) findViewById(R.id.ft)).setText("");
    ((TextView) findViewById(R.id.yrd)).setText("");
    ((TextView) findViewById(R.id.brass)).setText("");
    // The seven inputs are read in this order by calculate, share and print. u1 to u7 in the
    // formula follow the same order.
    enterValue1 = findViewById(R.id.enter_value);
    enterValue2 = findViewById(R.id.enter_value2);
    enterValue3 = findViewById(R.id.enter_value3);
    enterValue4 = findViewById(R.id.enter_value4);
    enterValue5 = findViewById(R.id.enter_value5);
    enterValue6 = findViewById(R.id.enter_value6);
    enterValue7 = findViewById(R.id.enter_value7);
    result_title = findViewById(R.id.volume1);
    // The result unit is blanked below, so the shared line ends with " - ." after the value.
    result_title.setText(resources.getString(R.string.soi_BC));
    result_value = findViewById(R.id.volume2);
    result_unit = findViewById(R.id.volume3);
    result_unit.setText("");
    // Stretches each of the seven row containers to the full height of its parent, overriding
    // whatever height the layout declared.
    findViewById(R.id.linear1).getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
    findViewById(R.id.linear2).getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
    findViewById(R.id.linear3).getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
    findViewById(R.id.linear4).getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
    findViewById(R.id.linear5).getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
    findViewById(R.id.linear6).getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
    findViewById(R.id.linear7).getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Only a completely empty string counts as missing here. Any other text, even
                    // spaces, goes on to parsing.
                    if (!enterValue1.getText().toString().equals("") && !enterValue2.getText().toString().equals("") && !enterValue3.getText().toString().equals("") && !enterValue4.getText().toString().equals("") && !enterValue5.getText().toString().equals("") && !enterValue6.getText().toString().equals("") && !enterValue7.getText().toString().equals("")) {
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            // If no view has focus, getCurrentFocus returns null and this line
                            // throws. The empty catch lets the calculation continue regardless.
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {
                        }
                        // A non-numeric entry such as "." or "-" throws here. The outer catch
                        // swallows it and clears result_value.
                        double u1 = Double.parseDouble(enterValue1.getText().toString());
                        double u2 = Double.parseDouble(enterValue2.getText().toString());
                        double u3 = Double.parseDouble(enterValue3.getText().toString());
                        double u4 = Double.parseDouble(enterValue4.getText().toString());
                        double u5 = Double.parseDouble(enterValue5.getText().toString());
                        double u6 = Double.parseDouble(enterValue6.getText().toString());
                        double u7 = Double.parseDouble(enterValue7.getText().toString());

                        // Worked example: u1=10, u2=5.7, u3=20, u4=1, u5=18, u6=2, u7=0.5 gives
                        // 10*1.3*5.7=74.1, plus 20*1=20, plus 0.3*18*2*0.5=5.4, for a total of
                        // 99.5.
                        double result = (u1*1.3*u2) + (u3*u4) + (0.3*u5*u6*u7);

                        // At most three decimals are kept, rounded half-even, and trailing zeros
                        // are dropped. With no zero digit in the pattern, a value below one prints
                        // without a leading zero, so 1/3 shows as ".333". The four # signs do not
                        // cap the integer part, so 12345.6789 shows as "12345.679".
                        DecimalFormat df = new DecimalFormat("####.###");
                        String resultString = df.format(result);
                        // The formatted number is passed through TextFormatter and shown as HTML
                        // rather than as plain text.
                        result_value.setText(Html.fromHtml(TextFormatter.format(resultString)));
                    } else {

                        // Only the first empty field, checked from one to seven, gets the error
                        // mark on each click. The user sees the next one only after filling it and
                        // pressing again.
                        if (TextUtils.isEmpty(enterValue1.getText().toString()))
                            enterValue1.setError(resources.getString(R.string.value_));
                        else if (TextUtils.isEmpty(enterValue2.getText().toString()))
                            enterValue2.setError(resources.getString(R.string.value_));
                        else if (TextUtils.isEmpty(enterValue3.getText().toString()))
                            enterValue3.setError(resources.getString(R.string.value_));
                        else if (TextUtils.isEmpty(enterValue4.getText().toString()))
                            enterValue4.setError(resources.getString(R.string.value_));
                        else if (TextUtils.isEmpty(enterValue5.getText().toString()))
                            enterValue5.setError(resources.getString(R.string.value_));
                        else if (TextUtils.isEmpty(enterValue6.getText().toString()))
                            enterValue6.setError(resources.getString(R.string.value_));
                        else if (TextUtils.isEmpty(enterValue7.getText().toString()))
                            enterValue7.setError(resources.getString(R.string.value_));
                    }
                } catch (Exception e) {
                    // An empty result is what share and print test to tell that the last
                    // calculation failed.
                    result_value.setText("");
                }
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs the calculation synchronously first, so the text below reads the current
                // result. If parsing failed, the result is cleared and nothing is shared.
                calculate.performClick();
                try {
                    // Same emptiness checks as calculate, plus a non-empty result, so text from an
                    // earlier successful run is never shared after a failed parse.
                    if (!enterValue1.getText().toString().equals("") && !enterValue2.getText().toString().equals("") && !enterValue3.getText().toString().equals("") && !enterValue4.getText().toString().equals("") && !enterValue5.getText().toString().equals("") && !enterValue6.getText().toString().equals("") && !enterValue7.getText().toString().equals("") && !result_value.getText().toString().equals("")) {
                        // One line per input: description, entered value, then symbol. These are
                        // followed by a results header, the result line, the app's share text and
                        // a store link built from this package name.
                        String shareBody = (tool_bar_name.getText().toString()) + ("\n") + (b1.getText().toString()) + (" ") +
                                (enterValue1.getText().toString()) + ("\n - ") +
                                (b10.getText().toString()) + ("\n") +
                                (b4.getText().toString()) + (" ") + (enterValue2.getText().toString()) + (" - ") + (b11.getText().toString()) + ("\n") +
                                (b5.getText().toString()) + (" ") +
                                (enterValue3.getText().toString()) + (" - ") + (b12.getText().toString()) + ("\n") +
                                (b6.getText().toString()) + (" ") +
                                (enterValue4.getText().toString()) + (" - ") + (b13.getText().toString()) + ("\n") +
                                (b7.getText().toString()) + (" ") + (enterValue5.getText().toString()) + (" - ") +
                                (b2.getText().toString()) + ("\n") +
                                (b8.getText().toString()) + (" ") + (enterValue6.getText().toString()) + (" - ") +
                                (b3.getText().toString()) + ("\n") +
                                (b9.getText().toString()) + (" ") +
                                (enterValue7.getText().toString()) + (" - ") +
                                (b14.getText().toString()) + ("\n") +
                                ("\t\t\t\t") + ("Results") + "\t\t" + ("\n") +
                                (result_title.getText().toString()) + (" : ") +
                                (result_value.getText().toString()) + (" - ") +
                                (result_unit.getText().toString()) + (". ") + ("\n\t\t\t\t ") + ("\t\t") + ("\n") +
                                resources.getString(R.string.app_share_text)
                                + " \nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                                // An implicit ACTION_SEND intent with no chooser. If no installed
                                // app accepts plain text, startActivity throws and the outer empty
                                // catch drops it silently.
                                Intent sharingIntent = new Intent();
                                sharingIntent.setAction(android.content.Intent.ACTION_SEND);
                                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                                sharingIntent.setType("text/plain");
                                startActivity(sharingIntent);
                            } else {
                                // Shown when any field is empty or no result could be calculated; the calculate click has already
                                // marked the first one.
                                Toast.makeText(Bearing_Capacity_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                            }
                    } catch(Exception e){
                    }
                }
            });
            print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view){
            // The result is recomputed from the current inputs before the check below. Print
            // therefore never captures a stale or cleared value.
            calculate.performClick();
            try {
            if (!enterValue1.getText().toString().equals("") && !enterValue2.getText().toString().equals("") && !enterValue3.getText().toString().equals("") && !enterValue4.getText().toString().equals("") && !enterValue5.getText().toString().equals("") && !enterValue6.getText().toString().equals("") && !enterValue7.getText().toString().equals("") && !result_value.getText().toString().equals("")) {
                // print_layout is captured as it is drawn on screen now, including the labels,
                // inputs and result.
                View content = getWindow().getDecorView().findViewById(R.id.print_layout);
                // The bitmap takes the view's current size. If that view has not been laid out,
                // its width or height is zero, createBitmap throws, and the empty catch drops it.
                Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                content.draw(canvas);
                PrintHelper bitmapPrinter = new PrintHelper(Bearing_Capacity_Calculation.this);
                // 1 is PrintHelper.SCALE_MODE_FIT, so the whole snapshot is scaled to fit within
                // the page.
                bitmapPrinter.setScaleMode(1);
                // "enter name" is the print job name shown by the system print dialog.
                bitmapPrinter.printBitmap("enter name", bitmap);
            } else {
                // Reached when a field is empty or the result was cleared by a failed parse. The
                // calculate click has already flagged the first empty field.
                Toast.makeText(Bearing_Capacity_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
            }
        } catch(Exception e){
        }
    }
});
      }

    }
