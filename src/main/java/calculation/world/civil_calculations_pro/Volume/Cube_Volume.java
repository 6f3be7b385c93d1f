/*
 * Works out the volume and weight of a rectangular solid from three side lengths, a material
 * density and a quantity, then shows, shares or prints the result. onCreate wires up every view.
 * Three length spinners set the input unit of each side, a material spinner fills the density
 * field from a fixed table, and four unit buttons write output factors into c21 and c22 and set
 * the unit labels. Each of these controls ends with calculate.performClick(), so the calculate
 * handler is the one place that reads the inputs and writes volume2 and weight2. Share and print
 * reuse whatever those result views show at that moment.
 */
package calculation.world.civil_calculations_pro.Volume;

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
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;


import base.BaseActivity;

import calculation.world.civil_calculations_pro.R;

import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;



import java.text.DecimalFormat;
import java.util.ArrayList;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;

public class Cube_Volume extends BaseActivity {

    public EditText value_1, value_2, value_3, density, quantity;
    public TextView calculate, share, print;
    /**
     * volume1 and weight1 act as captions, volume2 and weight2 receive the computed numbers, and
     * volume3 and weight3 hold the unit names that the unit buttons set; share joins all three of
     * each.
     */
    public TextView volume1, volume2, volume3, weight1, weight2, weight3, c21, c22;
    public Spinner spinner_1, spinner_2, spinner_3, spinner_density_weight;
    public TextView m,ft, yrd, brass;
    public TextView A_dimension, B_dimension, Height_dimension;

