/*
 * Computes a right triangle's area and perimeter from a base and a height, each entered with its
 * own length unit, and shows both in an output unit chosen with four buttons. onCreate builds the
 * whole screen: it finds the views, loads the unit lists and wires every listener. The calculate
 * button's listener is the one place results are computed. Spinners, unit buttons, share, print
 * and the formula dialog all call it through performClick and then read the result views it
 * filled. The output conversion factors live as text in the f_c21 and f_c22 views, which the unit
 * buttons rewrite before each recalculation.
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

import calculation.world.civil_calculations_pro.R;

import base.BaseActivity;

import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;


import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import format.TextFormatter;
import androidx.print.PrintHelper;

/**
 * Screen for a right triangle's area and perimeter from its base b and height h. Each input has
 * its own unit, and the output unit is picked with the m/ft/yrd/km buttons.
 */
public class Triangle_Area_Calculation extends BaseActivity {

    /**
     * Length_l holds the base b and Width_w holds the height h. Height_h is collapsed in onCreate
     * and never read as a number.
     */
    public EditText Length_l, Width_w, Height_h;
    /**
     * Volume and weight, with their _result and _unit views, label and show the area and the
     * perimeter. sqrt_m, sqrt_ft, sqrt_yrd and sqrt_brass are the output unit buttons; sqrt_brass
     * selects kilometres. f_c21 and f_c22 carry the output factors as text.
     */
    public TextView Length_text, Height_text,
            calculate_button, share, print, Volume, weight,
            Volume_result, Volume_unit, weight_unit, weight_result, sqrt_m, sqrt_ft, sqrt_yrd, sqrt_brass,
            f_c21, f_c22, c_c26, c_c27;
    public Spinner unit1, unit2, unit3;
    /**
     * Resources taken from the locale-wrapped context, so every label string set in onCreate
     * follows the saved language rather than the device language.
     */
    public Resources res;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // The layout must be inflated before any findViewById below, or those lookups find no
       // views.
       setContentView(R.layout.area_calculation);
        //set activity language from language preference
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        String lag = sp.getString(
                "Language_save", "");
        // Strings are read through this locale-wrapped context so labels follow the saved
        // language. An unset preference passes "" to LocaleHelper.
        Context context = LocaleHelper.setLocale(this, lag);
        res = context.getResources();


        // Keeps the keyboard closed when the screen opens so the picture and labels stay visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);  //Hide softkeyboard


        Length_text = (TextView)findViewById(R.id.a);
        Length_text.setText(res.getString(R.string.base) + " b :");

        TextView Width_text = (TextView)findViewById(R.id.b);
        // The second label reads as the height because Width_w holds h in the calculation.
        Width_text.setText(res.getString(R.string.Height_h));

        Height_text = (TextView)findViewById(R.id.c);
        // This label belongs to the collapsed third field and only repeats the height text.
        Height_text.setText(res.getString(R.string.Height_h));

        ImageView img = (ImageView)findViewById(R.id.image_icon);
        // The same drawable is reused as the picture in the formula dialog.
        img.setBackgroundResource(R.drawable.a1_triangle);

        TextView name = (TextView)findViewById(R.id.text_name);
        name.setText(res.getString(R.string.co95));

        TextView tool_bar_name = (TextView)findViewById(R.id.tool_bar_name);
        tool_bar_name.setText(res.getString(R.string.co95));

