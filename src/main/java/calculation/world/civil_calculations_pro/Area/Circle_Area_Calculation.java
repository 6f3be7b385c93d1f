/*
 * Shows a circle calculator screen: the user enters a radius in one of six length units, the
 * activity converts it to metres, and it then shows area and perimeter in an output unit chosen
 * with four unit buttons. State passes through view text rather than fields. Each unit button
 * writes its area and length factors into ten4 and ten5 and its unit labels into ten21 and ten18,
 * then clicks calculate. Calculate reads those factors back and writes the results into ten22 and
 * ten17. Share, print and the formula dialog each run calculate first and then read those result
 * views, and a spinner change also reruns calculate. Every handler swallows exceptions, so a
 * failed run leaves the earlier results on screen.
 */
package calculation.world.civil_calculations_pro.Area;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ViewTextHelper;

import base.BaseActivity;

import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;

import calculation.world.civil_calculations_pro.R;


import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;
import format.TextFormatter;
import androidx.print.PrintHelper;

/**
 * Activity holding the views that the listeners read and write; all setup and wiring happens in
 * onCreate.
 */
public class Circle_Area_Calculation extends BaseActivity {
    public Spinner sp,sp2,sp3;
    /**
     * edt takes the radius; edt2 and edt3 are collapsed to zero height in onCreate, and only edt
     * feeds the calculation.
     */
    public EditText edt,edt2,edt3;
    public TextView share,calculate,print;
    /**
     * ten4 and ten5 hold, as text, the area and length factors from metres to the chosen output
     * unit; calculate parses them again on every run.
     */
    public TextView ten, ten4,ten5;
    public TextView ten9,ten10;
    /**
     * ten11 to ten14 are the m, ft, yrd and km output-unit buttons; ten22 and ten17 show area and
     * perimeter, ten21 and ten18 their unit labels, and ten15 and ten16 the captions used in the
     * shared text.
     */
    public TextView ten11,ten12,ten13,ten14,ten15,ten16,ten17,ten18,ten21,ten22;
    /**
     * Resources of the context returned by LocaleHelper for the saved language; labels and error
     * strings are read from here rather than from the activity's own resources.
     */
    public Resources resources;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.area_calculation);
        // Language code saved under "Language_save"; an absent entry gives an empty string, which
        // is also compared with "en" near the end to size the about icon.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        String language = preferences.getString("Language_save","");
        Context context = LocaleHelper.setLocale(this, language);
        resources = context.getResources();
        // Keeps the keyboard closed when the screen opens, until the user taps a field.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ten = (TextView) findViewById(R.id.a);
        ten.setText( resources.getString(R.string.Radius_r));
        TextView ten2 =(TextView) findViewById(R.id.b);
        ten2.setText(resources.getString(R.string.Height_h));
        TextView ten3 =(TextView) findViewById(R.id.c);
        ten3.setText(resources.getString(R.string.Height_h));
        ImageView img = (ImageView) findViewById(R.id.image_icon);
        img.setBackgroundResource(R.drawable.a1_circle);
        TextView name = (TextView) findViewById(R.id.text_name);
        name.setText(resources.getString(R.string.Circle_Area_Calculation));
        TextView bar = findViewById(R.id.tool_bar_name);
        bar.setText(resources.getString(R.string.Circle_Area_Calculation));
        ImageView about_image = (ImageView) findViewById(R.id.about);
        about_image.setOnClickListener(new EmptyClickListener());
        ImageView back = (ImageView) findViewById(R.id.back_btn);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ten4 = (TextView) findViewById(R.id.c21);
        ten5 = (TextView) findViewById(R.id.c22);
        TextView ten6 =(TextView) findViewById(R.id.c23);
        TextView ten7 =(TextView) findViewById(R.id.c24);
        TextView ten8 =(TextView) findViewById(R.id.c25);
        ten9 =(TextView) findViewById(R.id.c26);
        ten10 =(TextView) findViewById(R.id.c27);
        ten11= (TextView) findViewById(R.id.m);
        ten12 = (TextView) findViewById(R.id.ft);
        ten13 = (TextView) findViewById(R.id.yrd);
        ten14 = (TextView) findViewById(R.id.brass);
        edt = (EditText) findViewById(R.id.enter_value);
        edt2= (EditText) findViewById(R.id.enter_value2);
        edt3= (EditText) findViewById(R.id.enter_value3);
        // The same LayoutParams object is given to both edt2 and edt3, so both collapse to zero
        // height and any later change to that object affects both fields.
        ViewGroup.LayoutParams paramsEDT=edt3.getLayoutParams();
        paramsEDT.height = 0;
        edt3.setLayoutParams(paramsEDT);
        edt2.setLayoutParams(paramsEDT);
        share =(TextView) findViewById(R.id.share);
        calculate = (TextView) findViewById(R.id.calculate);
        print = (TextView) findViewById(R.id.print);
        ten15= (TextView) findViewById(R.id.volume1);
        ten22= (TextView) findViewById(R.id.volume2);
        ten21= (TextView) findViewById(R.id.volume3);
        ten16= (TextView) findViewById(R.id.weight1);
        ten17= (TextView) findViewById(R.id.weight2);
        ten18= (TextView) findViewById(R.id.weight3);
        sp =(Spinner) findViewById(R.id.spinner_1);
        // The order of the six units matters: calculate uses the spinner position as an index into
        // its conversion array, so this list and that array must stay aligned (m, ft, yrd, inch,
        // cm, mm).
        ArrayList<String> ar = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        ar.add("mm");
        ArrayAdapter<String> ad = new ArrayAdapter<>(this,
                R.layout.spinner_item, ar);
        ad.setDropDownViewResource(R.layout.spinner_dropdown_item);
        sp.setAdapter(ad);
        // All three spinners read the same preferences file and key, so they start at the same
        // saved position, and index 0 (m) is used when nothing is saved.
        final SharedPreferences[] spr = {getSharedPreferences("spinner_ONE", MODE_PRIVATE)};
        int lastval = spr[0].getInt("last_val_ONE", 0);
        sp.setSelection(lastval);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spr[0] = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                ViewTextHelper.saveInt(spr[0], "last_val_ONE", position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        sp2 =(Spinner) findViewById(R.id.spinner_2);
        ArrayList<String> ar2 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        ar2.add("mm");
        ArrayAdapter<String> ad2 = new ArrayAdapter<>(this,
                R.layout.spinner_item, ar2);
        ad2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        sp2.setAdapter(ad2);
        final SharedPreferences[] spr2 = {getSharedPreferences("spinner_ONE", MODE_PRIVATE)};
        int lastval2 = spr2[0].getInt("last_val_ONE", 0);
        sp2.setSelection(lastval2);
        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spr2[0] = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                ViewTextHelper.saveInt(spr2[0], "last_val_ONE", position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        sp3 =(Spinner) findViewById(R.id.spinner_3);
        ArrayList<String> ar3 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        ar3.add("mm");
        ArrayAdapter<String> ad3 = new ArrayAdapter<>(this,
                R.layout.spinner_item, ar3);
        ad3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        sp3.setAdapter(ad3);
        final SharedPreferences[] spr3 = {getSharedPreferences("spinner_ONE", MODE_PRIVATE)};
        int lastval3 = spr3[0].getInt("last_val_ONE", 0);
        sp3.setSelection(lastval3);
        sp3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spr3[0] = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                ViewTextHelper.saveInt(spr3[0], "last_val_ONE", position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Changing the input unit reruns the calculation, so the results follow the new conversion
        // without another tap.
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {//when click down spinner list Calculate
            public void onItemSelected( AdapterView<?> parent,View view, int pos, long id)
            {
                calculate.performClick();
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // The other two spinners also rerun the calculation when their selection changes.
        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //when click down spinner list Calculate
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                calculate.performClick();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        sp3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //when click down spinner list Calculate
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                calculate.performClick();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Central calculation that every other handler triggers through performClick. An empty
        // radius only marks edt with an error; otherwise the radius is converted and the results
        // are written to ten22 and ten17.
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any failure ends the click silently, leaving ten22 and ten17 with their previous
                // text.
                try {
                    // Only an empty string is caught here; whitespace or other non-numeric text
                    // passes this check and then fails when parsed.
                    if(edt.getText().toString().equals("")){ ///check if enter values are empty
                        if ((TextUtils.isEmpty(edt.getText().toString()))) {
                            edt.setError(resources.getString(R.string.value_));
                        }
                    }
                    else {
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            // getCurrentFocus can return null when no view has focus; the
                            // resulting exception is ignored so the calculation still runs.
                            imm.hideSoftInputFromWindow(Circle_Area_Calculation.this.getCurrentFocus().getWindowToken(), 0);
                        }catch (Exception ignored){}//Hide keyboard when click calculate button
                        double area , circle_prm;
                        double pi = Math.PI;// pi number
                        int p = sp.getSelectedItemPosition(); // position of spinner
                        int p2 = sp2.getSelectedItemPosition();
                        // Double.parseDouble expects a dot as decimal separator whatever the
                        // locale, so input like "2,5" throws and is swallowed by the outer catch.
                        double d_edt = Double.parseDouble(edt.getText().toString());// return values of edt1
                        // f1 and f2 come from view text, so the result depends on which unit
                        // button ran last; if that text does not parse, this run ends and the
                        // earlier results stay.
                        double f1 = NumberInputWatcher.parseLocalizedDouble
                                (ten4.getText().toString());
                        double f2 = NumberInputWatcher.parseLocalizedDouble(ten5.getText().toString());
                        // Converts the radius to metres by input unit. For example, 10 ft gives 10
                        // / 3.28084 ≈ 3.048 m, and 50 cm gives 0.5 m.
                        double values[]= {d_edt, d_edt/3.28084 , d_edt/1.09361, d_edt/39.3701, d_edt/100, d_edt/1000};
                        double results= values[p];
                        // The value stored in area is what ten22 shows next to the squared
                        // unit in ten21.
                        area = ViewTextHelper.multiply(results, results, pi, f1);
                        try {
                            // The "#" patterns give at most two decimals here (eight for km²) and
                            // three for the perimeter, with trailing zeros dropped. For example,
                            // 3.10 shows as "3.1". The separator follows the default locale.
                            ten22.setText(Html.fromHtml(TextFormatter.format(
                                    new DecimalFormat(f1 < 1 ? "####.########" : "####.##").format(area))));
                            // Perimeter in the output unit. For 10 ft with the ft button, 2 × π ×
                            // 3.048 × 3.28084 ≈ 62.832, shown as "62.832"; with the m button it is
                            // about 19.151.
                            circle_prm = 2 * pi * results * f2;
                            ten17.setText(Html.fromHtml(TextFormatter.format(
                                    new DecimalFormat("####.###").format(circle_prm))));
                        }
                        catch(Exception ignored){}
                    }
                } catch(Exception ignored){}
            }
        });
        // Metres start highlighted before any button is clicked; ten4 and ten5 keep whatever text
        // the layout gives them until a unit button runs.
        ten11.setBackgroundColor(Color.parseColor("#0A9E8F"));
        ten11 = (TextView) findViewById(R.id.m);
        // Each unit button highlights itself, dims the other three, stores its factors and unit
        // labels, then recalculates; all four handlers follow this pattern so exactly one button
        // stays highlighted.
        ten11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    ten11.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    ten12.setBackgroundColor(Color.parseColor("#455E42"));
                    ten13.setBackgroundColor(Color.parseColor("#455E42"));
                    ten14.setBackgroundColor(Color.parseColor("#455E42"));
                    // Factor 1 for both area and length, so the metre results are shown unchanged
                    // in m² and m.
                    ten4.setText("1d");
                    ten5.setText("1d");
                    ten21.setText("m\u00B2");
                    ten18.setText("m");
                    calculate.performClick();//Run Calculate button
                }catch(Exception ignored){}
            }
        });
        ten12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    ten12.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    ten11.setBackgroundColor(Color.parseColor("#455E42"));
                    ten13.setBackgroundColor(Color.parseColor("#455E42"));
                    ten14.setBackgroundColor(Color.parseColor("#455E42"));
                    // 10.764 is about 3.28084², the square of the metres-to-feet length factor,
                    // because area scales with the square of length.
                    ten4.setText("10.764d");
                    ten5.setText("3.28084d");
                    ten21.setText("ft\u00B2");
                    ten18.setText("ft");
                    calculate.performClick();//Run Calculate button
                }catch(Exception ignored){}
            }
        });
        ten13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    ten13.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    ten11.setBackgroundColor(Color.parseColor("#455E42"));
                    ten12.setBackgroundColor(Color.parseColor("#455E42"));
                    ten14.setBackgroundColor(Color.parseColor("#455E42"));
                    // Likewise 1.19599 ≈ 1.09361² for square yards.
                    ten4.setText("1.19599d");
                    ten5.setText("1.09361d");
                    ten21.setText("yrd\u00B2");
                    ten18.setText("yrd");
                    calculate.performClick();//Run Calculate button
                }catch(Exception ignored){}
            }
        });
        ten14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    ten14.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    ten11.setBackgroundColor(Color.parseColor("#455E42"));
                    ten12.setBackgroundColor(Color.parseColor("#455E42"));
                    ten13.setBackgroundColor(Color.parseColor("#455E42"));
                    // 0.000001 = 0.001², and because f1 is below 1, calculate keeps up to eight
                    // decimals; a 1 m radius gives about 0.00000314 km², which two decimals would
                    // show as 0.
                    ten4.setText("0.000001d");
                    ten5.setText("0.001d");
                    ten21.setText("km\u00B2");
                    ten18.setText("km");
                    calculate.performClick();//Run Calculate button
                }catch(Exception ignored){}
            }
        });
        // Share runs calculate, shows a toast on empty input, and otherwise recalculates and sends
        // the results as plain text through ACTION_SEND.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    calculate.performClick();//Run Calculate button
                    if(edt.getText().toString().equals("")){///check if EDT is empty , show message
                        // Calculate has already set the field error by this point, so the user
                        // sees both the error mark and the toast.
                        Toast.makeText(Circle_Area_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                    else{
                        calculate.performClick();//Run Calculate button
                        String text2 = bar.getText().toString();
                        // The text lists the toolbar title, the radius with its input unit, area
                        // and perimeter with their captions and unit labels, then the app share
                        // string and a store listing address built from the package name.
                        String shareText = text2+"\n"+(ten.getText().toString()+" "+edt.getText().toString())
                                +"\n"+" - "+(sp.getSelectedItem().toString())
                                +"\n"+"\t\t\t\tResults"+"\t\t"
                                +"\n"+ten15.getText().toString()+" : "+ten22.getText().toString()+" - "+ten21.getText().toString()+". "
                                +"\n"+ten16.getText().toString()+" : "+ten17.getText().toString()+" - "+ten18.getText().toString()+". "
                                +"\n"+"\t\t\t\t \t\t"
                                +"\n"+resources.getString (R.string.app_share_text)//show massage and link play store
                                +" \n"+ "https://play.google.com/store/apps/details?id="
                                + Circle_Area_Calculation.this.getPackageName()
                                +"\n"+"\n";
                        Intent intentShare = new Intent();//share result
                        intentShare.setAction(Intent.ACTION_SEND);
                        intentShare.putExtra(Intent.EXTRA_TEXT, shareText);
                        intentShare.setType("text/plain");
                        // If no app can receive ACTION_SEND, startActivity throws
                        // ActivityNotFoundException, which the catch ignores.
                        startActivity(intentShare);
                    }
                }catch(Exception ignored){}
            }
        });
        print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calculate runs outside this try, but its own handler catches its exceptions.
                calculate.performClick();//Run Calculate button
                try {
                    if (edt.getText().toString().equals("")) {
                        Toast.makeText(Circle_Area_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                    else {
                        // Snapshot of print_layout at its current on-screen size; a zero width or
                        // height makes createBitmap throw, which is caught below, so nothing
                        // prints.
                        View content = Circle_Area_Calculation.this.getWindow().getDecorView().findViewById(R.id.print_layout);
                        Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
                        content.draw(new Canvas(bitmap));
                        PrintHelper bp = new PrintHelper(Circle_Area_Calculation.this);
                        String name = "circle_area";
                        // 1 is PrintHelper's fit mode, so the whole bitmap is scaled to fit the
                        // page without cropping.
                        bp.setScaleMode(1);
                        bp.printBitmap( name, bitmap);
                    }
                }catch (Exception ignored){}
            }
        });
        String languageToLoad;
        languageToLoad = language;
        ImageView aa = (ImageView) findViewById(R.id.about);
        // Only the saved code "en" keeps the about icon's size; any other value, including the
        // empty default, sets its width and height to zero.
        if (Objects.equals(languageToLoad, "en")){
            aa.getLayoutParams();
        }
        else {
            ViewGroup.LayoutParams params = aa.getLayoutParams();
            params.height = 0; // hide the about icon
            params.width = 0;
        }
        // Formula dialog: after recalculating, it builds step-by-step text from the input, the
        // units and the result views, and shows it full screen.
        aa.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                calculate.performClick();//Run Calculate button
                try {
                    if (edt.getText().toString().equals("")) {
                        Toast.makeText(Circle_Area_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                    else {
                        final Dialog dialog = new Dialog(Circle_Area_Calculation.this);
                        dialog.setContentView(R.layout.formula);
                        TextView tes1=dialog.findViewById(R.id.text1);
                        TextView tes2=dialog.findViewById(R.id.text2);
                        TextView tes3=dialog.findViewById(R.id.text3);
                        TextView tes4=dialog.findViewById(R.id.text4);
                        TextView tes5=dialog.findViewById(R.id.text5);
                        TextView tes6=dialog.findViewById(R.id.text6);
                        TextView tes7=dialog.findViewById(R.id.text7);
                        ImageView img_f = dialog.findViewById(R.id.f_image);
                        img_f.setBackgroundResource(R.drawable.a1_circle);
                        ViewGroup.LayoutParams lp = img_f.getLayoutParams();
                        // LayoutParams sizes are raw pixels, so the image's size on screen varies
                        // with screen density.
                        lp.width=250;
                        lp.height = 250;
                        img_f.setLayoutParams(lp);
                        String ed = edt.getText().toString();
                        String ed2 = edt2.getText().toString();
                        String ed3 = edt3.getText().toString();
                        String t9 = ten9.getText().toString();
                        String t10 = ten10.getText().toString();
                        String u_edt =sp.getSelectedItem().toString(); // unit
                        String u_edt2 =sp2.getSelectedItem().toString(); // unit
                        String u_edt3 =sp3.getSelectedItem().toString(); // unit
                        // Results are read as displayed text, so the dialog repeats the same
                        // rounding as the screen.
                        String area = ten22.getText().toString();
                        String cir_prm =ten17.getText().toString();
                        String unit_r = ten21.getText().toString();//unit
                        String unit_w = ten18.getText().toString();//unit
                        String txt1="How to Calculate Circle Area :";
                        tes1.setText(txt1);
                        tes1.setTextColor(Color.parseColor("#FF6200EE"));
                        tes1.setBackgroundResource(R.drawable.white_background);
                        ViewGroup.LayoutParams params = tes1.getLayoutParams();
                        params.height = -1;//-1 تعني MATCH_PARANET ارتفاع ملء الشاشة
                        String txt2="Dimension :"+"\n"+"Radius r : "+ed+" "+u_edt;
                        tes2.setBackgroundResource(R.drawable.white_background);
                        ViewGroup.LayoutParams params2 = tes2.getLayoutParams();
                        params2.height = -1;//-1 تعني MATCH_PARANET ارتفاع ملء الشاشة
                        tes2.setText(txt2);
                        String txt3="Calculate Area :";
                        tes3.setText(txt3);
                        tes3.setTextColor(Color.parseColor("#FF6200EE"));
                        ViewGroup.LayoutParams params3 = tes3.getLayoutParams();
                        params3.height = -1;//-1 تعني MATCH_PARANET ارتفاع ملء الشاشة
                        String txt4="Area Formula : "+"\n"+"PI x Radius\u00B2 " +"\n"+"3.142 x "+ed+"\u00B2"+"   = "+area+"\n"+"Area is "+area+" "+unit_r+"\n";
                        tes4.setBackgroundResource(R.drawable.white_background);
                        ViewGroup.LayoutParams params4 = tes4.getLayoutParams();
                        params4.height = -1;//-1 تعني MATCH_PARANET ارتفاع ملء الشاشة
                        tes4.setText(txt4);
                        String txt5="How to Calculate Circle Perimeter";
                        tes5.setText(txt5);
                        ViewGroup.LayoutParams params5 = tes5.getLayoutParams();
                        params5.height = -1;//-1 تعني MATCH_PARANET ارتفاع ملء الشاشة
                        tes5.setTextColor(Color.parseColor("#FF6200EE"));
                        String txt6="Perimeter Formula : "+" 2 x PI x Radius" +"\n" +"2 x 3.142 x "+ed+"   = "+ cir_prm+"\n"+"Perimeter is "+cir_prm+" "+unit_w+"\n";
                        tes6.setText(txt6);
                        tes6.setBackgroundResource(R.drawable.white_background);
                        ViewGroup.LayoutParams params6 = tes6.getLayoutParams();
                        params6.height = -1;//-1 تعني MATCH_PARANET ارتفاع ملء الشاشة
                        Button dialogButton =  dialog.findViewById(R.id.close);
                        // The close button dismisses this dialog through DismissDialogListener.
                        dialogButton.setOnClickListener(new DismissDialogListener(dialog));
                        // The size is set after setContentView and before show, so the dialog
                        // opens filling the screen.
                        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                        dialog.show();
                    }
                }catch (Exception ignored){}
            }
        });
    }
}
