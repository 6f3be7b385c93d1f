/*
 * Computes a soil's moist unit weight from four entered values: water content, specific gravity of
 * solids, unit weight of water and void ratio. It shows the rounded result and can share or print
 * it. onCreate loads the shared soil calculation layout, relabels its rows with localized strings
 * and fixed symbols, and blanks the unit selector labels. The calculate listener validates,
 * parses, computes and writes the result into volume2. The share and print listeners first trigger
 * it through performClick, then treat an empty volume2 as failure. All three listeners read the
 * field references assigned in onCreate, so those assignments must finish before any click can
 * fire.
 */
package calculation.world.civil_calculations_pro.Soil_Mechanics;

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
 * The public view fields are assigned once in onCreate and are never reassigned; every click
 * listener depends on them being set.
 */
public class Moisture_Unit_Weight_Calculation extends BaseActivity {
    public TextView share_text,calculate_text,print_text;
    public EditText enter_value,enter_value2,enter_value3,enter_value4;
    public TextView label_a,label_b,label_c,label_d,text1,text2,text3,text4,volume1,volume2,volume3;
    public Resources resources;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.soil_mechanics__calculation_edit);
        SharedPreferences sh = PreferenceManager.getDefaultSharedPreferences(this);
        // Strings come from a Resources object built for the language saved under "Language_save",
        // not from the activity's default resources, so labels follow the in-app language choice;
        // when nothing is saved, the empty default is passed on as is.
        resources = LocaleHelper.setLocale(this, sh.getString("Language_save", "")).getResources();
        // Keeps the soft keyboard closed when the screen opens, so the first input does not pop it
        // up immediately.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        TextView mTitleTv = findViewById(R.id.tool_bar_name);
        StringBuilder sb = new StringBuilder();
        sb.append(resources.getString(R.string.so_MUW)).append(" ");
        sb.append(resources.getString(R.string.calcu2tion));
        mTitleTv.setText(sb);
        ImageView about_on = findViewById(R.id.about);
        about_on.setOnClickListener(new AboutClickListener());
        ImageView iv_back = findViewById(R.id.back_btn);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        share_text = findViewById(R.id.share);
        calculate_text = findViewById(R.id.calculate);
        print_text = findViewById(R.id.print);
        label_a = findViewById(R.id.a);
        label_a.setText(resources.getString(R.string.soi_MC));
        label_b = findViewById(R.id.b);
        label_b.setText(resources.getString(R.string.soi_SGS));
        label_c = findViewById(R.id.c);
        label_c.setText(resources.getString(R.string.soi_UWW));
        label_d = findViewById(R.id.d);
        label_d.setText(resources.getString(R.string.soi_VR));
        text1 = findViewById(R.id.text1);
        // The captions W, Gs and e and the N/m³ unit are fixed text rather than localized strings,
        // and the share handler copies them into the shared message as they are.
        text1.setText("W");
        text2 = findViewById(R.id.text2);
        text2.setText("Gs");
        text3 = findViewById(R.id.text3);
        text3.setText("N/m\u00B3");
        text4 = findViewById(R.id.text4);
        text4.setText("e");
        ((TextView) findViewById(R.id.m)).setText("");
        ((TextView) findViewById(R.id.ft)).setText("");
        ((TextView) findViewById(R.id.yrd)).setText("");
        ((TextView) findViewById(R.id.brass)).setText("");
        enter_value = findViewById(R.id.enter_value);
        enter_value2 = findViewById(R.id.enter_value2);
        enter_value3 = findViewById(R.id.enter_value3);
        enter_value4 = findViewById(R.id.enter_value4);
        volume1 = findViewById(R.id.volume1);
        // volume1 names the result, volume2 holds the number and volume3 its unit; the share
        // handler reads all three in that order.
        volume1.setText(resources.getString(R.string.so_MUW));
        volume2 = findViewById(R.id.volume2);
        volume3 = findViewById(R.id.volume3);
        volume3.setText("N/m\u00B3");
        LinearLayout linear1 = findViewById(R.id.linear1);
        linear1.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
        LinearLayout linear2 = findViewById(R.id.linear2);
        linear2.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
        LinearLayout linear3 = findViewById(R.id.linear3);
        linear3.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
        LinearLayout linear4 = findViewById(R.id.linear4);
        linear4.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
        calculate_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Only the first empty field in order gets an error mark, and the handler
                    // returns; the others are marked on later clicks, and volume2 keeps whatever
                    // it showed before.
                    if (enter_value.getText().toString().equals("")  ||  enter_value2.getText().toString().equals("") || enter_value3.getText().toString().equals("") || enter_value4.getText().toString().equals("")) {
                        if (TextUtils.isEmpty(enter_value.getText().toString())) {
                            enter_value.setError(resources.getString(R.string.value_));
                            return;
                        } if (TextUtils.isEmpty(enter_value2.getText().toString())) {
                            enter_value2.setError(resources.getString(R.string.value_));
                            return;
                        } if (TextUtils.isEmpty(enter_value3.getText().toString())) {
                            enter_value3.setError(resources.getString(R.string.value_));
                            return;
                        }  if (TextUtils.isEmpty(enter_value4.getText().toString())) {
                            // This is the last check, so no return is needed: every path through
                            // the empty-field branch ends without computing.
                            enter_value4.setError(resources.getString(R.string.value_));
                        }
                    } else {
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            // getCurrentFocus returns null when no view has focus; the resulting
                            // NullPointerException is swallowed by this inner catch, so the
                            // calculation below still runs.
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {

                        }
                        // Water content is used as a fraction because the formula adds 1 to it, so
                        // 20 % must be entered as 0.2; entering 20 would multiply by 21. A
                        // non-numeric entry makes parseDouble throw, and the outer catch clears
                        // the previous result.
                        double Moistureinput =  Double.parseDouble(enter_value.getText().toString());
                        double Specificinput =  Double.parseDouble(enter_value2.getText().toString());
                        double Unitinput =  Double.parseDouble(enter_value3.getText().toString());
                        double Voidinput =  Double.parseDouble(enter_value4.getText().toString());
                        // Gs * unit weight of water * (1 + w) / (1 + e)
                        double Moisture = Specificinput*Unitinput*(Moistureinput+1) /(Voidinput+1);

                        // Example: w = 0.2, Gs = 2.7, water 9810 N/m³ and e = 0.7 give 2.7 × 9810
                        // × 1.2 / 1.7 = 18696.70588…, which this pattern rounds half-even to
                        // 18696.706, with no grouping separators and no trailing zeros. A void
                        // ratio of -1 divides by zero, which for doubles yields infinity or NaN
                        // instead of throwing, so that value is formatted rather than cleared.
                        DecimalFormat amg = new DecimalFormat("####.###");
                        // The formatted number is passed through TextFormatter.format and parsed
                        // as HTML, so volume2 holds styled text; share and print later read it
                        // back as a plain string.
                        volume2.setText(Html.fromHtml(TextFormatter.format(amg.format(Moisture))));
                    }
                } catch (Exception e) {
                    // An empty volume2 is the signal the share and print handlers use to tell that
                    // no valid result exists.
                    volume2.setText("");
                }
            }
        });
        share_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder share = new StringBuilder();
                // performClick runs the calculate listener synchronously, so volume2 reflects the
                // current inputs before the check below reads it.
                calculate_text.performClick();
                try {
                    // Checking volume2 as well catches non-numeric input, which leaves the fields
                    // non-empty but clears the result.
                    if (enter_value.getText().toString().equals("") || enter_value2.getText().toString().equals("") || enter_value3.getText().toString().equals("") || enter_value4.getText().toString().equals("") || volume2.getText().toString().equals("")) {
                        Toast.makeText(Moisture_Unit_Weight_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();

                    } else {
                        share.append(mTitleTv.getText().toString()).append("\n");
                        share.append(label_a.getText().toString()).append(" ");
                        share.append(enter_value.getText().toString()).append("\n");
                        share.append(" - ").append(text1.getText().toString()).append("\n");
                        share.append(label_b.getText().toString()).append(" ");
                        share.append(enter_value2.getText().toString()).append(" - ");
                        share.append(text2.getText().toString()).append("\n");
                        share.append(label_c.getText().toString()).append(" ");
                        share.append(enter_value3.getText().toString()).append(" - ");
                        share.append(text3.getText().toString()).append("\n");
                        share.append(label_d.getText().toString()).append(" ");
                        share.append(enter_value4.getText().toString()).append(" - ");
                        share.append(text4.getText().toString());
                        // The result block gives the result name, value and unit, then the app's
                        // share text and a store address built from the package name.
                        share.append("\n\t\t\t\tResults\t\t\n");
                        share.append(volume1.getText().toString()).append(" : ");
                        share.append(volume2.getText().toString()).append(" - ");
                        share.append(volume3.getText().toString()).append(". \n\t\t\t\t \t\t\n");
                        share.append(resources.getString(R.string.app_share_text));
                        share.append(" \nhttps://play.google.com/store/apps/details?id=").append(getPackageName()).append("\n\n");
                        Intent sharingIntent = new Intent();
                        sharingIntent.setAction(Intent.ACTION_SEND);
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, share.toString());
                        sharingIntent.setType("text/plain");
                        // Sends plain text through ACTION_SEND; if no app can receive it,
                        // startActivity throws ActivityNotFoundException, which the empty catch
                        // swallows.
                        startActivity(sharingIntent);
                    }
                } catch (Exception e) {

                }
            }
        });
        print_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculate_text.performClick();
                try {
                    if (enter_value.getText().toString().equals("") || enter_value2.getText().toString().equals("") || enter_value3.getText().toString().equals("") || enter_value4.getText().toString().equals("") || volume2.getText().toString().equals("")) {
                        Toast.makeText(Moisture_Unit_Weight_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {
                        // Captures print_layout at its current on-screen size; a view that has not
                        // been laid out has zero width or height, createBitmap then throws
                        // IllegalArgumentException, and the print ends silently in the catch.
                        View printView = getWindow().getDecorView().findViewById(R.id.print_layout);
                        Bitmap bitmap = Bitmap.createBitmap(printView.getWidth(), printView.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        printView.draw(canvas);
                        PrintHelper printer = new PrintHelper(Moisture_Unit_Weight_Calculation.this);
                        // Scale mode 1 is PrintHelper.SCALE_MODE_FIT, which fits the whole bitmap
                        // onto the page; "enter name" is used as the print job name.
                        printer.setScaleMode(1);
                        printer.printBitmap("enter name", bitmap);

                }
                } catch (Exception e) {

                }
            }
        });
    }
    public static final class AboutClickListener implements View.OnClickListener {
        public AboutClickListener() {
        }
        @Override
        public final void onClick(View v) {
        }
    }
}