    /**
     * Holds the resources for the saved language, so every label and error text below is read from
     * here and not from the activity's default resources.
     */
    public Resources resources;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.volume);

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // An empty default means no language has been saved yet; the locale helper gets that value
        // as it is.
        String lang = sp.getString("Language_save", "");
        resources = LocaleHelper.setLocale(this, lang).getResources();


        // Keeps the soft keyboard closed when the screen opens, so the input fields do not grab it
        // right away.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        A_dimension = findViewById(R.id.a);
        // The side and height captions are built at runtime from localized strings. Share later
        // reads them back as the prefix of each dimension line.
        A_dimension.setText(resources.getString(R.string.side) +" a :");
        B_dimension = findViewById(R.id.b);
        B_dimension.setText(resources.getString(R.string.side) + " b :");
        Height_dimension = findViewById(R.id.c);
        Height_dimension.setText(resources.getString(R.string.Height_h));

        ImageView image_icon = findViewById(R.id.image_icon);
        image_icon.setBackgroundResource(R.drawable.v1_rectangle_prisim);

        TextView text_name = findViewById(R.id.text_name);
        text_name.setText(resources.getString(R.string.cube));

        TextView titleText = findViewById(R.id.tool_bar_name);
        titleText.setText(resources.getString(R.string.Rectangle_Cube_Volume_Calculation));

        ImageView about = findViewById(R.id.about);
        // Uses a listener with an empty handler, so the about icon does nothing when tapped.
        about.setOnClickListener(new AboutClickListener());

        ImageView back_btn = findViewById(R.id.back_btn);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // c21 and c22 hold the volume and weight factors of the selected output unit
        c21 = findViewById(R.id.c21);
        c22 = findViewById(R.id.c22);
        TextView c23 = findViewById(R.id.c23);
        TextView c24 = findViewById(R.id.c24);
        TextView c25 = findViewById(R.id.c25);
        TextView c26 = findViewById(R.id.c26);
        TextView c27 = findViewById(R.id.c27);

        m= findViewById(R.id.m);
        ft= findViewById(R.id.ft);
        yrd= findViewById(R.id.yrd);
        brass= findViewById(R.id.brass);

        value_1 = findViewById(R.id.enter_value);
        value_2 = findViewById(R.id.enter_value2);
        value_3 = findViewById(R.id.enter_value3);
        density = findViewById(R.id.density);
        quantity = findViewById(R.id.quantity);

        share = findViewById(R.id.share);
        calculate = findViewById(R.id.calculate);

        print = findViewById(R.id.print);

        volume1 = findViewById(R.id.volume1);
        volume2 = findViewById(R.id.volume2);
        volume3 = findViewById(R.id.volume3);

        weight1 = findViewById(R.id.weight1);
        weight2 = findViewById(R.id.weight2);
        weight3 = findViewById(R.id.weight3);

        spinner_1 = findViewById(R.id.spinner_1);
        // The order m, ft, yrd, inch, cm, mm must match the six entries of the conversion arrays
        // in the calculate handler, because the selected position is used directly as their index.
        ArrayList<String> l1 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        l1.add("mm");
        ArrayAdapter<String> aAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, l1);
        aAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_1.setAdapter(aAdapter);
        // A one-element array lets the anonymous listener below reassign the preferences
        // reference, since a captured local must be effectively final.
        SharedPreferences[] spref = { getSharedPreferences("spinner_ONE", MODE_PRIVATE) };
        // Restores the last saved position, or the first unit (m) when nothing has been stored
        // yet.
        int selectedval = spref[0].getInt("last_val_ONE", 0);
        spinner_1.setSelection(selectedval);
        spinner_1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                spref[0] = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                // Stores the newly chosen position so the same unit is preselected the next time
                // the screen opens.
                ViewTextHelper.saveInt(spref[0],"last_val_ONE", i);
            }
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Same setup as spinner_1, using the same preference file and key for the restored
        // position.
        spinner_2 = findViewById(R.id.spinner_2);
        ArrayList<String> l2 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        l2.add("mm");
        ArrayAdapter<String> a2Adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, l2);
        a2Adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_2.setAdapter(a2Adapter);
        SharedPreferences[] spref2 = { getSharedPreferences("spinner_ONE", MODE_PRIVATE) };
        selectedval = spref2[0].getInt("last_val_ONE", 0);
        spinner_2.setSelection(selectedval);
        spinner_2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                spref2[0] = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                ViewTextHelper.saveInt(spref2[0],"last_val_ONE", i);
            }
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_3 = findViewById(R.id.spinner_3);
        ArrayList<String> l3 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        l3.add("mm");
        ArrayAdapter<String> a3Adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, l3);
        a3Adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_3.setAdapter(a3Adapter);
        SharedPreferences[] spref3 = { getSharedPreferences("spinner_ONE", MODE_PRIVATE) };
        selectedval = spref3[0].getInt("last_val_ONE", 0);
        spinner_3.setSelection(selectedval);
        spinner_3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                spref3[0] = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                ViewTextHelper.saveInt(spref3[0],"last_val_ONE", i);
            }
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_density_weight = findViewById(R.id.spinner_density_weight);
        // The 26 material names are added in the same order as the 26 values in density_data, so a
        // spinner position selects its matching density.
        ArrayList<String> l4 = new ArrayList<String>();
        l4.add(resources.getString(R.string.cement));
        l4.add(resources.getString(R.string.steel));
        l4.add(resources.getString(R.string.Dry_sand1));
        l4.add(resources.getString(R.string.Wet_Sand1));
        l4.add(resources.getString(R.string.Stone_basalt1));
        l4.add(resources.getString(R.string.water));
        l4.add(resources.getString(R.string.Plain_Cement_Concrete));
        l4.add(resources.getString(R.string.Reinforced_Cement_Concrete1));
        l4.add(resources.getString(R.string.bricks));
        l4.add(resources.getString(R.string.Bricks_Masonry1));
        l4.add(resources.getString(R.string.Soil_damp1));
        l4.add(resources.getString(R.string.Cement_concrete_block1));
        l4.add(resources.getString(R.string.Cement_mortar1));
        l4.add(resources.getString(R.string.Lime_mortar1));
        l4.add(resources.getString(R.string.Lime1));
        l4.add(resources.getString(R.string.Glass1));
        l4.add(resources.getString(R.string.Teak_wood1));
        l4.add(resources.getString(R.string.Sal_wood1));
        l4.add(resources.getString(R.string.Marble_stone1));
        l4.add(resources.getString(R.string.Granite_stone1));
        l4.add(resources.getString(R.string.A_C_sheet_corrugated));
        l4.add(resources.getString(R.string.Bitumen1));
        l4.add(resources.getString(R.string.Concrete_Block1));
        l4.add(resources.getString(R.string.CLC_Block1));
        l4.add(resources.getString(R.string.Chalk1));
        l4.add(resources.getString(R.string.Lime_Plaster1));

        ArrayAdapter<String> aAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, l4);
        aAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_density_weight.setAdapter(aAdapter2);
        // The material choice is kept in its own preference file and key, separate from the length
        // units.
        SharedPreferences[] spref4 = { getSharedPreferences("spinner45", MODE_PRIVATE) };
        selectedval = spref4[0].getInt("last_val45", 0);
        spinner_density_weight.setSelection(selectedval);
        spinner_density_weight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                int selectedposition = spinner_density_weight.getSelectedItemPosition();
                // Densities in kg per cubic metre, indexed by the material spinner position; for
                // example position 1 (steel) gives 7850 and position 5 (water) gives 1000.
                double density_data[] = {1440, 7850, 1600, 1840, 2900, 1000, 2400, 2500, 1600,
                        1920, 1760, 1800, 2080, 1760, 640, 2530, 750, 990, 2620, 2570, 16, 1040, 1350, 1000, 2100, 1700};
                // Passes the selected table value, the pattern and the density field to the
                // helper, which puts that density into the field the calculation reads.
                ViewTextHelper.showFormatted("####.##", density_data[selectedposition], density);
                spref4[0] = getSharedPreferences("spinner45", MODE_PRIVATE);
                ViewTextHelper.saveInt(spref4[0],"last_val45", i);
                // Runs the calculation at once so the weight follows the new material without a
                // separate tap.
                calculate.performClick();
            }
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Changing any side's unit recalculates right away. Spinners also report their first
        // selection after layout, so this can run before anything is typed; the empty check then
        // marks the first empty field.
        spinner_1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner_3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Reads all inputs and both output factors, converts each side to metres, and writes the
        // formatted volume and weight. If any field is empty it shows an error and leaves the
        // results untouched.
        calculate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Any exception, such as a NumberFormatException from input like "." or "-", is
                // swallowed, so the previous results stay on screen.
                try {
                    // All five inputs are required, including quantity.
                    if (value_1.getText().toString().equals("") ||
                            value_2.getText().toString().equals("") ||
                            value_3.getText().toString().equals("") ||
                            density.getText().toString().equals("") ||
                            quantity.getText().toString().equals("")){

                        // The else-if chain marks only the first empty field in the order a, b, h,
                        // density, quantity; the others get their errors on later attempts.
                        if (TextUtils.isEmpty(value_1.getText().toString()))
                        {
                            value_1.setError(resources.getString(R.string.value_));
                        }
                        else if (TextUtils.isEmpty(value_2.getText().toString()))
                        {
                            value_2.setError(resources.getString(R.string.value_));
                        }
                        else if (TextUtils.isEmpty(value_3.getText().toString())) {
                            value_3.setError(resources.getString(R.string.value_));
                        }
                        else if (TextUtils.isEmpty(density.getText().toString())) {
                            density.setError(resources.getString(R.string.value_));
                        }
                        else if (TextUtils.isEmpty(quantity.getText().toString())) {
                            quantity.setError(resources.getString(R.string.value_));
                        }

                    }
                    else {
                        // getCurrentFocus() can be null when no view has focus; the resulting
                        // exception is caught here, so the calculation still goes on.
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) { }

                        // Each side has its own unit position, so mixed units work, for example a
                        // in m, b in ft and h in cm.
                        int position = spinner_1.getSelectedItemPosition();
                        int positi = spinner_2.getSelectedItemPosition();
                        int pos = spinner_3.getSelectedItemPosition();
                        int position4 = spinner_density_weight.getSelectedItemPosition();


                        double a = Double.parseDouble(value_1.getText().toString());
                        double b = Double.parseDouble(value_2.getText().toString());
                        double c = Double.parseDouble(value_3.getText().toString());
                        // The output factors come from the text of c21 and c22, so a calculation
                        // uses whatever factors the last unit button stored there.
                        double A = NumberInputWatcher.parseLocalizedDouble(c21.getText().toString());
                        double c2 = NumberInputWatcher.parseLocalizedDouble(c22.getText().toString());

                        double d = Double.parseDouble(density.getText().toString());
                        double q = Double.parseDouble(quantity.getText().toString());

                        // Each array holds one length expressed in metres for every unit in
                        // spinner order: the value as it is for m, then divided by 3.28084 for ft,
                        // 1.09361 for yrd, 39.3701 for inch, 100 for cm and 1000 for mm. For
                        // example, a = 10 ft gives 10 / 3.28084 ≈ 3.048 m.
                        double[] doubles_data = {a, a / 3.28084, a / 1.09361, a / 39.3701, a / 100, a / 1000};
                        double[] doubles_data2 = {b, b / 3.28084, b / 1.09361, b / 39.3701, b / 100, b / 1000};
                        double[] doubles_data3 = {c, c / 3.28084, c / 1.09361, c / 39.3701, c / 100, c / 1000};

                        // Volume in cubic metres times the number of pieces. For example a = 2 m,
                        // b = 3 m, h = 1.5 m and q = 2 give 2 × 3 × 1.5 × 2 = 18 m³.
                        double volume_1 = doubles_data[position] * doubles_data2[positi] * doubles_data3[pos] * q;
                        // The displayed volume goes through ViewTextHelper.multiply with the volume factor A. The
                        // weight below uses the unconverted volume_1 instead.
                        double volume_2 = ViewTextHelper.multiply(doubles_data[position] * doubles_data2[positi], doubles_data3[pos], q, A);

                        try {
                            // The pattern keeps at most two decimal places and no grouping
                            // separators, so 57143.754 shows as 57143.75.
                            DecimalFormat df = new DecimalFormat("####.##");
                            volume2.setText(Html.fromHtml(TextFormatter.format(df.format(volume_2))));
                            // Weight is cubic metres × density in kg/m³ × the weight factor c2.
                            // For 18 m³ of cement (1440) with the m button's factor 1, that is
                            // 25920 kg; with the ft button's 2.20462 it is about 57143.75 lb.
                            weight2.setText(Html.fromHtml(TextFormatter.format(df.format(volume_1 * d * c2))));
                        } catch (Exception e) {
                        }

                    }

                } catch (Exception e) {
                }
            }
        });

        // Marks metres as the highlighted output unit before any unit button is tapped.
        m.setBackgroundColor(Color.parseColor("#0A9E8F"));
        m = findViewById(R.id.m);
        // Each unit button highlights itself, resets the other three to the plain colour, stores
        // its volume and weight factors plus unit labels, then recalculates.
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    m.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    ft.setBackgroundColor(Color.parseColor("#455E42"));
                    yrd.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));
                    // Factors of 1 keep the results in cubic metres and kilograms.
                    c21.setText("1d");
                    c22.setText("1d");
                    volume3.setText("m\u00B3");
                    weight3.setText("kg");
                    calculate.performClick();

                } catch (Exception e) {
                }
            }
        });

        ft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ft.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    m.setBackgroundColor(Color.parseColor("#455E42"));
                    yrd.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));
                    // 35.315 turns cubic metres into cubic feet and 2.20462 turns kilograms into
                    // pounds, so 18 m³ becomes about 635.67 ft³.
                    c21.setText("35.315d");
                    c22.setText("2.20462d");
                    volume3.setText("ft\u00B3");
                    weight3.setText("lb");
                    calculate.performClick();
                } catch (Exception e) {
                }
            }
        });

        yrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    yrd.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    m.setBackgroundColor(Color.parseColor("#455E42"));
                    ft.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));
                    c21.setText("1.308d");
                    // Only the volume is converted here; the weight factor stays 1, so the weight
                    // still shows in kilograms.
                    c22.setText("1d");
                    volume3.setText("yrd\u00B3");
                    weight3.setText("kg");
                    calculate.performClick();

                } catch (Exception e) {
                }
            }
        });

        brass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    brass.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    m.setBackgroundColor(Color.parseColor("#455E42"));
                    ft.setBackgroundColor(Color.parseColor("#455E42"));
                    yrd.setBackgroundColor(Color.parseColor("#455E42"));
                    // A volume factor of 0.354 scales the cubic metres for the brass unit, and a
                    // weight factor of 0.001 turns kilograms into tonnes, so 25920 kg becomes
                    // 25.92 ton.
                    c21.setText("0.354d");
                    c22.setText("0.001d");
                    volume3.setText("brass");
                    weight3.setText("ton");
                    calculate.performClick();

                } catch (Exception e) {
                }
            }
        });

        // Builds a plain-text summary from the captions, inputs, unit names and the result views
        // as they are now, then hands it to the system share sheet. Nothing is recalculated first.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // Only the three dimensions and density are checked before sharing; if one is
                    // empty a short toast is shown instead.
                    if (value_1.getText().toString().equals("") || value_2.getText().toString().equals("")
                            || value_3.getText().toString().equals("") || density.getText().toString().equals("")) {
                        Toast.makeText(Cube_Volume.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {

                        // Each dimension line is caption, typed value and the selected unit name
                        // from its spinner.
                        String a = A_dimension.getText().toString() + " " + value_1.getText().toString() + "\n - " + spinner_1.getSelectedItem().toString() +"\n"+
                                B_dimension.getText().toString() + " " + value_2.getText().toString() +" - " + spinner_2.getSelectedItem().toString()+"\n"+ Height_dimension.getText().toString() + " " + value_3.getText().toString()+" - " + spinner_3.getSelectedItem().toString();
                        String c = "Material Density : " + density.getText().toString() + " - " + spinner_density_weight.getSelectedItem().toString();
                        // The results block copies the displayed volume and weight, so it matches
                        // the screen and not necessarily the current inputs.
                        String b = "\t\t\t\tResults\t\t\n" + volume1.getText().toString() + " : " + volume2.getText().toString() + " - " + volume3.getText().toString() + ". \n" +
                                weight1.getText().toString() + " : " + weight2.getText().toString() + " - " + weight3.getText().toString() + ". \n\t\t\t\t \t\t\n";
                        String application_name = resources.getString(R.string.app_share_text);
                        // Appends a store link built from this app's package name.
                        String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
                        String app = application_name + " \n" + url + "\n\n";

                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, titleText.getText().toString() + "\n" + a + "\n" + c + "\n" + b + app);
                        // The text/plain type with ACTION_SEND lets any app that accepts plain
                        // text receive the summary.
                        sendIntent.setType("text/plain");
                        startActivity(sendIntent);
                    }
                } catch (Exception e) {
                }
            }
        });
        // Prints an image of the print_layout view after the same four-field check that share
        // uses.
        print.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {

                    if (value_1.getText().toString().equals("") || value_2.getText().toString().equals("")
                            || value_3.getText().toString().equals("") || density.getText().toString().equals("")) {

                        Toast.makeText(Cube_Volume.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception e) { }

                        View screen = getWindow().getDecorView().findViewById(R.id.print_layout);
                        // The bitmap takes the view's current on-screen size; a view with zero
                        // width or height makes createBitmap throw, and the outer catch swallows
                        // it.
                        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        // Draws the view into the bitmap, so the printout shows exactly what is
                        // displayed, including any error markers.
                        screen.draw(canvas);

                        PrintHelper printHelper = new PrintHelper(Cube_Volume.this);
                        // Mode 1 is PrintHelper's fit mode, which scales the whole image to fit
                        // the page without cropping.
                        printHelper.setScaleMode(1);
                        // The first argument is the name of the print job.
                        printHelper.printBitmap("cube_volume", bitmap);
                    }
                } catch (Exception e) {
                }
            }
        });


    }
}
