/*
 * Shows an ellipse's area and perimeter. onCreate loads resources for the saved language, finds
 * the views and sets three unit spinners to one saved position. The calculate button does all the
 * math, and every other control leads into it: spinner changes, the four output-unit buttons,
 * share, print and the about dialog all call calculate.performClick first. Inputs are converted to
 * metres by spinner position, then multiplied by factors that the unit buttons store as text in
 * ten4 (area) and ten5 (perimeter). Share, print and the dialog read the results back from the
 * result views, so they show exactly what calculate last wrote.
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
 * Screen for an ellipse's area and perimeter from its two semi-axes a and b. Each semi-axis is
 * typed in any of six length units and converted to metres. The output unit is picked with the
 * four buttons ten11 to ten14.
 */
public class Ellipse_Area_Calculation extends BaseActivity {
    /**
     * sp and sp2 give the units of semi-axes a and b; sp3 belongs to the layout's third input.
     */
    public Spinner sp,sp2,sp3;
    /**
     * edt and edt2 hold semi-axes a and b as typed; edt3 is collapsed in onCreate.
     */
    public EditText edt,edt2,edt3;
    /**
     * Action buttons; share, print and the about icon all click calculate before reading any
     * result.
     */
    public TextView share,calculate,print;
    /**
     * ten and ten2 label the inputs; ten4 and ten5 hold, as text, the area and perimeter factors
     * that calculate reads on every run.
     */
    public TextView ten, ten2, ten4,ten5;
    /**
     * ten11 to ten14 are the output-unit buttons; ten15, ten22 and ten21 are the area caption,
     * value and unit, and ten16, ten17 and ten18 the same for the perimeter.
     */
    public TextView ten11,ten12,ten13,ten14,ten15,ten16,ten17,ten18,ten21,ten22;
    /**
     * Language-specific resources, used for labels, field errors and the share line; the Toast
     * calls pass a resource id with the activity itself as context instead.
     */
    public Resources resources;
    /**
     * Order matters here: resources must be set before any label is filled, and every view that
     * calculate reads must be found before a listener can fire.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.area_calculation);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // An empty string is the default when no language was ever saved. The same value later
        // decides whether the about icon is shown.
        String language = preferences.getString("Language_save","");
        Context context = LocaleHelper.setLocale(this, language);
        resources = context.getResources();
        // Keeps the keyboard closed when the screen opens, until the user taps an input.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ten = (TextView) findViewById(R.id.a);
        // A fresh builder each time, so each label is just the Radius string plus its own suffix.
        ViewTextHelper.setLabelText(resources, R.string.Radius, new StringBuilder(), " a :", ten);
        ten2 =(TextView) findViewById(R.id.b);
        ViewTextHelper.setLabelText(resources, R.string.Radius, new StringBuilder(), " b :", ten2);
        TextView ten3 =(TextView) findViewById(R.id.c);
        ten3.setText(resources.getString(R.string.Height_h));
        ImageView img = (ImageView) findViewById(R.id.image_icon);
        img.setBackgroundResource(R.drawable.a1_ellipse);
        TextView name = (TextView) findViewById(R.id.text_name);
        // co86 is also the ellipse caption on the area menu, so the title matches the row that
        // opened this screen.
        name.setText(resources.getString(R.string.co86));
        TextView bar = findViewById(R.id.tool_bar_name);
        // The share text starts with this toolbar title.
        bar.setText(resources.getString(R.string.co86));
        ImageView back = (ImageView) findViewById(R.id.back_btn);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish closes only this screen, returning to whatever started it.
                finish();
            }
        });
        // ten4 carries the area factor and ten5 the perimeter factor, both as text.
        ten4 = (TextView) findViewById(R.id.c21);
        ten5 = (TextView) findViewById(R.id.c22);
        ten11= (TextView) findViewById(R.id.m);
        ten12 = (TextView) findViewById(R.id.ft);
        ten13 = (TextView) findViewById(R.id.yrd);
        ten14 = (TextView) findViewById(R.id.brass);
        // Both visible inputs must be filled before calculate computes anything.
        edt = (EditText) findViewById(R.id.enter_value);
        edt2= (EditText) findViewById(R.id.enter_value2);
        edt3= (EditText) findViewById(R.id.enter_value3);
        // An ellipse needs the two semi-axes only, so the third input is collapsed to zero height.
        ViewGroup.LayoutParams paramsEDT=edt3.getLayoutParams();
        paramsEDT.height = 0;
        edt3.setLayoutParams(paramsEDT);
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
        // listOf returns a growable list, so "mm" can be added as the sixth unit. The order m, ft,
        // yrd, inch, cm, mm must match the conversion arrays in calculate.
        ArrayList<String> ar = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        ar.add("mm");
        ArrayAdapter<String> ad = new ArrayAdapter<>(this,
                R.layout.spinner_item, ar);
        ad.setDropDownViewResource(R.layout.spinner_dropdown_item);
        sp.setAdapter(ad);
        // All three spinners start on the unit saved under the key the circle screen uses.
        int lastval = getSharedPreferences("spinner_ONE", MODE_PRIVATE).getInt("last_val_ONE", 0);
        // This screen reads the saved position here but never writes it back.
        sp.setSelection(lastval);
        sp2 =(Spinner) findViewById(R.id.spinner_2);
        ArrayList<String> ar2 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        ar2.add("mm");
        ArrayAdapter<String> ad2 = new ArrayAdapter<>(this,
                R.layout.spinner_item, ar2);
        ad2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        sp2.setAdapter(ad2);
        sp2.setSelection(lastval);
        sp3 =(Spinner) findViewById(R.id.spinner_3);
        ArrayList<String> ar3 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        ar3.add("mm");
        ArrayAdapter<String> ad3 = new ArrayAdapter<>(this,
                R.layout.spinner_item, ar3);
        ad3.setDropDownViewResource(R.layout.spinner_dropdown_item);
        sp3.setAdapter(ad3);
        sp3.setSelection(lastval);
        // Picking an input unit reruns the calculation so the results follow it.
        AdapterView.OnItemSelectedListener unitListener = new AdapterView.OnItemSelectedListener()
        {//when click down spinner list Calculate
            public void onItemSelected( AdapterView<?> parent,View view, int pos, long id)
            {
                // performClick runs the same handler as a tap, so inputs, factors and formatting
                // are handled in one place.
                calculate.performClick();
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        };
        sp.setOnItemSelectedListener(unitListener);
        sp2.setOnItemSelectedListener(unitListener);
        sp3.setOnItemSelectedListener(unitListener);

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // When both fields are empty only a gets the error; b is flagged on a later
                    // run, once a is filled.
                    if(edt.getText().toString().equals("") || edt2.getText().toString().equals("")){ ///check if enter values are empty
                        if ((TextUtils.isEmpty(edt.getText().toString()))) {
                            edt.setError(resources.getString(R.string.value_));
                        } else if ((TextUtils.isEmpty(edt2.getText().toString()))) {
                            edt2.setError(resources.getString(R.string.value_));
                        }
                    }
                    else {
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            // getCurrentFocus is null when no view has focus; the resulting
                            // exception is caught here, so the calculation still runs.
                            imm.hideSoftInputFromWindow(Ellipse_Area_Calculation.this.getCurrentFocus().getWindowToken(), 0);
                        }catch (Exception ignored){}//Hide keyboard when click calculate button
                        double area , ellipse_prm;
                        double pi = Math.PI;// pi number
                        // Positions index the conversion arrays below, so position 1 (ft) divides
                        // by 3.28084.
                        int p = sp.getSelectedItemPosition(); // position of spinner
                        int p2 = sp2.getSelectedItemPosition();
                        // Text such as "." or "-" throws here; the outer catch ends the run and
                        // the result views keep their previous values.
                        double d_edt = Double.parseDouble(edt.getText().toString());// return values of edt1
                        double d_edt2 = Double.parseDouble(edt2.getText().toString());
                        // These factors are whatever the unit buttons last wrote into ten4 and
                        // ten5, e.g. "10.764d" after the ft button.
                        double f1 = NumberInputWatcher.parseLocalizedDouble(ten4.getText().toString());
                        double f2 = NumberInputWatcher.parseLocalizedDouble(ten5.getText().toString());
                        // Each entry is the input converted to metres, in the spinner order m,
                        // ft, yrd, inch, cm, mm.
                        double values[]= {d_edt, d_edt/3.28084 , d_edt/1.09361, d_edt/39.3701, d_edt/100, d_edt/1000};
                        double values2[]= {d_edt2, d_edt2/3.28084 , d_edt2/1.09361, d_edt2/39.3701, d_edt2/100, d_edt2/1000};
                        // Example: 10 typed with ft selected gives a = 10 / 3.28084 = 3.048 m.
                        double a = values[p];
                        double b = values2[p2];
                        // Area is PI x a x b. Example: a = 3 m, b = 2 m gives 6 PI = 18.85 m².
                        area = ViewTextHelper.multiply(a, b, pi, f1);
                        // Of the buttons' area factors, only km's 0.000001 is below 1, and it gets
                        // eight decimals so small areas are not rounded away: 18.85 m² becomes
                        // 0.00001885 km².
                        ten22.setText(Html.fromHtml(TextFormatter.format(
                                new DecimalFormat(f1 < 1 ? "####.########" : "####.##").format(area))));
                        // Ramanujan's perimeter: PI x (3(a + b) - sqrt((3a + b)(a + 3b))).
                        // Example: a = 3 m, b = 2 m gives about 15.865 m.
                        ellipse_prm = pi * (3 * (a + b) - Math.sqrt((3 * a + b) * (a + 3 * b))) * f2;
                        // The perimeter always keeps three decimals, so 15.865 m in km, 0.015865,
                        // shows as 0.016.
                        ten17.setText(Html.fromHtml(TextFormatter.format(
                                new DecimalFormat("####.###").format(ellipse_prm))));
                    }
                } catch(Exception ignored){}
            }
        });
        // Metres is highlighted at start. Selected buttons use #0A9E8F and the others #455E42.
        ten11.setBackgroundColor(Color.parseColor("#0A9E8F"));
        // Each unit button recolours all four buttons, writes both factors and both unit labels,
        // then recalculates; the factors exist only as ten4 and ten5 text.
        ten11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    ten11.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    ten12.setBackgroundColor(Color.parseColor("#455E42"));
                    ten13.setBackgroundColor(Color.parseColor("#455E42"));
                    ten14.setBackgroundColor(Color.parseColor("#455E42"));
                    // Metres need no conversion, so both factors are 1.
                    ten4.setText("1d");
                    ten5.setText("1d");
                    ten21.setText("m\u00B2");
                    ten18.setText("m");
                    // Recalculating right away keeps the shown results in step with the new unit
                    // labels.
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
                    // There are 10.764 ft² in 1 m² and 3.28084 ft in 1 m.
                    ten4.setText("10.764d");
                    ten5.setText("3.28084d");
                    ten21.setText("ft\u00B2");
                    ten18.setText("ft");
                    // Without this rerun the numbers would stay in the old unit while the labels
                    // already read ft.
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
                    // There are 1.19599 yd² in 1 m² and 1.09361 yd in 1 m.
                    ten4.setText("1.19599d");
                    ten5.setText("1.09361d");
                    ten21.setText("yrd\u00B2");
                    ten18.setText("yrd");
                    // Recalculates so the numbers match the yrd labels just written.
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
                    // This button's id is brass, but it sets kilometres: 0.000001 km² per m² and
                    // 0.001 km per m.
                    ten4.setText("0.000001d");
                    ten5.setText("0.001d");
                    ten21.setText("km\u00B2");
                    ten18.setText("km");
                    // Recalculates so the numbers match the km labels just written.
                    calculate.performClick();//Run Calculate button
                }catch(Exception ignored){}
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // Recalculates first so the shared numbers match the current inputs and unit
                    // buttons.
                    calculate.performClick();//Run Calculate button
                    // calculate has already put an error mark on the empty field; this adds a
                    // toast, and nothing is shared.
                    if(edt.getText().toString().equals("") || edt2.getText().toString().equals("")){///check if EDT is empty , show message
                        Toast.makeText(Ellipse_Area_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                    else{
                        // The toolbar title, the co86 string in the saved language, heads the
                        // message.
                        String text2 = bar.getText().toString();
                        // The shared text holds the title, both semi-axes with their input units,
                        // then area and perimeter with their output units, and the store link.
                        String shareText = text2+"\n"+(ten.getText().toString()+" "+edt.getText().toString())
                                +"\n"+" - "+(sp.getSelectedItem().toString())
                                +"\n"+(ten2.getText().toString()+" "+edt2.getText().toString())
                                +"\n"+" - "+(sp2.getSelectedItem().toString())
                                +"\n"+"\t\t\t\tResults"+"\t\t"
                                +"\n"+ten15.getText().toString()+" : "+ten22.getText().toString()+" - "+ten21.getText().toString()+". "
                                +"\n"+ten16.getText().toString()+" : "+ten17.getText().toString()+" - "+ten18.getText().toString()+". "
                                +"\n"+"\t\t\t\t \t\t"
                                +"\n"+resources.getString (R.string.app_share_text)//show massage and link play store
                                +" \n"+ "https://play.google.com/store/apps/details?id="
                                + Ellipse_Area_Calculation.this.getPackageName()
                                +"\n"+"\n";
                        // No chooser is forced; if no app accepts plain text, startActivity throws
                        // and the catch drops it without a message.
                        Intent intentShare = new Intent();//share result
                        intentShare.setAction(Intent.ACTION_SEND);
                        intentShare.putExtra(Intent.EXTRA_TEXT, shareText);
                        intentShare.setType("text/plain");
                        startActivity(intentShare);
                    }
                }catch(Exception ignored){}
            }
        });
        print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called outside the try, but calculate catches its own exceptions.
                calculate.performClick();//Run Calculate button
                try {
                    if (edt.getText().toString().equals("") || edt2.getText().toString().equals("")) {
                        Toast.makeText(Ellipse_Area_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                    else {
                        // print_layout is found through the decor view, so the printout is
                        // whatever that container shows at this moment, results included.
                        View content = Ellipse_Area_Calculation.this.getWindow().getDecorView().findViewById(R.id.print_layout);
                        // Bitmap.createBitmap throws when the view has not been laid out; the
                        // catch below swallows this and nothing is printed.
                        Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
                        // Draws the view at its on-screen size into the bitmap.
                        content.draw(new Canvas(bitmap));
                        PrintHelper bp = new PrintHelper(Ellipse_Area_Calculation.this);
                        String name = "ellipse_area";
                        // 1 is PrintHelper's fit mode, so the whole bitmap is scaled to fit on the
                        // page.
                        bp.setScaleMode(1);
                        // "ellipse_area" is the job name the print system shows.
                        bp.printBitmap( name, bitmap);
                    }
                }catch (Exception ignored){}
            }
        });
        // The about icon opens a dialog that walks through both formulas with the current inputs
        // and results.
        ImageView aa = (ImageView) findViewById(R.id.about);
        // The formula dialog text is hard-coded English. The about icon keeps its size only when
        // the saved language is "en".
        if (!Objects.equals(language, "en")){
            ViewGroup.LayoutParams params = aa.getLayoutParams();
            params.height = 0; // hide the about icon
            params.width = 0;
        }
        aa.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // Recalculates first so the dialog quotes fresh results.
                calculate.performClick();//Run Calculate button
                try {
                    if (edt.getText().toString().equals("") || edt2.getText().toString().equals("")) {
                        Toast.makeText(Ellipse_Area_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                    else {
                        // A new dialog is built on every tap.
                        final Dialog dialog = new Dialog(Ellipse_Area_Calculation.this);
                        dialog.setContentView(R.layout.formula);
                        TextView tes1=dialog.findViewById(R.id.text1);
                        TextView tes2=dialog.findViewById(R.id.text2);
                        TextView tes3=dialog.findViewById(R.id.text3);
                        TextView tes4=dialog.findViewById(R.id.text4);
                        TextView tes5=dialog.findViewById(R.id.text5);
                        TextView tes6=dialog.findViewById(R.id.text6);
                        ImageView img_f = dialog.findViewById(R.id.f_image);
                        img_f.setBackgroundResource(R.drawable.a1_ellipse);
                        ViewGroup.LayoutParams lp = img_f.getLayoutParams();
                        // 250 is in pixels, so the picture's size on screen depends on display
                        // density.
                        lp.width=250;
                        lp.height = 250;
                        img_f.setLayoutParams(lp);
                        // Inputs are quoted as typed with their input units, while results are in
                        // the output unit, so a = 10 ft can appear beside an area in m².
                        String ed = edt.getText().toString();
                        String ed2 = edt2.getText().toString();
                        String u_edt =sp.getSelectedItem().toString(); // unit
                        String u_edt2 =sp2.getSelectedItem().toString(); // unit
                        // The dialog repeats what is on screen, already formatted and in the
                        // chosen units.
                        String area = ten22.getText().toString();
                        String prm =ten17.getText().toString();
                        String unit_r = ten21.getText().toString();//unit
                        String unit_w = ten18.getText().toString();//unit
                        tes1.setText("How to Calculate Ellipse Area :");
                        tes1.setTextColor(Color.parseColor("#FF6200EE"));
                        tes1.setBackgroundResource(R.drawable.white_background);
                        // -1 is MATCH_PARENT; it is set on the existing params before show, so the
                        // dialog's first layout uses it.
                        tes1.getLayoutParams().height = -1;
                        tes2.setText("Dimension :"+"\n"+"Semi-axis a : "+ed+" "+u_edt+"\n"+"Semi-axis b : "+ed2+" "+u_edt2);
                        tes2.setBackgroundResource(R.drawable.white_background);
                        tes2.getLayoutParams().height = -1;
                        tes3.setText("Calculate Area :");
                        tes3.setTextColor(Color.parseColor("#FF6200EE"));
                        tes3.getLayoutParams().height = -1;
                        // The area value and unit come from ten22 and ten21, as calculate last
                        // wrote them.
                        tes4.setText("Area Formula : "+"\n"+"PI x a x b" +"\n"+"Area is "+area+" "+unit_r+"\n");
                        tes4.setBackgroundResource(R.drawable.white_background);
                        tes4.getLayoutParams().height = -1;
                        tes5.setText("How to Calculate Ellipse Perimeter");
                        tes5.setTextColor(Color.parseColor("#FF6200EE"));
                        tes5.getLayoutParams().height = -1;
                        tes6.setText("Perimeter Formula : "+" PI x (3(a + b) - \u221A((3a + b)(a + 3b)))" +"\n"+"Perimeter is "+prm+" "+unit_w+"\n");
                        tes6.setBackgroundResource(R.drawable.white_background);
                        tes6.getLayoutParams().height = -1;
                        Button dialogButton =  dialog.findViewById(R.id.close);
                        // The close button gets a DismissDialogListener built around this dialog.
                        dialogButton.setOnClickListener(new DismissDialogListener(dialog));
                        // Stretches the dialog window to full size; this comes after
                        // setContentView, so it applies to the window that is shown.
                        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                        dialog.show();
                    }
                }catch (Exception ignored){}
            }
        });
    }
}
