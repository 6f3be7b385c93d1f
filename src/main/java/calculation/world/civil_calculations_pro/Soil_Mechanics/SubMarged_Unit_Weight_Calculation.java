/*
 * Computes a submerged unit weight as the first entered value minus the second, all in N/m³.
 * onCreate loads the same calculation layout as the other soil screens, labels it from resources
 * for the saved language, blanks the four unit labels and wires the buttons. The calculate
 * listener parses both fields, subtracts and writes the formatted difference into result2_t,
 * clearing it when parsing fails. Share and print run the calculation first through performClick
 * and act only when both inputs and result2_t are non-empty.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import calculation.world.civil_calculations_pro.R;

import base.BaseActivity;

import app.ui.LocaleHelper;



import java.text.DecimalFormat;
import format.TextFormatter;
import androidx.print.PrintHelper;

public class SubMarged_Unit_Weight_Calculation extends BaseActivity
{
    /**
     * Read by all three listeners at click time; the result is input1 minus input2, and neither
     * field is prefilled.
     */
    public EditText input1, input2 ;
    /**
     * result2_t is the only view the calculation writes; share and print take its emptiness as a
     * failed or missing calculation.
     */
    public TextView cal_btn, print_btn , share_btn, text1, text2 , a, b, result1, result2_t, result3_t;
    /**
     * Set in onCreate from LocaleHelper before any label; the calculate listener reads it for its
     * error message.
     */
    public Resources resources;
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Several views of this shared layout are relabeled or blanked below.
        setContentView(R.layout.soil_mechanics__calculation_edit);

        final SharedPreferences myLanguage= PreferenceManager.getDefaultSharedPreferences(SubMarged_Unit_Weight_Calculation.this);
        final String lang = myLanguage.getString("Language_save", "");
        // An empty default stands for no saved language and is passed to LocaleHelper unchanged.
        resources = LocaleHelper.setLocale(this, lang).getResources();

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

//title on the tool bar
        final TextView title = findViewById(R.id.tool_bar_name);
        StringBuilder builder = new StringBuilder();
        // Share reuses this title text as the first line of its message.
        builder.append(resources.getString(R.string.so_Sub_UW)).append(" ").append(resources.getString(R.string.calcu2tion));
        title.setText(builder.toString());

        ((ImageView) findViewById(R.id.about)).setOnClickListener(new SubMarged_Unit_Weight_Calculation$AboutListener());
        ((ImageView) findViewById(R.id.back_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

// Buttons top------------------------------------------------------------------------------------
        share_btn = findViewById(R.id.share);
        cal_btn = findViewById(R.id.calculate);
        print_btn = findViewById(R.id.print);

//names of the inputs-----------------------------------------------------------------------------
        a = findViewById(R.id.a);
        a.setText(resources.getString(R.string.soi_TSUWM));

        b = findViewById(R.id.b);
        b.setText(resources.getString(R.string.soi_UWW));

        TextView c = findViewById(R.id.c);
        c.setText(resources.getString(R.string.soi_VR));

        TextView m = findViewById(R.id.m);
        // The four unit labels are blanked; the result unit is fixed as N/m³ in result3_t.
        m.setText("");

        TextView ft = findViewById(R.id.ft);
        ft.setText("");

        TextView yrd = findViewById(R.id.yrd);
        yrd.setText("");

        TextView brass = findViewById(R.id.brass);
        brass.setText("");
//units of the inputs------------------------------------------------------------------------------
        text1 = findViewById(R.id.text1);
        // Both inputs and the result share the unit N/m³, so the difference needs no conversion.
        text1.setText("N/m\u00B3");

        text2 = findViewById(R.id.text2);
        text2.setText("N/m\u00B3");

        TextView text3= findViewById(R.id.text3);
        text3.setText("N/m\u00B3");
//Edit text which take the inputs from the user-------------------------------------------------------------------
        input1 = findViewById(R.id.enter_value);

        // input2 starts empty here, so both values must be typed before calculating.
        input2= findViewById(R.id.enter_value2);

        EditText input3 = findViewById(R.id.enter_value3);

        EditText input4 = findViewById(R.id.enter_value4);

// Labels and value of Result-------------------------------------------------------------------------
        result1 = findViewById(R.id.volume1);
        result1.setText(resources.getString(R.string.so_Sub_UW));
        result2_t = findViewById(R.id.volume2);
        result3_t = findViewById(R.id.volume3);
        result3_t.setText("N/m\u00B3");

// Linear(Layout) columns---------------------------------------------------------------------------
        LinearLayout linear1 = findViewById(R.id.linear1);
        ViewGroup.LayoutParams params = linear1.getLayoutParams();
        // Stretches the first two input columns to the parent's full height.
        params.height = RelativeLayout.LayoutParams.MATCH_PARENT;

        LinearLayout linear2 = findViewById(R.id.linear2);
        ViewGroup.LayoutParams params2 = linear2.getLayoutParams();
        params2.height = RelativeLayout.LayoutParams.MATCH_PARENT;

        LinearLayout linear3 = findViewById(R.id.linear3);

        LinearLayout linear4 = findViewById(R.id.linear4);

        // At most three fraction digits without grouping: 9700.0 prints as 9700 and 0.12345 as
        // 0.123; the decimal separator follows the default locale.
        final DecimalFormat decimalFormat = new DecimalFormat("####.###");

//  calculation button---------------------------------------------------------------------

        cal_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try
                {
                    // Only exactly empty text counts as missing; whitespace or other non-numeric
                    // text passes here and makes parseDouble throw into the outer catch.
                    if (!(input1.getText().toString().equals("")) && !(input2.getText().toString().equals("")))
                    {
                        try {
                            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                            // getCurrentFocus may return null; the inner catch keeps such a
                            // failure from stopping the subtraction.
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception ignore){ }

                       //submerged unit weight = first value - second value
                        double p = Double.parseDouble(input1.getText().toString()) - Double.parseDouble(input2.getText().toString());
                        // Example: 19500 and 9800 give 9700, shown as 9700; a larger second value
                        // gives a negative result, such as 9000 minus 10000 printing -1000. The
                        // text goes through TextFormatter.format and is rendered as HTML.
                        result2_t.setText(Html.fromHtml(TextFormatter.format(decimalFormat.format(p))));

                    }
                    else
                    {   //in case the user didn't insert value then there is error in there
                        // Only the first empty field is flagged, so with both empty only input1
                        // shows an error, and result2_t keeps its earlier text.
                        if(TextUtils.isEmpty(input1.getText().toString()))
                        {
                            input1.setError(resources.getString(R.string.value_));
                        }
                        else if(TextUtils.isEmpty(input2.getText().toString()))
                        {
                            input2.setError(resources.getString(R.string.value_));
                        }
                        return;
                    }
                }
                catch (Exception ignored) { result2_t.setText(""); }
            }
        });
