/*
 * Computes the saturated unit weight of soil from specific gravity Gs, void ratio e and the unit
 * weight of water, using (Gs + e)·γw / (1 + e), and lets the user share or print the result.
 * onCreate loads its strings through a context localized to the saved "Language_save" choice,
 * labels a three-input layout and wires three buttons. Calculate parses the fields and writes the
 * formatted value into resultValue. Share and print both call calculateButton.performClick() first
 * and act only when every input and resultValue is non-empty, so they depend on calculate clearing
 * resultValue when parsing fails.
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
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import calculation.world.civil_calculations_pro.R;

import androidx.appcompat.app.AppCompatActivity;


import app.ui.LocaleHelper;

import java.text.DecimalFormat;
import format.TextFormatter;
import androidx.print.PrintHelper;

public class Saturated_Unit_Weight_Calculation extends AppCompatActivity
{
   /**
    * Inputs for Gs, e and the water unit weight, read again on every calculate, share and print
    * click.
    */
   public EditText gsInput,voidRatioInput,waterWeightInput;
    /**
     * Labels and buttons kept as fields because the share handler reads their current text to
     * build its message, and share and print both reuse calculateButton.
     */
    public TextView gsUnit,voidRatioUnit,waterWeightUnit,gsTitle,voidRatioTitle,waterWeightTitle,shareButton,calculateButton,printButton,resultTitle,resultValue,resultUnit;
    /**
     * Resources of the context returned by LocaleHelper.setLocale for the saved language; every
     * title and error text below is taken from it.
     */
    public Resources resources;
   @Override
   public final void onCreate(Bundle savedInstanceState)
   {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.soil_mechanics__calculation_edit);
       SharedPreferences sharedPreferences= PreferenceManager.getDefaultSharedPreferences(Saturated_Unit_Weight_Calculation.this);
       String b2= sharedPreferences.getString("Language_save", "");
       Context child = LocaleHelper.setLocale(Saturated_Unit_Weight_Calculation.this, b2);
       resources = child.getResources();

       // Keeps the soft keyboard hidden when the screen first opens.
       getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
       ImageView about =(ImageView) findViewById(R.id.about);
       ImageView back =(ImageView) findViewById(R.id.back_btn);
       TextView tool_bar_name = (TextView) findViewById(R.id.tool_bar_name);
       about.setOnClickListener(new View.OnClickListener()
       {
           @Override
           public void onClick(View v)
           {
           }
       });
       back.setOnClickListener(new View.OnClickListener()
       {
           @Override
           public void onClick(View v)
           {
               finish();
           }
       });
       // Toolbar title joins the localized name of this calculation with the localized word that
       // follows it.
       tool_bar_name.setText(resources.getString(R.string.so_SUW) + " " + resources.getString(R.string.calcu2tion));
       shareButton = (TextView) findViewById(R.id.share);
       calculateButton = (TextView) findViewById(R.id.calculate);
       printButton = (TextView) findViewById(R.id.print);

       gsTitle = (TextView) findViewById(R.id.a);
       gsTitle.setText(resources.getString(R.string.soi_SGS));
       voidRatioTitle = (TextView) findViewById(R.id.b);
       voidRatioTitle.setText(resources.getString(R.string.soi_VR));
       waterWeightTitle = (TextView) findViewById(R.id.c);
       waterWeightTitle.setText(resources.getString(R.string.soi_UWW));

       // Symbols shown beside each input; the share message copies them as each value's unit.
       gsUnit = (TextView) findViewById(R.id.text1);
       gsUnit.setText("Gs");
       voidRatioUnit = (TextView) findViewById(R.id.text2);
       voidRatioUnit.setText("e");
       waterWeightUnit = (TextView) findViewById(R.id.text3);
       waterWeightUnit.setText("N/m³");
       // These four labels are cleared so no text shows in them on this screen.
       TextView text4 = (TextView) findViewById(R.id.m);
       text4.setText("");
       TextView text5 = (TextView) findViewById(R.id.ft);
       text5.setText("");
       TextView text6 = (TextView) findViewById(R.id.yrd);
       text6.setText("");
       TextView text7 = (TextView) findViewById(R.id.brass);
       text7.setText("");

       gsInput = (EditText) findViewById(R.id.enter_value);
       voidRatioInput = (EditText) findViewById(R.id.enter_value2);
       waterWeightInput = (EditText) findViewById(R.id.enter_value3);
       EditText K1 = (EditText) findViewById(R.id.enter_value4);

       // Result row: a title, the value written by calculate, and the unit N/m³, which matches the
       // water input because Gs and e carry no unit.
       resultTitle= (TextView) findViewById(R.id.volume1);
       resultTitle.setText(resources.getString(R.string.so_SUW));
       resultValue = (TextView) findViewById(R.id.volume2);
       resultUnit = (TextView) findViewById(R.id.volume3);
       resultUnit.setText("N/m³");
       LinearLayout linear1 = (LinearLayout) findViewById(R.id.linear1);
       // Stretches the first three input rows to their parent's full height.
       linear1.getLayoutParams().height = RadioGroup.LayoutParams.MATCH_PARENT;
       LinearLayout linear2 = (LinearLayout) findViewById(R.id.linear2);
       linear2.getLayoutParams().height = RadioGroup.LayoutParams.MATCH_PARENT;
       LinearLayout linear3 = (LinearLayout) findViewById(R.id.linear3);
       linear3.getLayoutParams().height = RadioGroup.LayoutParams.MATCH_PARENT;
       LinearLayout linear4 = (LinearLayout) findViewById(R.id.linear4);
       calculateButton.setOnClickListener(new View.OnClickListener()
       {
           @Override
           public void onClick(View v)
           {
               try
               {
                   // All three fields must be non-empty before parsing. Whitespace or non-numeric
                   // text still passes this check, makes parseDouble throw, and the outer catch
                   // then clears the previous result.
                   if (!gsInput.getText().toString().equals("") && (!voidRatioInput.getText().toString().equals("") && !waterWeightInput.getText().toString().equals("")))
                   {
                       try
                       {
                           // Hiding the keyboard has its own try because getCurrentFocus() can
                           // return null; that exception is dropped and the calculation still
                           // runs.
                           InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                           imm.hideSoftInputFromWindow(Saturated_Unit_Weight_Calculation.this.getCurrentFocus().getWindowToken(), 0);
                       }
                       catch (Exception e)
                       {}

                       // Any field with text that is not a number throws here, before resultValue
                       // is touched.
                       double gs = Double.parseDouble(gsInput.getText().toString());
                       double voidRatio = Double.parseDouble(voidRatioInput.getText().toString());
                       double waterWeight = Double.parseDouble(waterWeightInput.getText().toString());

                       // The pattern keeps at most three decimals and drops trailing zeros, so
                       // 20928.000 shows as 20928.
                       DecimalFormat one = new DecimalFormat("####.###");
                       // Example: Gs 2.65, e 0.6, water 9.81 gives (3.25 × 9.81) = 31.8825,
                       // divided by 1.6 = 19.9265625, shown as 19.927. With e = -1 the double
                       // division yields an infinite or NaN value instead of throwing.
                       String L1 = one.format(((gs+voidRatio)*waterWeight)/(1+voidRatio));
                       // The text returned by TextFormatter.format is parsed as HTML before
                       // display.
                       resultValue.setText(Html.fromHtml(TextFormatter.format(L1)));
                   }
                   else if (TextUtils.isEmpty(gsInput.getText().toString()))
                   {
                       gsInput.setError(resources.getString(R.string.value_));
                   }
                   else if (TextUtils.isEmpty(voidRatioInput.getText().toString()))
                   {
                       voidRatioInput.setError(resources.getString(R.string.value_));
                   }
                   else if (TextUtils.isEmpty(waterWeightInput.getText().toString()))
                   {
                       waterWeightInput.setError(resources.getString(R.string.value_));
                   }
               }
               catch (Exception e)
               {
                   resultValue.setText("");
               }
           }
       });
       shareButton.setOnClickListener(new View.OnClickListener()
       {
           @Override
           public void onClick(View v)
           {
               // Recalculates synchronously so resultValue matches the current inputs; if parsing
               // failed it is now empty and the else branch shows the toast.
               calculateButton.performClick();
               try
               {
                   if (!gsInput.getText().toString().equals("") && (!voidRatioInput.getText().toString().equals("") && !waterWeightInput.getText().toString().equals("")) && !resultValue.getText().toString().equals(""))
                   {
                       String PostInput = tool_bar_name.getText().toString();
                       String title1 = gsTitle.getText().toString();
                       String Enter_Value_1 = gsInput.getText().toString();
                       String rank1 = gsUnit.getText().toString();
                       String title2 = voidRatioTitle.getText().toString();
                       String Enter_Value_2 = voidRatioInput.getText().toString();
                       String rank2 = voidRatioUnit.getText().toString();
                       String title3 = waterWeightTitle.getText().toString();
                       String Enter_Value_3 = waterWeightInput.getText().toString();
                       String rank3 = waterWeightUnit.getText().toString();
                       String volume1 = resultTitle.getText().toString();
                       String result1 = resultValue.getText().toString();
                       String volume3 = resultUnit.getText().toString();
                       // Message lists each title, value and unit, then the result line, the
                       // localized share text and a store link built from this app's package name.
                       String txt = PostInput + "\n" + title1 + " " + Enter_Value_1 + "\n - " + rank1 + "\n" + title2 + " " + Enter_Value_2 + " - " + rank2 + "\n" + title3 + " " + Enter_Value_3 + " - " + rank3 + "\n" + "\t\t\t\tResults" + "\t\t\n" + volume1 + " : " + result1 + " - " + volume3 + ". " + "\n\t\t\t\t \t\t\n" + resources.getString(R.string.app_share_text) + " \n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
                       Intent intent = new Intent();
                       intent.setAction(Intent.ACTION_SEND);
                       intent.putExtra(Intent.EXTRA_TEXT, txt);
                       intent.setType("text/plain");
                       // If no app accepts a plain-text ACTION_SEND, startActivity throws and the
                       // empty catch below swallows it, so the click does nothing.
                       startActivity(intent);
                   }
                   else
                   {
                       // Duration 0 is Toast.LENGTH_SHORT.
                       Toast.makeText(Saturated_Unit_Weight_Calculation.this, R.string.Attention_text, 0).show();
                   }

               }
               catch (Exception e)
               {
               }
           }
       });
       printButton.setOnClickListener(new View.OnClickListener()
       {
           @Override
           public void onClick(View v)
           {
               // Same recalculation as share, so the captured view shows the result for the
               // current inputs.
               calculateButton.performClick();
               try
               {
                   if (!gsInput.getText().toString().equals("") && (!voidRatioInput.getText().toString().equals("") && !waterWeightInput.getText().toString().equals("")) && !resultValue.getText().toString().equals(""))
                   {
                       // print_layout is captured at its on-screen size; a zero width or height
                       // makes createBitmap throw, which the empty catch ignores.
                       View myView1 = getWindow().getDecorView().findViewById(R.id.print_layout);
                       Bitmap myImage1;
                       myImage1 = Bitmap.createBitmap(myView1.getWidth(), myView1.getHeight(), Bitmap.Config.ARGB_8888);
                       Canvas canvas1 = new Canvas(myImage1);
                       myView1.draw(canvas1);
                       PrintHelper print = new PrintHelper(Saturated_Unit_Weight_Calculation.this);
                       // Scale mode 1 is PrintHelper.SCALE_MODE_FIT, which fits the whole bitmap
                       // on the page.
                       print.setScaleMode(1);
                       // The first argument is the job name the print system shows for this print.
                       print.printBitmap("enter name", myImage1);
                   }
                   else
                   {
                       Toast.makeText(Saturated_Unit_Weight_Calculation.this, R.string.Attention_text, 0).show();
                   }
               }
               catch (Exception e){}
           }
       });
   }
}
