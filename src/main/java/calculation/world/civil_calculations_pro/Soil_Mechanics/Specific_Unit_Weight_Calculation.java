/*
 * Computes a soil unit weight as the product of two entered numbers and shows it in N/m³. onCreate
 * loads a calculation layout shared with other screens, fills the labels from resources for the
 * saved language, sets the unit texts, prefills the second field with 9.8 and wires the buttons.
 * The calculate listener parses both fields, multiplies them and writes the formatted product into
 * result2, or clears result2 when parsing fails. Share and print each run the calculation first
 * through performClick and act only when both inputs and result2 are non-empty.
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

public class Specific_Unit_Weight_Calculation extends BaseActivity
{
    /**
     * Read at click time by all three listeners; input1 is the first factor and input2 the second,
     * which starts prefilled with 9.8.
     */
    public EditText input1, input2 ;
    /**
     * TextViews serving as buttons, labels and result cells; result2 is the only one the
     * calculation writes, and share and print read its emptiness as the outcome of the last
     * calculation.
     */
    public TextView cal_btn,print_btn , share_btn, text1, text2 , a,b, result1, result2, result3;

    /**
     * Assigned in onCreate before any label is set; the calculate listener also reads it for its
     * error text.
     */
    public Resources resources;



    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Several views of this shared layout are relabeled or blanked below to fit this
        // calculation.
        setContentView(R.layout.soil_mechanics__calculation_edit);

        //Get values from Strings.xml and appear it to the user.
        final SharedPreferences myLanguage= PreferenceManager.getDefaultSharedPreferences(Specific_Unit_Weight_Calculation.this);
        // When no language was saved, the empty default is handed to LocaleHelper as is, and every
        // label below comes from the returned resources rather than the activity's own.
        final String lang = myLanguage.getString("Language_save", "");
        resources = LocaleHelper.setLocale(this, lang).getResources();

        //don't show keyboard, until the user want to write values
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

//------------- Show the title of this page in topToolBar ---------------------------
        final TextView title = findViewById(R.id.tool_bar_name);
        StringBuilder builder = new StringBuilder();
        // The title is the quantity name and the calculation word joined by one space; share later
        // reuses this text as the first line of its message.
        builder.append(resources.getString(R.string.so_SW)).append(" ").append(resources.getString(R.string.calcu2tion));
        title.setText(builder.toString());

//--------------- External functions for this page --------------------------------
        ((ImageView) findViewById(R.id.about)).setOnClickListener(new Specific_Unit_Weight_Calculation$AboutListener());

        ((ImageView) findViewById(R.id.back_btn)).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
//-------------- End External functions for this page --------------------------------

// Buttons top------------------------------------------------------------------------------------
        share_btn = findViewById(R.id.share);
        cal_btn = findViewById(R.id.calculate);
        print_btn = findViewById(R.id.print);


//---------labels - 3 Inputs-------------------------------------------------------------
        a = findViewById(R.id.a);
        a.setText(resources.getString(R.string.dens2ty));

        b = findViewById(R.id.b);
        b.setText(resources.getString(R.string.soi_SG));

        TextView c = findViewById(R.id.c);
        c.setText(resources.getString(R.string.soi_VR));


//---------------units - 3 Inputs---------------------------------------------------------------
        text1 = findViewById(R.id.text1);
        text1.setText("kg/m\u00B3");

        text2 = findViewById(R.id.text2);
        text2.setText("G");

        TextView text3 = findViewById(R.id.text3);
        text3.setText("N/m\u00B3");

        TextView m = findViewById(R.id.m);
        // The layout's four unit labels are blanked; this screen's result unit is fixed as N/m³ in
        // result3.
        m.setText("");

        TextView ft = findViewById(R.id.ft);
        ft.setText("");

        TextView yrd = findViewById(R.id.yrd);
        yrd.setText("");

        TextView brass = findViewById(R.id.brass);
        brass.setText("");

//---------Edit text which take the inputs from the user-------------------------------------------
        input1 = findViewById(R.id.enter_value);

        input2= findViewById(R.id.enter_value2);
        // Prefilled, so a user who only types a density gets that density times 9.8; the user can
        // overwrite it.
        input2.setText("9.8");

        EditText input3 = findViewById(R.id.enter_value3);

        EditText input4 = findViewById(R.id.enter_value4);

// Labels and value of Result-------------------------------------------------------------------------
        result1 = findViewById(R.id.volume1);
        result1.setText(resources.getString(R.string.so_SW));
        result2 = findViewById(R.id.volume2);
        result3 = findViewById(R.id.volume3);
        result3.setText("N/m\u00B3");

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




        // At most three fraction digits, no grouping and no forced trailing zeros: 17640.0 becomes
        // 17640 and 12.3456 becomes 12.346, with the default locale's decimal separator.
        final DecimalFormat decimalFormat = new DecimalFormat("####.###");

