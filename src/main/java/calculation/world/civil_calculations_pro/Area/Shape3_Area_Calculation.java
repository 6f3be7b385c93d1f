/*
 * Screen that computes the area and perimeter of a rectangle of length L and width w with a half
 * circle of diameter w on each short side, from two typed dimensions in any of six units. Both
 * dimensions are converted to metres and combined. The result is then multiplied by output factors
 * that four unit buttons write as text into two text views. The unit buttons, spinners, share,
 * print and formula pop-up all re-run the calculate handler through performClick. They then read
 * results and unit labels back from the result TextViews. Labels come from a context localized to
 * the saved language.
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
import java.util.List;
import java.util.Objects;
import format.TextFormatter;
import androidx.print.PrintHelper;

public class Shape3_Area_Calculation extends BaseActivity {

    // Define all member variables
    public Resources resources;
    /**
     * Length and width unit pickers; each list holds m, ft, yrd, inch, cm, mm in that order, and
     * the selected position indexes the metre-conversion arrays in the calculation.
     */
    public Spinner lengthUnitSpinner;
    public Spinner widthUnitSpinner;
    /**
     * Third unit picker; the calculation never reads its position, but choosing an item still
     * re-runs it.
     */
    public Spinner hiddenUnitSpinner;

    public TextView textView8, textView5;

    /**
     * textView1 and defUn1 hold the area and perimeter multipliers as text, written by the unit
     * buttons and parsed back on every calculation; metric, english, engUnit and brass are those
     * four buttons.
     */
    public TextView textView1, defUn1, textView4, textView7, metric, english, engUnit, brass;
    /**
     * volume2 and weight2 show the formatted area and perimeter, volume3 and weight3 their unit
     * labels, and volume1 and weight1 the captions that share reads.
     */
    public TextView volume1, volume2, volume3, weight1, weight2, weight3;
    public TextView calculate, share, printButton;
    public EditText lengthEditText, widthEditText, hiddenEditText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Set up the visual Layout
        super.onCreate(savedInstanceState);
        setContentView(R.layout.area_calculation);

        // Retrieve string resources
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // An empty default stands for no saved choice; every label below comes from this localized
        // context's resources, so resources must be set before any text is filled in.
        String language = prefs.getString("Language_save", "");
        Context context = LocaleHelper.setLocale(this, language);
        resources = context.getResources();

        // Prevent the keyboard from always showing
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        textView8 = findViewById(R.id.a);
        textView8.setText(resources.getString(R.string.lngth_L));

        TextView wid = findViewById(R.id.b);
        wid.setText(resources.getString(R.string.wid2th_w));

        textView5 = findViewById(R.id.c);
        textView5.setText(resources.getString(R.string.Height_h));

        //image
        final ImageView image = findViewById(R.id.image_icon);
        image.setBackgroundResource(R.drawable.a1_shape3);

        TextView nameApp = findViewById(R.id.text_name);
        nameApp.setText(resources.getString(R.string.shape)+" 3 "+resources.getString(R.string.area));

        final TextView toolTitle = findViewById(R.id.tool_bar_name);
        toolTitle.setText(resources.getString(R.string.shape)+" 3 "+resources.getString(R.string.area)+" "+resources.getString(R.string.calcu2tion));

        ImageView infoButton = findViewById(R.id.about);
        infoButton.setOnClickListener(new NoOpClickListener());

        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                finish();
            }
        });

        // Set field variable references
        textView1 = findViewById(R.id.c21);
        defUn1 = findViewById(R.id.c22);

        TextView textView10 = findViewById(R.id.c23);
        TextView textView9 = findViewById(R.id.c24);

        TextView textView2 = findViewById(R.id.c25);
        textView4 = findViewById(R.id.c26);
        textView7 = findViewById(R.id.c27);

        metric = findViewById(R.id.m);
        english = findViewById(R.id.ft);
        engUnit = findViewById(R.id.yrd);
        brass = findViewById(R.id.brass);

        lengthEditText = findViewById(R.id.enter_value);
        widthEditText = findViewById(R.id.enter_value2);

        hiddenEditText = findViewById(R.id.enter_value3);
        // The third input stays in the layout but is collapsed to zero height, leaving only length
        // and width visible; the params are passed back so the change takes effect.
        ViewGroup.LayoutParams yamHide = hiddenEditText.getLayoutParams();
        yamHide.height = 0;
        hiddenEditText.setLayoutParams(yamHide);

        share = findViewById(R.id.share);
        calculate = findViewById(R.id.calculate);
        printButton = findViewById(R.id.print);

        volume1 = findViewById(R.id.volume1);
        volume2 = findViewById(R.id.volume2);
        volume3 = findViewById(R.id.volume3);

        weight1 = findViewById(R.id.weight1);
        weight2 = findViewById(R.id.weight2);
        weight3 = findViewById(R.id.weight3);

        lengthUnitSpinner = findViewById(R.id.spinner_1);
        // Five fixed units plus the appended mm give six entries, matching the six entries of the
        // l and w arrays; reordering either list breaks that index mapping.
        final String[] array_spinner = {"m", "ft", "yrd", "inch", "cm"};
        List<String> list_spinner = new ArrayList<>(Arrays.asList(array_spinner));
        list_spinner.add("mm");
        ArrayAdapter<String> arrayAdapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, list_spinner);
        arrayAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        lengthUnitSpinner.setAdapter(arrayAdapter2);
        // spinner save last value
        final SharedPreferences[] spinr_last = {getSharedPreferences("spinner_ONE", MODE_PRIVATE)};
        int spinner_last = spinr_last[0].getInt("last_val_ONE", 0);
        // Restores the last saved position, falling back to 0 (m) when nothing has been stored.
        lengthUnitSpinner.setSelection(spinner_last);
        lengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int a, long id) {
                spinr_last[0] = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                // apply() writes in the background; the stored index is the last position picked
                // on any spinner sharing this key.
                spinr_last[0].edit().putInt("last_val_ONE", a).apply();
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        widthUnitSpinner = findViewById(R.id.spinner_2);
        final String[] array_spinner2 = {"m", "ft", "yrd", "inch", "cm"};
        List<String> list_spinner2 = new ArrayList<>(Arrays.asList(array_spinner2));
        list_spinner2.add("mm");
        ArrayAdapter<String> arrayAdapter4 = new ArrayAdapter<String>(this, R.layout.spinner_item, list_spinner2);
        arrayAdapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        widthUnitSpinner.setAdapter(arrayAdapter4);
        // spinner save last value
        final SharedPreferences[] spinr_last2 = {getSharedPreferences("spinner_ONE", MODE_PRIVATE)};
        int spinner_last2 = spinr_last2[0].getInt("last_val_ONE", 0);
        widthUnitSpinner.setSelection(spinner_last2);
        widthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int a, long id) {
                spinr_last2[0] = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                spinr_last2[0].edit().putInt("last_val_ONE", a).apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        hiddenUnitSpinner = findViewById(R.id.spinner_3);
        final String[] array_spinner3 = {"m", "ft", "yrd", "inch", "cm"};
        List<String> list_spinner3 = new ArrayList<>(Arrays.asList(array_spinner3));
        list_spinner3.add("mm");
        ArrayAdapter<String> arrayAdapter6 = new ArrayAdapter<String>(this, R.layout.spinner_item, list_spinner3);
        arrayAdapter6.setDropDownViewResource(R.layout.spinner_dropdown_item);
        hiddenUnitSpinner.setAdapter(arrayAdapter6);
        // spinner save last value
        final SharedPreferences[] spinr_last3 = {getSharedPreferences("spinner_ONE", MODE_PRIVATE)};
        int spinner_last3 = spinr_last3[0].getInt("last_val_ONE", 0);
        hiddenUnitSpinner.setSelection(spinner_last3);
        hiddenUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int a, long id) {
                spinr_last3[0] = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                spinr_last3[0].edit().putInt("last_val_ONE", a).apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Set up math
        lengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int spinner, long id) {
                // Programmatic click, so unit changes go through the same validation, conversion
                // and formatting path as a tap on calculate.
                calculate.performClick();
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        widthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int spinner, long id) {
                calculate.performClick();
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        hiddenUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int spinner, long id) {
                calculate.performClick();
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        //calculate
        calculate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Declared outside the first try so the separate formatting step can read it; that
                // catch returns, so perim3 is always assigned when the second try runs.
                double perim3;
                try {
                    // Only one field gets an error per run, length first; the width error appears
                    // once length is filled. Whitespace-only text passes this check and then fails
                    // in parsing.
                    if (lengthEditText.getText().toString().equals("") || widthEditText.getText().toString().equals("")) {
                        if (TextUtils.isEmpty(lengthEditText.getText().toString())) {
                            lengthEditText.setError(resources.getString(R.string.value_));
                        } else if (TextUtils.isEmpty(widthEditText.getText().toString())) {
                            widthEditText.setError(resources.getString(R.string.value_));
                        }
                        return;
                    }
                    try {
                        final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        // getCurrentFocus can return null when no view has focus; the resulting
                        // exception is swallowed so the calculation still proceeds.
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception ignored) {
                    }
                    // Positions map to units for the l and w arrays: 0 m, 1 ft, 2 yrd, 3 inch, 4
                    // cm, 5 mm.
                    int i = lengthUnitSpinner.getSelectedItemPosition();
                    int j = widthUnitSpinner.getSelectedItemPosition();

                    //bar length
                    double barLen = Double.parseDouble(lengthEditText.getText().toString());
                    //bar width
                    double barWid = Double.parseDouble(widthEditText.getText().toString());

                    // Multipliers come from text the unit buttons wrote; if any parse fails, the
                    // outer catch returns and the previous results stay on screen.
                    double factor1 = NumberInputWatcher.parseLocalizedDouble(textView1.getText().toString());
                    double factor2 = NumberInputWatcher.parseLocalizedDouble(defUn1.getText().toString());

                    // Each entry is the typed value in metres for one unit position; for example
                    // 10 ft gives 10 / 3.28084 = 3.048 m and 250 mm gives 0.25 m. Width may use a
                    // different unit from length.
                    double[] l = {barLen, barLen / 3.28084, barLen / 1.09361, barLen / 39.3701, barLen / 100, barLen / 1000};
                    // The two half circles of diameter w make one full circle, so the area is L·w
                    // + π·w²/4 in m² before factor1. For L = 4 m and w = 2 m that is 8 + 3.1416 =
                    // 11.1416, shown as 11.14 with factor 1. The perimeter is 2L + π·w = 8 +
                    // 6.2832 = 14.2832 m before factor2.
                    double[] w = {barWid, barWid / 3.28084, barWid / 1.09361, barWid / 39.3701, barWid / 100, barWid / 1000};

                    //rectangle area
                    double rektArea = l[i] * w[j];

                    //area of the two half circles
                    double halfCircleAr = (w[j] * w[j] * Math.PI) / 4;

                    //area
                    double area = (rektArea + halfCircleAr) * factor1;
                    // "####.##" keeps at most two decimals (km²: eight), drops trailing zeros,
                    // and uses the default locale's decimal separator.
                    volume2.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat(factor1 < 1 ? "####.########" : "####.##").format(area))));

                    //perimeter
                    perim3 = (l[i] * 2 + ((Math.PI * w[j]))) * factor2;
                } catch (Exception ignored) {
                    // Any parse or calculation exception ends the run silently, leaving earlier
                    // results displayed.
                    return;
                }
                try {
                    // The perimeter keeps up to three decimals and skips the TextFormatter step
                    // used for the area; 14.2832 shows as 14.283.
                    weight2.setText(Html.fromHtml(new DecimalFormat("####.###").format(perim3)));
                } catch (Exception ignored) {
                }
            }
        });

        //on button metric
        metric.setBackgroundColor(Color.parseColor("#0A9E8F"));
        // The highlight applied just above marks metric as the starting output system; textView1
        // and defUn1 keep whatever text the layout gives them until a unit button is pressed.
        metric = findViewById(R.id.m);
        metric.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    // Each unit button highlights itself, greys the other three, writes both
                    // multipliers and both unit labels, then recalculates; metric uses 1 for area
                    // and perimeter.
                    metric.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    english.setBackgroundColor(Color.parseColor("#455E42"));
                    engUnit.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));
                    textView1.setText("1d");
                    defUn1.setText("1d");
                    volume3.setText("m²");
                    weight3.setText("m");

                    calculate.performClick();

                } catch (Exception ignored) {
                }
            }
        });

        //on button english
        english.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    english.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metric.setBackgroundColor(Color.parseColor("#455E42"));
                    engUnit.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));
                    // Results are scaled from metres, so 11.1416 m² × 10.764 shows about 119.93
                    // ft², and 14.2832 m × 3.28084 shows about 46.861 ft.
                    textView1.setText("10.764d");
                    defUn1.setText("3.28084d");
                    volume3.setText("ft²");
                    weight3.setText("ft");

                    calculate.performClick();

                } catch (Exception ignored) {
                }
            }
        });

        //on button yardUnit
        engUnit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    engUnit.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metric.setBackgroundColor(Color.parseColor("#455E42"));
                    english.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));
                    // With the yard factors, 11.1416 m² × 1.19599 gives about 13.33 yrd², and
                    // 14.2832 m × 1.09361 gives about 15.62 yrd.
                    textView1.setText("1.19599d");
                    defUn1.setText("1.09361d");
                    volume3.setText("yrd²");
                    weight3.setText("yrd");

                    calculate.performClick();

                } catch (Exception ignored) {
                }
            }
        });


        //on button brass
        brass.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    brass.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metric.setBackgroundColor(Color.parseColor("#455E42"));
                    english.setBackgroundColor(Color.parseColor("#455E42"));
                    engUnit.setBackgroundColor(Color.parseColor("#455E42"));
                    // An area factor below 1 switches the area to the eight-decimal pattern. The
                    // perimeter 14.2832 × 0.001 = 0.0142832 formats as .014, because the pattern
                    // requires no integer digit.
                    textView1.setText("0.000001d");
                    defUn1.setText("0.001d");
                    volume3.setText("km²");
                    weight3.setText("km");

                    calculate.performClick();

                } catch (Exception ignored) {
                }
            }
        });

        //on Button share
        share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Recalculates first so the shared text matches the current inputs; if that run
                // fails, the earlier results are shared instead.
                calculate.performClick();
                try {
                    if (lengthEditText.getText().toString().equals("") || widthEditText.getText().toString().equals("")) {
                        // Blank inputs only produce a short notice, and nothing is sent.
                        Toast.makeText(Shape3_Area_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {
                        // The message holds the title, each input with its unit, then each result
                        // with its caption and unit label, followed by the app's share text and a
                        // store address built from the package name.
                        String share = "" +
                                toolTitle.getText().toString() + "\n" +
                                textView8.getText().toString() + " " + lengthEditText.getText().toString() + "\n" + " - " + lengthUnitSpinner.getSelectedItem().toString() + "\n" +
                                wid.getText().toString() + " " + widthEditText.getText().toString() + "\n" + " - " + widthUnitSpinner.getSelectedItem().toString() + "\n" +
                                "\t\t\t\tResults\t\t" + "\n" +
                                volume1.getText().toString() + " : " + volume2.getText().toString() + " - " + volume3.getText().toString() + ". " + "\n" +
                                weight1.getText().toString() + " : " + weight2.getText().toString() + " - " + weight3.getText().toString() + ". " + "\n" +
                                "\t\t\t\t \t\t" + "\n" +
                                resources.getString(R.string.app_share_text) +
                                " " + "\n" +
                                "https://play.google.com/store/apps/details?id="
                                + getPackageName() +
                                "\n" +
                                "\n";

                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(android.content.Intent.EXTRA_TEXT, share);
                        intent.setType("text/plain");
                        // Plain send intent with no chooser; if no app handles text/plain,
                        // startActivity throws and the catch drops the exception.
                        startActivity(intent);
                    }
                } catch (Exception ignored) {
                }
            }
        });

        // print button
        printButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    // Recalculates before capturing so the printed screen shows current results.
                    calculate.performClick();
                    if (lengthEditText.getText().toString().equals("") || widthEditText.getText().toString().equals("")) {
                        Toast.makeText(Shape3_Area_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {
                        //HIDE KEY
                        try {
                            InputMethodManager imma = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imma.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception ignored) {
                        }

                        //print capture screen
                        View v1 = getWindow().getDecorView().findViewById(R.id.print_layout);
                        // The bitmap takes the layout's current on-screen size; a view that has
                        // not been laid out has zero size, createBitmap throws, and the catch
                        // absorbs the exception.
                        Bitmap bm = Bitmap.createBitmap(v1.getWidth(), v1.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas c = new Canvas(bm);
                        v1.draw(c);

                        PrintHelper lp = new PrintHelper(Shape3_Area_Calculation.this);
                        // Scale mode 1 is PrintHelper's fit mode, which keeps the whole capture on
                        // the page.
                        lp.setScaleMode(1);
                        // The localized area string names the print job.
                        lp.printBitmap(resources.getString(R.string.area), bm);
                    }
                } catch (Exception ignored) {
                }
            }
        });

        final ImageView aboutImage = findViewById(R.id.about);
        // For any language other than "en", the about icon's existing layout params are zeroed in
        // place; the English branch reads them but changes nothing.
        if (Objects.equals(language, "en")) {
            ViewGroup.LayoutParams im = aboutImage.getLayoutParams();
        } else {
            ViewGroup.LayoutParams im = aboutImage.getLayoutParams();
            im.height = 0;
            im.width = 0;
        }

        //about Text
        aboutImage.setOnClickListener(new View.OnClickListener() {
            // Same view as infoButton, so this listener replaces the no-op one; the pop-up's
            // headings and formulas are fixed English text, hence the lint suppression.
            @SuppressLint("SetTextI18n")
            public void onClick(View view) {
                calculate.performClick();
                try {

                    if (lengthEditText.getText().toString().equals("") || widthEditText.getText().toString().equals("")) {
                        Toast.makeText(Shape3_Area_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    } else {

                        //pop up
                        final Dialog dialog = new Dialog(Shape3_Area_Calculation.this);
                        // The formula layout supplies seven text slots; this screen fills the
                        // heading, dimensions, area and perimeter slots and leaves text7 as the
                        // layout has it.
                        dialog.setContentView(R.layout.formula);

                        TextView area_Form = dialog.findViewById(R.id.text1);
                        TextView msg_Desc = dialog.findViewById(R.id.text2);

                        TextView msg_Capacity = dialog.findViewById(R.id.text3);
                        TextView msg_Capacity_Desc = dialog.findViewById(R.id.text4);

                        TextView msg_Perimeter_Weight = dialog.findViewById(R.id.text5);
                        TextView msg_Perimeter_Desc = dialog.findViewById(R.id.text6);
                        TextView msg_Perimeter_Desc2 = dialog.findViewById(R.id.text7);
                        ImageView image = dialog.findViewById(R.id.f_image);

                        image.setBackgroundResource(R.drawable.a1_shape3);
                        ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
                        // Sizes in layout params are raw pixels, so the icon is 250 by 250 px
                        // regardless of screen density.
                        layoutParams.height = 250;
                        layoutParams.width = 250;
                        image.setLayoutParams(layoutParams);

                        // Inputs and results are read as displayed, so the pop-up repeats what the
                        // screen shows, including results left over from an earlier successful
                        // run.
                        String input1 = lengthEditText.getText().toString();
                        String input2 = widthEditText.getText().toString();

                        String input3 = hiddenEditText.getText().toString();
                        String input4 = textView4.getText().toString();
                        String input5 = textView7.getText().toString();

                        String unit1 = lengthUnitSpinner.getSelectedItem().toString();
                        String unit2 = widthUnitSpinner.getSelectedItem().toString();
                        String unit3 = hiddenUnitSpinner.getSelectedItem().toString();
                        String ans1 = volume2.getText().toString();
                        String ans2 = weight2.getText().toString();
                        String AU = volume3.getText().toString();
                        String WU = weight3.getText().toString();

                        area_Form.setText("How to Calculate Shape3 Area :");
                        area_Form.setTextColor(Color.parseColor("#FF6200EE"));
                        area_Form.setBackgroundResource(R.drawable.white_background);
                        ViewGroup.LayoutParams area_Form1 = area_Form.getLayoutParams();
                        // -1 equals MATCH_PARENT; the params are edited before show, so the
                        // dialog's first layout picks them up.
                        area_Form1.height = -1;

                        msg_Desc.setBackgroundResource(R.drawable.white_background);
                        ViewGroup.LayoutParams msg_Desc1 = msg_Desc.getLayoutParams();
                        msg_Desc1.height = -1;

                        StringBuilder a2 = new StringBuilder();
                        a2.append("Dimension :").append("\n");
                        a2.append("Length L : ").append(input1).append(" ").append(unit1).append("\n");
                        a2.append("Width w : ").append(input2).append(" ").append(unit2);

                        msg_Desc.setText(a2.toString());

                        msg_Capacity.setText("Calculate Area :");
                        msg_Capacity.setTextColor(Color.parseColor("#FF6200EE"));
                        ViewGroup.LayoutParams msg_Capacity1 = msg_Capacity.getLayoutParams();
                        msg_Capacity1.height = -1;

                        msg_Capacity_Desc.setBackgroundResource(R.drawable.white_background);
                        ViewGroup.LayoutParams msg_Capacity_Desc1 = msg_Capacity_Desc.getLayoutParams();
                        msg_Capacity_Desc1.height = -1;
                        StringBuilder b1 = new StringBuilder();
                        b1.append("Area Formula : ").append("\n");
                        b1.append("(Length x Width) + ((PI x d²) / 4)").append("\n");
                        // The worked line uses the raw typed values and the already computed area;
                        // neither the unit conversion nor the output factor appears in it.
                        b1.append("(").append(input1).append(" x ").append(input2).append((") x ((PI ")).append(input2).append("²) / 4) = ").append(ans1).append("\n");
                        b1.append("Area is ").append(ans1).append(" ").append(AU).append("\n");
                        msg_Capacity_Desc.setText(b1.toString());

                        msg_Perimeter_Weight.setText("How to Calculate Shape3 Perimeter");
                        msg_Perimeter_Weight.setTextColor(Color.parseColor("#FF6200EE"));
                        ViewGroup.LayoutParams msg_Perimeter_Weight1 = msg_Perimeter_Weight.getLayoutParams();
                        msg_Perimeter_Weight1.height = -1;

                        msg_Perimeter_Desc.setBackgroundResource(R.drawable.white_background);
                        ViewGroup.LayoutParams msg_Perimeter_Desc1 = msg_Perimeter_Desc.getLayoutParams();
                        msg_Perimeter_Desc1.height = -1;
                        StringBuilder b2 = new StringBuilder();
                        b2.append("Perimeter Formula : ").append("(L x 2) + ((PI x w))").append("\n");
                        // The perimeter result and its unit label are read from the screen, so
                        // they reflect the selected output system.
                        b2.append("Perimeter is ").append(ans2).append(" ").append(WU).append("\n");
                        msg_Perimeter_Desc.setText(b2.toString());

                        final Button button = dialog.findViewById(R.id.close);

                        // The close button dismisses this dialog through the shared listener.
                        button.setOnClickListener(new DismissDialogListener(dialog));
                        // The size is set after setContentView, so the pop-up fills the whole
                        // window.
                        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                        dialog.show();
                    }
                } catch (Exception ignored) {
                }
            }
        });


    }
}