        //******************Click on about icon***********************************************
        ImageView about = (ImageView)findViewById(R.id.about);
        // This empty listener does nothing; a later setOnClickListener on the same icon takes its
        // place.
        about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        //******************Click on back icon***********************************************
        ImageView back = (ImageView)findViewById(R.id.back_btn);
        // The back icon only ends this activity; nothing is saved here apart from what the spinner
        // listeners have already written.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this screen and returns to the previous one.
                finish();
            }
        });



        // c21 holds the area conversion factor, c22 the length conversion factor
        f_c21 = (TextView)findViewById(R.id.c21);
        f_c22 = (TextView)findViewById(R.id.c22);
        TextView f_c23 = (TextView)findViewById(R.id.c23);
        TextView c_c24 = (TextView)findViewById(R.id.c24);
        TextView c_c25 = (TextView)findViewById(R.id.c25);
        c_c26 = (TextView)findViewById(R.id.c26);
        c_c27 = (TextView)findViewById(R.id.c27);


        sqrt_m = (TextView)findViewById(R.id.m);
        sqrt_ft = (TextView)findViewById(R.id.ft);
        sqrt_yrd = (TextView)findViewById(R.id.yrd);
        sqrt_brass = (TextView)findViewById(R.id.brass);


        Length_l = (EditText)findViewById(R.id.enter_value);

        Width_w = (EditText)findViewById(R.id.enter_value2);
        Height_h = (EditText)findViewById(R.id.enter_value3);
       // The third field is collapsed to zero height because area and perimeter need only base
       // and height. unit3 still exists but plays no part in the result.
       ViewGroup.LayoutParams params2 = Height_h.getLayoutParams();
        params2.height= 0;
       Height_h.setLayoutParams(params2);


        share = (TextView)findViewById(R.id.share);
        calculate_button = (TextView)findViewById(R.id.calculate);
        print = (TextView)findViewById(R.id.print);

        // The view names speak of volume and weight, but they show area and perimeter; the
        // calculate listener fills volume2 and weight2.
        Volume = (TextView)findViewById(R.id.volume1);
        Volume_result = (TextView)findViewById(R.id.volume2);
        Volume_unit = (TextView)findViewById(R.id.volume3);
        weight = (TextView)findViewById(R.id.weight1);
        weight_result = (TextView)findViewById(R.id.weight2);
        weight_unit = (TextView)findViewById(R.id.weight3);
//unit1
        unit1 = (Spinner)findViewById(R.id.spinner_1);

        // The order of this list defines the index used by the UNIT1 and UNIT2 arrays in the
        // calculate listener. Reordering it without changing those arrays converts with the wrong
        // factor.
        String[] length_unit = {"m", "ft", "yrd", "inch", "cm"};
        ArrayList<String> length_unit2 = new ArrayList<>(Arrays.asList(length_unit));
        // mm is appended as index 5, matching the Length/1000 entry.
        length_unit2.add("mm");

        ArrayAdapter unit1_ad = new ArrayAdapter(this, R.layout.spinner_item, length_unit2);
        unit1_ad.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unit1.setAdapter(unit1_ad);
        SharedPreferences sharedPreferences_ONE = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
        // Position 0 is metres, so a first launch with nothing saved starts in metres.
        int savedSpinnerPosition = sharedPreferences_ONE.getInt("last_val_ONE", 0);
        // All three spinners read and write the same key "last_val_ONE", so they start on the same
        // unit. The saved value is always a spinner position, so it stays within 0..5.
        unit1.setSelection(savedSpinnerPosition);
        unit1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
               SharedPreferences  sharedPreferences_ONE = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
               SharedPreferences.Editor myEdit1 = sharedPreferences_ONE.edit();
                // apply writes in the background, so the change is not committed when this
                // returns.
                myEdit1.putInt("last_val_ONE", position);
                myEdit1.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