//  on click listener for calculation button---------------------------------------------------------------------

        cal_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // A non-numeric entry makes parseDouble throw, and this catch swallows it and
                // clears result2.
                try
                {
                    // Only exactly empty text counts as missing; a lone space passes here and then
                    // fails in parseDouble, which lands in the outer catch.
                    if (!(input1.getText().toString().equals("")) && !(input2.getText().toString().equals("")))
                    {
                        ///in case the user insert value then, calculate the result
                        try {
                            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                            // getCurrentFocus can return null, and the inner catch keeps such a
                            // failure from skipping the calculation below.
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception ignore){ }

                       //unit weight = first value * second value
                        double p = Double.parseDouble(input1.getText().toString()) * Double.parseDouble(input2.getText().toString());
                        // Example: 1800 in input1 and the prefilled 9.8 give 17640.0, shown as
                        // 17640; the formatted text passes through TextFormatter.format and is
                        // rendered as HTML.
                        result2.setText(Html.fromHtml(TextFormatter.format(decimalFormat.format(p))));

                    }
                    else
                    {   //if user didn't insert any value, show error.
                        // Only the first empty field is flagged, so with both empty just input1
                        // shows the error; result2 keeps whatever it showed before.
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
                catch (Exception ignored) { result2.setText(""); }
            }
        });
//------------------------------------------------------------------------------------------------------

        //-------------------- on Click listener for share button --------------------------------
        share_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // performClick runs the calculate listener synchronously, so result2 matches the
                // current inputs before the check below.
                cal_btn.performClick();  //when click on share button , it will also click on calculation button

                // The inputs are checked again besides result2 because an empty-field click
                // returns without clearing result2, which could still hold an earlier result.
                try
                {
                    // Same emptiness rule as the calculation. When parsing failed, the result is
                    // empty and nothing is shared.
                    if (!input1.getText().toString().equals("") && !(input2.getText().toString().equals("")) && !result2.getText().toString().equals(""))
                    {
                        // the all information that we want to share to others with
                        String sharedBody =title.getText().toString()+"\n"+
                                a.getText().toString() +" "  + input1.getText().toString() + "\n - " +
                                text1.getText().toString() +  "\n"+
                                b.getText().toString() +" "  + input2.getText().toString() +
                                " - " +  text2.getText().toString() +  "\n"+
                                "\t\t\t\tResults" + "\t\t" +"\n"+
                                result1.getText().toString() +" : " + result2.getText().toString() +
                                " - " +  result3.getText().toString() + ". " +"\n"+
                                "\t\t\t\t " + "\t\t" +"\n"+
                                resources.getString(R.string.app_share_text)+" " +"\n"+
                                "https://play.google.com/store/apps/details?id="+getPackageName()+"\n\n";


                        // The body above lists the title, each label with its value and unit, the
                        // result line, the app's share text and a store link built from the
                        // package name; it goes out as plain text through ACTION_SEND without a
                        // chooser.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT,sharedBody);
                        intent.setType("text/plain");
                        // If no installed app accepts the send, startActivity throws and the
                        // surrounding catch drops it silently.
                        startActivity(intent);

                    }
                    else
                    {
                        // Reached on an empty input or an empty result after the calculation
                        // above.
                        Toast.makeText(Specific_Unit_Weight_Calculation.this,R.string.Attention_text,Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception ignore){   }
            }
        });
//--------------------End on Click listener for share button --------------------------------

        // ----------------------- start Print Button ----------------------------------------------
        print_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Recalculates first so the captured view shows the current result.
                cal_btn.performClick();

                try
                {
                    // Same condition as share, so a failed or missing calculation prints nothing.
                    if (!input1.getText().toString().equals("") && !(input2.getText().toString().equals("")) && !result2.getText().toString().equals(""))
                    {

// create bitmap screen capture
                        View v1 = getWindow().getDecorView().findViewById(R.id.print_layout);
                        // The bitmap takes print_layout's current on-screen size; a view not yet
                        // laid out has zero size, createBitmap then throws and the catch ends the
                        // click.
                        Bitmap bitmap = Bitmap.createBitmap(v1.getWidth(), v1.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        // Drawing onto the bitmap's canvas copies what print_layout shows now;
                        // setScaleMode(1) below is PrintHelper's fit mode, and printBitmap opens
                        // the system print flow under the job name given.
                        v1.draw(canvas);

                        // Create a new printer instance
                        PrintHelper printHelper = new PrintHelper(Specific_Unit_Weight_Calculation.this);

                        //scale the photo or not
                        printHelper.setScaleMode(1);

                        // print the image
                        printHelper.printBitmap("enter name", bitmap);

                    }
                    else
                    {
                        Toast.makeText(Specific_Unit_Weight_Calculation.this,R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                }
                catch (Exception ignore) { }
            }
        });
        //----------------------- End  Print Button --------------------------------------------------------

    }
}
