/*
 * Computes porosity, the ratio of void volume to total volume, from the first two fields of the
 * shared soil calculation layout, shows it rounded with no unit, and can share or print it.
 * onCreate relabels the layout's rows, blanks the unit selector labels and wires three click
 * listeners. The share and print listeners run the calculate listener through performClick, then
 * take an empty volume2 to mean that no valid result exists. The fields assigned in onCreate are
 * the state these listeners share, so they must be set before any click.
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
 * The public view fields are assigned once in onCreate; the calculate, share and print listeners
 * all read them.
 */
public class Porosity_Unit_Weight_Calculation extends BaseActivity {
    public TextView share_text,calculate_text,print_text;
    public EditText enter_value,enter_value2;
    public TextView label_a,label_b,text1,text2,volume1,volume2,volume3;
    public Resources resources;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.soil_mechanics__calculation_edit);
        SharedPreferences sh = PreferenceManager.getDefaultSharedPreferences(this);
        // Labels use resources for the language saved under "Language_save" instead of the
        // activity's default resources, so the screen follows the in-app language choice.
        resources = LocaleHelper.setLocale(this, sh.getString("Language_save", "")).getResources();
        // Keeps the soft keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        TextView mTitleTv = findViewById(R.id.tool_bar_name);
        StringBuilder sb = new StringBuilder();
        sb.append(resources.getString(R.string.so_P)).append(" ");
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
        label_a.setText(resources.getString(R.string.soi_VVS));
        label_b = findViewById(R.id.b);
        label_b.setText(resources.getString(R.string.soi_TBVM));
        TextView label_c = findViewById(R.id.c);
        label_c.setText(resources.getString(R.string.soi_VR));
       text1 = findViewById(R.id.text1);
        text1.setText("m\u00B3");
        text2 = findViewById(R.id.text2);
        text2.setText("m\u00B3");
        TextView text3 = findViewById(R.id.text3);
        text3.setText("m\u00B3");
        ((TextView) findViewById(R.id.m)).setText("");
        ((TextView) findViewById(R.id.ft)).setText("");
        ((TextView) findViewById(R.id.yrd)).setText("");
        ((TextView) findViewById(R.id.brass)).setText("");
        enter_value = findViewById(R.id.enter_value);
        enter_value2 = findViewById(R.id.enter_value2);
        EditText enter_value3 = findViewById(R.id.enter_value3);
        EditText enter_value4 = findViewById(R.id.enter_value4);
        volume1 = findViewById(R.id.volume1);
        volume1.setText(resources.getString(R.string.so_P));
        volume2 = findViewById(R.id.volume2);
        volume3 = findViewById(R.id.volume3);
        // Porosity is unitless, so volume3 is blanked; the share text still appends it, leaving an
        // empty unit after the dash.
        volume3.setText("");
        LinearLayout linear1 = findViewById(R.id.linear1);
        linear1.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
        LinearLayout linear2 = findViewById(R.id.linear2);
        linear2.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
        LinearLayout linear3 = findViewById(R.id.linear3);
        LinearLayout linear4 = findViewById(R.id.linear4);
        calculate_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Only the first empty field of the two gets an error mark before the handler
                    // stops, and volume2 keeps its earlier content.
                    if (enter_value.getText().toString().equals("")  ||  enter_value2.getText().toString().equals("")) {
                        if (TextUtils.isEmpty(enter_value.getText().toString())) {
                            enter_value.setError(resources.getString(R.string.value_));
                            return;
                        } if (TextUtils.isEmpty(enter_value2.getText().toString())) {
                            enter_value2.setError(resources.getString(R.string.value_));
                        }
                    } else {
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            // getCurrentFocus returns null when no view has focus; the inner catch
                            // absorbs that NullPointerException so the calculation still proceeds.
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) {

                        }
                        // Both inputs are volumes in m³, so the result is a unitless ratio.
                        // Example: 0.45 m³ of voids in a 1.2 m³ total gives 0.375. A non-numeric
                        // entry throws in parseDouble, and the outer catch clears the previous
                        // result.
                        double Porosityinput =  Double.parseDouble(enter_value.getText().toString());
                        double Porosityinput2 =  Double.parseDouble(enter_value2.getText().toString());
                        // volume of voids / total volume
                        double Porosity = Porosityinput/Porosityinput2;

                        // A total volume of 0 gives infinity, or NaN when the void volume is also
                        // 0, without any exception, so that value is formatted and shown instead
                        // of cleared. The pattern keeps at most three decimals, rounding
                        // half-even, with no grouping separators.
                        DecimalFormat amg = new DecimalFormat("####.###");
                        // The formatted number goes through TextFormatter.format and is parsed as
                        // HTML before display; share and print read it back as a plain string.
                        volume2.setText(Html.fromHtml(TextFormatter.format(amg.format(Porosity))));
                    }
                } catch (Exception e) {
                    // An empty volume2 is the failure signal that the share and print handlers
                    // check for.
                    volume2.setText("");
                }
            }
        });
        share_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder share = new StringBuilder();
                // performClick runs the calculate listener synchronously, so the check below sees
                // a result computed from the current inputs.
                calculate_text.performClick();
                try {
                    // Testing volume2 as well catches non-numeric input, which leaves both fields
                    // filled but clears the result.
                    if (enter_value.getText().toString().equals("") || enter_value2.getText().toString().equals("") || volume2.getText().toString().equals("")) {
                        Toast.makeText(Porosity_Unit_Weight_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();

                    } else {
                        share.append(mTitleTv.getText().toString()).append("\n");
                        share.append(label_a.getText().toString()).append(" ");
                        share.append(enter_value.getText().toString()).append("\n");
                        share.append(" - ").append(text1.getText().toString()).append("\n");
                        share.append(label_b.getText().toString()).append(" ");
                        share.append(enter_value2.getText().toString()).append(" - ");
                        // The message covers only the two input rows, each written as its label,
                        // the typed value and its m³ caption.
                        share.append(text2.getText().toString());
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
                        // If no app accepts ACTION_SEND plain text, startActivity throws
                        // ActivityNotFoundException, which the empty catch absorbs.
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
                    if (enter_value.getText().toString().equals("") || enter_value2.getText().toString().equals("") || volume2.getText().toString().equals("")) {
                        Toast.makeText(Porosity_Unit_Weight_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {
                        View printView = getWindow().getDecorView().findViewById(R.id.print_layout);
                        // The bitmap takes print_layout's current size; an unlaid view has zero
                        // width or height, createBitmap then throws IllegalArgumentException, and
                        // the catch ends the print silently.
                        Bitmap bitmap = Bitmap.createBitmap(printView.getWidth(), printView.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        printView.draw(canvas);
                        PrintHelper printer = new PrintHelper(Porosity_Unit_Weight_Calculation.this);
                        // Scale mode 1 is PrintHelper.SCALE_MODE_FIT, so the whole captured layout
                        // fits the page; "enter name" becomes the print job name.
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