//------------------------------------------------------------------------------------------------------

        //-------------------- on Click listener for share button --------------------------------
        share_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                cal_btn.performClick();  //naturally when an error appear there will appear none result
                // Inputs are rechecked alongside result2_t because an empty-field click returns
                // without clearing result2_t, which may still hold an earlier result.
                try {



                    // Only exactly empty fields are rejected. If parsing failed, result2_t is
                    // empty and nothing is shared.
                    if (!input1.getText().toString().equals("") && !(input2.getText().toString().equals("")) && !result2_t.getText().toString().equals("")) {

                        // the body of the sharing information-----------------------------------
                        String sharedBody =title.getText().toString()+"\n"+
                                a.getText().toString() +" "  + input1.getText().toString() + "\n - " +
                                text1.getText().toString() +  "\n"+
                                b.getText().toString() +" "  + input2.getText().toString() + " - " +  text2.getText().toString() +  "\n"+
                                "\t\t\t\tResults" + "\t\t" +"\n"+
                                result1.getText().toString() +" : " + result2_t.getText().toString() + " - " +  result3_t.getText().toString() + ". " +"\n"+
                                "\t\t\t\t " + "\t\t" +"\n"+
                                resources.getString(R.string.app_share_text)+" " +"\n"+
                                "https://play.google.com/store/apps/details?id="+getPackageName()+"\n\n";

                        // The body above joins the title, each label with value and unit, the
                        // result with its unit, the app's share text and a store link built from
                        // the package name; ACTION_SEND with text/plain goes out without a
                        // chooser.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT,sharedBody);
                        intent.setType("text/plain");
                        // If no app can handle the send, startActivity throws and the catch below
                        // ignores it.
                        startActivity(intent);

                    }
                    else
                    {
                        // Shown when an input or the result is empty after the calculation ran.
                        Toast.makeText(SubMarged_Unit_Weight_Calculation.this,R.string.Attention_text,Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception ignore){   }
            }
        });
//--------------------End on Click listener for share button --------------------------------

        // ----------------------- start Print Button ----------------------------------------------
        print_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                cal_btn.performClick();//naturally when find an error there will be no result

                try
                {
                    // Same condition as share, so nothing is printed after a failed or missing
                    // calculation.
                    if (!(input1.getText().toString().equals("")) && !(input2.getText().toString().equals("")) && !result2_t.getText().toString().equals(""))
                    {
                        View v1 = getWindow().getDecorView().findViewById(R.id.print_layout);
                        // The bitmap has print_layout's current size; with zero width or height
                        // createBitmap throws and the outer catch ends the click silently.
                        Bitmap bitmap = Bitmap.createBitmap(v1.getWidth(), v1.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        // The capture is what the view shows right now, including the result just
                        // written; setScaleMode(1) below selects PrintHelper's fit mode, and
                        // printBitmap starts the system print flow under the job name passed.
                        v1.draw(canvas);

                        // Create a new printer instance
                        PrintHelper printHelper = new PrintHelper(SubMarged_Unit_Weight_Calculation.this);

                        //scale the photo or not
                        printHelper.setScaleMode(1);

                        // print the image
                        printHelper.printBitmap("enter name", bitmap);

                    }
                    else
                    {
                        Toast.makeText(SubMarged_Unit_Weight_Calculation.this,R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                }
                catch (Exception ignore) { }
            }
        });
//-------------------------------Finish button Print -----------------------------------------------------------------
      }//end the Oncreate
}