//unit2
        unit2 = (Spinner)findViewById(R.id.spinner_2);
        // Same list and order as unit1, so one position means the same unit for the base and the
        // height.
        String[] width_unit = {"m", "ft", "yrd", "inch", "cm"};
        ArrayList<String> width_unit2 = new ArrayList<>(Arrays.asList(width_unit));
        width_unit2.add("mm");
        ArrayAdapter unit2_ad = new ArrayAdapter(this, R.layout.spinner_item, width_unit2);
        unit2_ad.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unit2.setAdapter(unit2_ad);
        SharedPreferences sharedPreferences_TWO = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
        // The same file and key as unit1, so unit2 opens on the same saved unit.
        savedSpinnerPosition = sharedPreferences_TWO.getInt("last_val_ONE", 0);
        unit2.setSelection(savedSpinnerPosition);
        unit2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences  sharedPreferences_TWO = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                SharedPreferences.Editor myEdit2 = sharedPreferences_TWO.edit();
                myEdit2.putInt("last_val_ONE", position);
                myEdit2.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        //unit3
        unit3 = (Spinner)findViewById(R.id.spinner_3);

        // unit3 gets the same list, but its selection never enters the calculation.
        String[] height_unit = {"m", "ft", "yrd", "inch", "cm"};
        ArrayList<String> height_unit2 = new ArrayList<>(Arrays.asList(height_unit));
        height_unit2.add("mm");

        ArrayAdapter unit3_ad = new ArrayAdapter(this, R.layout.spinner_item, height_unit2);
        unit3_ad.setDropDownViewResource(R.layout.spinner_dropdown_item);
        unit3.setAdapter(unit3_ad);
        SharedPreferences sharedPreferences_THREE = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
        savedSpinnerPosition = sharedPreferences_THREE.getInt("last_val_ONE", 0);
        unit3.setSelection(savedSpinnerPosition);
        unit3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences  sharedPreferences_THREE = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                SharedPreferences.Editor myEdit3 = sharedPreferences_THREE.edit();
                myEdit3.putInt("last_val_ONE", position);
                myEdit3.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Any input unit change reruns the calculation, so the shown results follow the new unit.
        unit1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // performClick runs the calculate listener at once on the UI thread, so the result
                // views are updated before this returns.
                calculate_button.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        unit2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculate_button.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        unit3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculate_button.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Computes area and perimeter from the two inputs, the two input units and the output
        // factors, and writes them to the result views. Every other control depends on this
        // running synchronously before it reads those views.
        calculate_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Declared outside the try so the second try can use it. Java accepts the read
                // below because the catch returns, so the line is reached only after perimeter has
                // been assigned.
                double perimeter;
                try {
                    // Both fields are required. Only the first empty one gets the error mark, so
                    // the user fixes them one at a time.
                    if (Length_l.getText().toString().equals("") || Width_w.getText().toString().equals("")) {
                        if (TextUtils.isEmpty(Length_l.getText().toString())) {
                            Length_l.setError(res.getString(R.string.value_));
                            // Returns right after marking the base, so the height field gets no
                            // error mark until the base is filled.
                            return;
                        } else if(TextUtils.isEmpty(Width_w.getText().toString())){
                            Width_w.setError(res.getString(R.string.value_));
                        }
                        return;
                    }
                    // Keyboard hiding is best effort. getCurrentFocus() returns null when no view
                    // has focus, and the catch keeps that from stopping the calculation.
                    try {
                        //Hide softkeyboard
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception ignored) {
                    }

                    // Positions are turned into strings and parsed back to index the conversion
                    // arrays. A valid adapter position keeps the index within 0..5.
                    String unit_1 = unit1.getSelectedItemPosition()+"";
                    String unit_2 = unit2.getSelectedItemPosition()+"";

                    // Double.parseDouble throws on text such as "." or "-", and the outer catch
                    // then returns without touching either result.
                    double Length = Double.parseDouble(Length_l.getText().toString());
                    double Width = Double.parseDouble(Width_w.getText().toString());

                    // The output factors are kept as text in views that the unit buttons fill. A
                    // factor that fails to parse throws, and the outer catch then leaves the
                    // previous results on screen.
                    double c21 = NumberInputWatcher.parseLocalizedDouble(f_c21.getText().toString());
                    // c22 converts metres to the output length unit for the perimeter. It is a
                    // separate factor because area scales by the square of the length factor.
                    double c22 = NumberInputWatcher.parseLocalizedDouble(f_c22.getText().toString());

                    // Converts the length to metres. The array index must match the spinner order
                    // m, ft, yrd, inch, cm, mm, because the selected position picks the entry. For
                    // example, 10 ft gives 10 / 3.28084 ≈ 3.048 m.
                    double UNIT1[] = {Length, Length/3.28084, Length/1.09361 , Length/39.3701, Length/100, Length/1000};
                    // The height uses the same metre conversion in the same order. For example, 50
                    // cm at index 4 gives 50 / 100 = 0.5 m.
                    double UNIT2[] = {Width, Width/3.28084, Width/1.09361 , Width/39.3701, Width/100, Width/1000};

                    // The area b × h / 2 is worked out in square metres and then scaled by c21 into
                    // the chosen output unit. For example, 3 m and 4 m give 6 m².
                    double nd = UNIT1[Integer.parseInt(unit_1)]*UNIT2[Integer.parseInt(unit_2)]/2*c21;
                    // "####.##" rounds the area to at most two decimals with no grouping
                    // separator. Square kilometres keep eight decimals, the same precision as two
                    // decimals of m². The decimal separator follows the default locale.
                    String areaPattern = c21 < 1 ? "####.########" : "####.##";
                    // With feet output, 3 m and 4 m give 6 × 10.764 = 64.584, shown as 64.58.
                    Volume_result.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat(areaPattern).format(nd))));
                    // Perimeter is b + h + the hypotenuse √(b² + h²) in metres, scaled by c22 into
                    // the output length unit. For example, 3 m and 4 m give 3 + 4 + 5 = 12 m.
                    double b = UNIT1[Integer.parseInt(unit_1)];
                    double h = UNIT2[Integer.parseInt(unit_2)];
                    // b and h are the same metre values used for the area, so area and perimeter
                    // always describe one triangle. For example, 3 m and 4 m with feet output give
                    // 12 × 3.28084 = 39.37008.
                    perimeter = (b + h + Math.sqrt(b * b + h * h))*c22;
                } catch (Exception ignored) {
                    return;
                }
                try {
                    // The perimeter is shown with up to three decimals, one more than the area. It
                    // only runs when the try above completed, so perimeter is always assigned
                    // here.
                    weight_result.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.###").format(perimeter))));
                } catch (Exception ignored) {
                }

            }
        });
        // The metre button starts highlighted as the default output unit.
        sqrt_m.setBackgroundColor(Color.parseColor("#0A9E8F"));
        // The lookup returns the same view that was highlighted just above, so the listener lands
        // on that button.
        sqrt_m = (TextView)findViewById(R.id.m);
        sqrt_m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Each unit button paints itself in the selected colour and the other three in
                    // the plain one, so exactly one output unit is highlighted after any press.
                    sqrt_m.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    sqrt_ft.setBackgroundColor(Color.parseColor("#455E42"));
                    sqrt_yrd.setBackgroundColor(Color.parseColor("#455E42"));
                    sqrt_brass.setBackgroundColor(Color.parseColor("#455E42"));

                    // Metres are the base unit, so both factors are 1 and the result is unchanged.
                    f_c21.setText("1d");
                    // The unit labels are set with the factors so the shown suffix always matches
                    // the scaling used.
                    f_c22.setText("1d");

                    Volume_unit.setText("m\u00b2");
                    weight_unit.setText("m");

                  // Recalculates so the shown results are rescaled to the chosen unit. With an
                  // input missing, the calculation marks that field and leaves the results as they
                  // were.
                  calculate_button.performClick();
                } catch (Exception ignored) {
                }
            }
        });

        sqrt_ft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    sqrt_ft.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    sqrt_m.setBackgroundColor(Color.parseColor("#455E42"));
                    sqrt_yrd.setBackgroundColor(Color.parseColor("#455E42"));
                    sqrt_brass.setBackgroundColor(Color.parseColor("#455E42"));

                    // 1 m² = 10.764 ft² and 1 m = 3.28084 ft.
                    f_c21.setText("10.764d");
                    // For example, 3 m and 4 m become 6 × 10.764 = 64.584 ft² and 12 × 3.28084 ≈
                    // 39.37 ft.
                    f_c22.setText("3.28084d");

                    Volume_unit.setText("ft\u00b2");
                    weight_unit.setText("ft");

                    calculate_button.performClick();
                } catch (Exception ignored) {
                }
            }
        });

        sqrt_yrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    sqrt_yrd.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    sqrt_m.setBackgroundColor(Color.parseColor("#455E42"));
                    sqrt_ft.setBackgroundColor(Color.parseColor("#455E42"));
                    sqrt_brass.setBackgroundColor(Color.parseColor("#455E42"));

                    // 1 m² = 1.19599 yd² and 1 m = 1.09361 yd.
                    f_c21.setText("1.19599d");
                    // For example, 3 m and 4 m become 6 × 1.19599 ≈ 7.18 yrd² and 12 × 1.09361 ≈
                    // 13.123 yrd.
                    f_c22.setText("1.09361d");

                    Volume_unit.setText("yrd\u00b2");
                    weight_unit.setText("yrd");

                    calculate_button.performClick();
                } catch (Exception ignored) {
                }
            }
        });


        sqrt_brass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    sqrt_brass.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    sqrt_m.setBackgroundColor(Color.parseColor("#455E42"));
                    sqrt_ft.setBackgroundColor(Color.parseColor("#455E42"));
                    sqrt_yrd.setBackgroundColor(Color.parseColor("#455E42"));

                    // 1 m² = 0.000001 km² and 1 m = 0.001 km, matching the km labels set below.
                    f_c21.setText("0.000001d");
                    // For example, 3 m and 4 m become 0.000006 km² and 0.012 km. The eight-decimal
                    // area pattern is what keeps the first value from rounding to 0.
                    f_c22.setText("0.001d");

                    Volume_unit.setText("km\u00b2");
                    weight_unit.setText("km");

                    calculate_button.performClick();
                } catch (Exception ignored) {
                }
            }
        });

        //************************** click on share button  **************************************************
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                // Recalculates first so the shared text carries results that match the current
                // inputs, not stale ones.
                calculate_button.performClick();
                // The check reads the raw field text after recalculating, so the shared results
                // are the ones the calculate listener just wrote, or the earlier ones if it
                // returned early.
                if (!Length_l.getText().toString().equals("")  && !Width_w.getText().toString().equals("") ) {

                StringBuilder shareBody = new StringBuilder();
                // The message is built as: title, each input with its unit, the two results with
                // their units, then the app's store link.
                shareBody.append(tool_bar_name.getText().toString() + "\n");
                // The value is the typed text, not the converted metre value, so it appears
                // exactly as entered.
                shareBody.append(Length_text.getText().toString()+" ").append(Length_l.getText().toString()).append("\n - ").append(unit1.getSelectedItem().toString()).append("\n");
                shareBody.append(Width_text.getText().toString()+" ").append(Width_w.getText().toString()).append("\n - ").append(unit2.getSelectedItem().toString()).append("\n");

                    shareBody.append("\t\t\t\t").append("Results").append("\t\t").append("\n");
                    // The results are copied from the result views, so they carry the same
                    // rounding as the screen.
                    shareBody.append(Volume.getText().toString()+" :").append(" ").append(Volume_result.getText().toString())
                            .append(" - ").append(Volume_unit.getText().toString()+". ").append("\n");
                    shareBody.append(weight.getText().toString()+" :").append(" ").append(weight_result.getText().toString())
                            .append(" - ").append(weight_unit.getText().toString()+". ").append("\n");

                shareBody.append("\t\t\t\t ").append("\t\t").append("\n");
                // The store link is built from this app's package name, so it always points at the
                // installed app.
                shareBody.append(res.getString(R.string.app_share_text)).append(" ").append("\n").append("https://play.google.com/store/apps/details?id=").append(getPackageName()).append("\n\n");

                Intent sharingIntent = new Intent();
                // ACTION_SEND with text/plain lets the system offer apps that take text. If none
                // exists, startActivity throws and the outer catch swallows it.
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_TEXT,shareBody.toString());
                sharingIntent.setType("text/plain");
                startActivity(sharingIntent);

                } else {
                    // Shown when either input is empty, matching the check used for print and the
                    // formula dialog.
                    Toast.makeText(Triangle_Area_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                }

                } catch (Exception ignored) {
                }
            }
        });


        //************************** click on print button  ************************************************************
        print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recalculates before capturing so the printed image shows current results.
                calculate_button.performClick();
                try {
                    if (!Length_l.getText().toString().equals("") && !Width_w.getText().toString().equals("") ) {

                        // print_layout is the part of the screen captured for printing. The
                        // capture uses the view's current on-screen size.
                        View print_layout = getWindow().getDecorView().findViewById(R.id.print_layout); //print_layout  *****************************************
                        // Bitmap.createBitmap throws when the layout has zero width or height, for
                        // example before it is laid out. The catch below then ends the click
                        // without printing.
                        Bitmap bitmap = Bitmap.createBitmap(print_layout.getWidth(), print_layout.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        // Draws the view tree as it is now into the bitmap, so the recalculated
                        // values above are included.
                        print_layout.draw(canvas);

                        PrintHelper printHelper = new PrintHelper(Triangle_Area_Calculation.this);
                        // 1 is PrintHelper.SCALE_MODE_FIT, which scales the whole image to fit the
                        // page without cropping.
                        printHelper.setScaleMode(1);

                        // "triangle_area" is the print job name.
                        printHelper.printBitmap("triangle_area", bitmap);


                    } else {
                        // Same empty-input notice as share and the formula dialog.
                        Toast.makeText(Triangle_Area_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {
                }
            }
        });


        //************************** click on info button  ***********************************************

        about = (ImageView)findViewById(R.id.about);
        // The dialog text below is plain English literals. For any saved language other than "en",
        // the icon's size is set to zero.
        if(Objects.equals(lag, "en"))
        {
            ViewGroup.LayoutParams params = about.getLayoutParams();
        }
        else {
            ViewGroup.LayoutParams params = about.getLayoutParams();
            params.height= 0;
            params.width = 0;
        }


        // Opens a full-screen dialog that explains the area and perimeter formulas using the
        // current inputs and the results on screen.
        about.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // Recalculates first so the dialog shows results for the current inputs.
                calculate_button.performClick();
               try {

                   if (!Length_l.getText().toString().equals("") && !Width_w.getText().toString().equals("")) {
                       final Dialog dialog = new Dialog(Triangle_Area_Calculation.this);
                       // The formula layout supplies text1 to text7, the image and the close
                       // button looked up below.
                       dialog.setContentView(R.layout.formula);

                       TextView formula1 = dialog.findViewById(R.id.text1);
                       TextView formula2 = dialog.findViewById(R.id.text2);
                       TextView formula3 = dialog.findViewById(R.id.text3);
                       TextView formula4 = dialog.findViewById(R.id.text4);
                       TextView formula5 = dialog.findViewById(R.id.text5);
                       TextView formula6 = dialog.findViewById(R.id.text6);
                       TextView formula7 = dialog.findViewById(R.id.text7);
                       ImageView img2 = dialog.findViewById(R.id.f_image);

                       img2.setBackgroundResource(R.drawable.a1_triangle);
                       ViewGroup.LayoutParams params1 = img2.getLayoutParams();
                       // These sizes are in pixels, so the image's visible size depends on screen
                       // density.
                       params1.height = 250;
                       params1.width = 250;
                       img2.setLayoutParams(params1);

                       // Input values are kept as typed text so the dialog shows them exactly as
                       // the user entered them.
                       String length_value = Length_l.getText().toString();
                       String width_value = Width_w.getText().toString();
                       Height_h.getText().toString();
                       c_c26.getText().toString();
                       c_c27.getText().toString();

                       String length_unit_name = unit1.getSelectedItem().toString();
                       String width_unit_name = unit2.getSelectedItem().toString();
                       unit3.getSelectedItem().toString();

                       // The results and unit labels are read from the screen after the
                       // recalculation above, so they match the selected output unit.
                       String area_result = Volume_result.getText().toString();
                       String perimeter_result = weight_result.getText().toString();
                       String area_unit = Volume_unit.getText().toString();
                       String perimeter_unit = weight_unit.getText().toString();

                       formula1.setText("How to Calculate Triangle Area :");
                       formula1.setTextColor(Color.parseColor("#FF6200EE"));
                       formula1.setBackgroundResource(R.drawable.white_background);
                       ViewGroup.LayoutParams params112 = formula1.getLayoutParams();
                       // -1 is ViewGroup.LayoutParams.MATCH_PARENT.
                       params112.height = -1;

                       formula2.setBackgroundResource(R.drawable.white_background);
                       ViewGroup.LayoutParams params2 = formula2.getLayoutParams();
                       params2.height = -1;

                       // The dialog repeats the raw input text and the displayed, already rounded
                       // results. The numbers shown match the screen rather than being recomputed.
                       formula2.setText("Dimension :" +
                               "\nBase b : "+ length_value + " " + length_unit_name +
                               "\nHeight h : "+ width_value + " " + width_unit_name);

                       formula3.setText("Calculate Area :");
                       formula3.setTextColor(Color.parseColor("#FF6200EE"));
                       ViewGroup.LayoutParams params3 = formula3.getLayoutParams();
                       params3.height = -1;

                       formula4.setBackgroundResource(R.drawable.white_background);
                       ViewGroup.LayoutParams params4 = formula4.getLayoutParams();
                       params4.height = -1;
                       // The expression uses the raw typed numbers, while the result is converted.
                       // For example, 3 ft and 4 ft with metre output show "(3 x 4) / 2 = 0.56",
                       // because 0.9144 × 1.2192 / 2 ≈ 0.557 m².
                       formula4.setText("Area Formula : " +
                               "\n(Base x Height) / 2" +
                               "\n("+ length_value +" x "+ width_value+") / 2  = "+ area_result+
                               "\nArea is "+ area_result + " " + area_unit + "\n"
                       );

                       formula5.setText("How to Calculate Triangle Perimeter");
                       formula5.setTextColor(Color.parseColor("#FF6200EE"));
                       ViewGroup.LayoutParams params5 = formula5.getLayoutParams();
                       params5.height = -1;

                       formula6.setBackgroundResource(R.drawable.white_background);
                       ViewGroup.LayoutParams params6 = formula6.getLayoutParams();
                       params6.height = -1;

                       // Unlike the area text, this one gives the formula symbolically and fills
                       // in only the displayed perimeter, not the input values.
                       formula6.setText("Perimeter Formula : b + h + \u221A(b\u00b2 + h\u00b2)" +
                               "\nPerimeter is " + perimeter_result + " " + perimeter_unit + "\n"
                       );


                       Button close = dialog.findViewById(R.id.close);
                       // Close only dismisses the dialog. Nothing on the main screen changes.
                       close.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View v) {
                               dialog.dismiss();
                           }
                       });

                       // Stretches the dialog to fill the screen. This must be set on its window,
                       // since a Dialog otherwise wraps its content.
                       dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                       // show comes after setLayout, so the dialog opens at full screen size.
                       dialog.show();


                   } else {
                       // Shown when either input is empty; the dialog is not built in that case.
                       Toast.makeText(Triangle_Area_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                   }

               } catch (Exception ignored) {
               }
            }
        });


    }

}
