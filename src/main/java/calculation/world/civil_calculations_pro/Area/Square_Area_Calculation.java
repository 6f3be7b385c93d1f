/*
 * Activity screen that works out a square's area and perimeter from one side length, with a unit
 * spinner for the side and four tabs for the output unit, and lets the user share, print or
 * explain the result. All wiring happens in onCreate. The tabs write their conversion factors as
 * text into two views, and the calculate button's handler parses those factors back, converts the
 * side to metres and fills the area and perimeter views. Tabs, spinners and the share, print and
 * about handlers each call the calculate button first, so their outputs use the current input. The
 * result and label views are then read back as text to build the share message and the formula
 * dialog.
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
 * Views are kept as fields so the anonymous listeners created in onCreate can still read and
 * update them after it returns.
 */
public class Square_Area_Calculation extends BaseActivity {
    public EditText inputValue1;
    public EditText inputValue2;
    public EditText inputValue3;
    public TextView volume1Label;
    public TextView weight1Label;
    public TextView calculateButton;
    public TextView printButton;
    /**
     * volume2Result holds the area and weight2Result the perimeter; volume1Label/weight1Label are
     * their captions and volumeUnitLabel/weightUnitLabel their unit texts, and share reads all
     * six.
     */
    public TextView volume2Result;
    public TextView weight2Result;
    public TextView shareButton;
    public TextView volumeUnitLabel;
    public TextView weightUnitLabel;
    public TextView sideLabel;
    /**
     * factor1Text carries the area factor and factor2Text the length factor as text; the tab
     * handlers write them and the calculate handler parses them, so these two views are the state
     * the tabs and the calculation share.
     */
    public TextView factor1Text;
    public TextView factor2Text;
    public TextView extraText1;
    public TextView extraText2;
    public TextView metreTab;
    public TextView footTab;
    public TextView yardTab;
    public TextView kmTab;
    /**
     * Resources of the locale-adjusted context; each translated string on this screen is read from
     * here rather than from the activity's own resources.
     */
    public Resources resources;
    public Spinner unitSpinner1;
    public Spinner unitSpinner2;
    public Spinner unitSpinner3;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.area_calculation);
        // Saved language code, empty when none is stored; it also decides further down whether the
        // about icon keeps its size.
        String language = PreferenceManager.getDefaultSharedPreferences(this).getString("Language_save", "");
        resources = LocaleHelper.setLocale(this, language).getResources();
        // Keeps the soft keyboard hidden when the screen opens, until the user taps an input.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        sideLabel = findViewById(R.id.a);

        // This caption is reused as-is for the side line of the shared text.
        sideLabel.setText(resources.getString(R.string.side) + " a :");
        ((TextView) findViewById(R.id.b)).setText(resources.getString(R.string.Height_h));
        ((TextView) findViewById(R.id.c)).setText(resources.getString(R.string.Height_h));
        ImageView image_icon = findViewById(R.id.image_icon);
        image_icon.setBackgroundResource(R.drawable.a1_square);

        TextView text_name = findViewById(R.id.text_name);
        text_name.setText(resources.getString(R.string.square) +
                " " + resources.getString(R.string.area));

        // The toolbar title becomes the first line of the share message.
        TextView tool_bar_name = findViewById(R.id.tool_bar_name);
        tool_bar_name.setText(resources.getString(R.string.square) +
                " " + resources.getString(R.string.area));

        ImageView about = findViewById(R.id.about);
        // Placeholder listener; a working listener is set on the same view near the end of
        // onCreate and takes its place.
        about.setOnClickListener(new NoOpClickListener());
        ImageView back_btn = findViewById(R.id.back_btn);
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // c21 receives the area factor and c22 the length factor from whichever tab was clicked
        // last.
        factor1Text = findViewById(R.id.c21);
        factor2Text = findViewById(R.id.c22);
        TextView factor3Text = findViewById(R.id.c23);

        TextView factor4Text = findViewById(R.id.c24);
        TextView factor5Text = findViewById(R.id.c25);
        extraText1 = findViewById(R.id.c26);
        extraText2 = findViewById(R.id.c27);
        // Output unit tabs: metre, foot, yard and kilometre, judged by the factors and unit labels
        // each click handler writes.
        metreTab = findViewById(R.id.m);
        footTab = findViewById(R.id.ft);
        yardTab = findViewById(R.id.yrd);
        kmTab = findViewById(R.id.brass);

        // Only the first input feeds the calculation; it is the side length a.
        inputValue1 = findViewById(R.id.enter_value);
        inputValue2 = findViewById(R.id.enter_value2);
        inputValue3 = findViewById(R.id.enter_value3);

        // Hide the second and third inputs; both share the same params object
        ViewGroup.LayoutParams pm3 = inputValue3.getLayoutParams();
        pm3.height = 0;
        inputValue3.setLayoutParams(pm3);
        inputValue2.setLayoutParams(pm3);

        shareButton = findViewById(R.id.share);
        calculateButton = findViewById(R.id.calculate);
        printButton = findViewById(R.id.print);
        volume1Label = findViewById(R.id.volume1);
        volume2Result = findViewById(R.id.volume2);
        volumeUnitLabel = findViewById(R.id.volume3);

        weight1Label = findViewById(R.id.weight1);
        weight2Result = findViewById(R.id.weight2);
        weightUnitLabel = findViewById(R.id.weight3);
        unitSpinner1 = findViewById(R.id.spinner_1);

        // Order must match the units array in the calculate handler: index 0 m, 1 ft, 2 yrd, 3
        // inch, 4 cm, 5 mm.
        ArrayList<String> unitList2 = new ArrayList<>(Arrays.asList("m", "ft", "yrd", "inch", "cm"));


        unitList2.add("mm");

        // spinner_item renders the closed spinner and spinner_dropdown_item each row of the open
        // list.
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, unitList2);

        adapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);

        unitSpinner1.setAdapter(adapter2);

        // One-element array so the anonymous listener can swap the stored reference while the
        // captured local itself stays effectively final, as Java requires.
        SharedPreferences[] prefs = {getSharedPreferences("spinner_ONE", 0)};
        // Restores the last saved position; with nothing saved the default 0 selects metres.
        int val = prefs[0].getInt("last_val_ONE", 0);

        unitSpinner1.setSelection(val);
        unitSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                // Mode 0 used above and MODE_PRIVATE are the same value; apply() writes the
                // position to disk in the background.
                prefs[0] = getSharedPreferences("spinner_ONE", Context.MODE_PRIVATE);

                prefs[0].edit().putInt("last_val_ONE", arg2).apply();
            }

            public void onNothingSelected(AdapterView<?> arg0) {


            }
        });

        unitSpinner2 = findViewById(R.id.spinner_2);

        unitList2 = new ArrayList<>(Arrays.asList("m", "ft", "yrd", "inch", "cm"));


        unitList2.add("mm");

        adapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, unitList2);

        adapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);

        unitSpinner2.setAdapter(adapter2);

        // All three spinners use the spinner_ONE file and the last_val_ONE key, so each starts at
        // the same saved index.
        SharedPreferences[] prefs2 = {getSharedPreferences("spinner_ONE", 0)};
        int val2 = prefs2[0].getInt("last_val_ONE", 0);

        unitSpinner2.setSelection(val2);
        unitSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                prefs2[0] = getSharedPreferences("spinner_ONE", Context.MODE_PRIVATE);

                prefs2[0].edit().putInt("last_val_ONE", arg2).apply();
            }

            public void onNothingSelected(AdapterView<?> arg0) {


            }
        });

        unitSpinner3 = findViewById(R.id.spinner_3);

        unitList2 = new ArrayList<>(Arrays.asList("m", "ft", "yrd", "inch", "cm"));


        unitList2.add("mm");

        adapter2 = new ArrayAdapter<String>(this, R.layout.spinner_item, unitList2);

        adapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);

        unitSpinner3.setAdapter(adapter2);

        SharedPreferences[] prefs3 = {getSharedPreferences("spinner_ONE", 0)};
        int val3 = prefs3[0].getInt("last_val_ONE", 0);


        unitSpinner3.setSelection(val3);
        unitSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                prefs3[0] = getSharedPreferences("spinner_ONE", Context.MODE_PRIVATE);

                prefs3[0].edit().putInt("last_val_ONE", arg2).apply();
            }

            public void onNothingSelected(AdapterView<?> arg0) {


            }
        });
        // Each spinner change reruns the calculation; performClick calls the calculate handler at
        // once on the same thread.
        unitSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        unitSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        unitSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Central computation, reached by the button itself and by performClick from the tabs,
        // spinners, share, print and about. Empty input sets an error and returns early, leaving
        // whatever results were shown before.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    if (inputValue1.getText().toString().equals("")) {
                        if (TextUtils.isEmpty(inputValue1.getText().toString())) {
                            inputValue1.setError(resources.getString(R.string.value_));
                            return;
                        }
                    } else {
                        // Hides the keyboard; if no view has focus, requireNonNull throws and the
                        // empty catch leaves the keyboard as it is.
                        try {
                            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputMethodManager.hideSoftInputFromWindow(Objects.requireNonNull(getCurrentFocus()).getWindowToken(), 0);
                        } catch (Exception e) {

                        }
                        // Indexes the units array below, so it must stay within the six spinner
                        // entries.
                        int selectedUnit = unitSpinner1.getSelectedItemPosition();
                        int selectedUnit2 = unitSpinner2.getSelectedItemPosition();


                        // Double.parseDouble accepts only '.' as the decimal separator. Any other
                        // text throws, and the outer catch clears the results and flags the
                        // input.
                        double inputNumber = Double.parseDouble(inputValue1.getText()
                                .toString());
                        // Factors come from the text the last clicked tab wrote; until a tab is
                        // clicked they keep the text the views were created with.
                        double areaFactor = NumberInputWatcher.parseLocalizedDouble(
                                factor1Text.getText().toString());
                        double lengthFactor = NumberInputWatcher.parseLocalizedDouble(
                                factor2Text.getText().toString());

                        // Side length converted to metres, indexed by the selected unit
                        double[] units = {inputNumber, inputNumber / 3.28084, inputNumber / 1.09361, inputNumber / 39.3701, inputNumber / 100, inputNumber / 1000};

                        // Shows at most two decimals (km²: eight) and drops trailing zeros.
                        // DecimalFormat rounds HALF_EVEN by default and uses the default locale's
                        // separators.
                        DecimalFormat areaFormat = new DecimalFormat(areaFactor < 1 ? "####.########" : "####.##");
                        // Area in square metres times the area factor. Example: side 10 ft with
                        // the foot tab gives 10 / 3.28084 = 3.048 m, 3.048 × 3.048 = 9.2903 m²,
                        // times 10.764 = 100.0008, shown as 100.
                        String formatted = areaFormat.format(units[selectedUnit] * units[selectedUnit] * areaFactor);
                        // The formatted number goes through TextFormatter and is rendered as HTML;
                        // share and the dialog later read this rendered text back.
                        volume2Result.setText(Html.fromHtml(TextFormatter.format(formatted)));
                        DecimalFormat result = new DecimalFormat("####.###");
                        // Perimeter is four sides in metres times the length factor, with up to
                        // three decimals. Same example: 3.048 × 4 = 12.192 m, times 3.28084 =
                        // 40.0000013, shown as 40.
                        formatted = result.format(((units[selectedUnit] * 4.0) * lengthFactor));
                        weight2Result.setText(Html.fromHtml(TextFormatter.format(formatted)));
                    }
                } catch (Exception e) {
                    volume2Result.setText("");
                    weight2Result.setText("");
                    inputValue1.setError(resources.getString(R.string.value_));
                }
            }
        });
        // Metre starts highlighted, but no factor text is written here; the factor views change
        // only when a tab is clicked.
        metreTab.setBackgroundColor(Color.parseColor("#0A9E8F"));
        metreTab = (TextView) findViewById(R.id.m);
        // Each tab handler highlights itself, dims the other three, writes its area and length
        // factors and its unit labels, then recalculates. Metre uses 1 for both because the side
        // is already in metres.
        metreTab.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    metreTab.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    footTab.setBackgroundColor(Color.parseColor("#455E42"));
                    yardTab.setBackgroundColor(Color.parseColor("#455E42"));
                    kmTab.setBackgroundColor(Color.parseColor("#455E42"));
                    factor1Text.setText("1d");
                    factor2Text.setText("1d");
                    volumeUnitLabel.setText("m²");
                    weightUnitLabel.setText("m");

                    calculateButton.performClick();
                } catch (Exception ignored) {

                }
            }
        });
        footTab.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    footTab.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metreTab.setBackgroundColor(Color.parseColor("#455E42"));
                    yardTab.setBackgroundColor(Color.parseColor("#455E42"));
                    kmTab.setBackgroundColor(Color.parseColor("#455E42"));
                    // 10.764 ft² per m² and 3.28084 ft per m.
                    factor1Text.setText("10.764d");
                    factor2Text.setText("3.28084d");
                    volumeUnitLabel.setText("ft²");
                    weightUnitLabel.setText("ft");
                    calculateButton.performClick();

                } catch (Exception ignored) {

                }
            }
        });
        yardTab.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    yardTab.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metreTab.setBackgroundColor(Color.parseColor("#455E42"));
                    footTab.setBackgroundColor(Color.parseColor("#455E42"));
                    kmTab.setBackgroundColor(Color.parseColor("#455E42"));
                    // 1.19599 yd² per m² and 1.09361 yd per m.
                    factor1Text.setText("1.19599d");
                    factor2Text.setText("1.09361d");
                    volumeUnitLabel.setText("yrd²");
                    weightUnitLabel.setText("yrd");
                    calculateButton.performClick();

                } catch (Exception ignored) {

                }
            }
        });
        kmTab.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    kmTab.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    metreTab.setBackgroundColor(Color.parseColor("#455E42"));
                    footTab.setBackgroundColor(Color.parseColor("#455E42"));
                    yardTab.setBackgroundColor(Color.parseColor("#455E42"));
                    // 0.000001 km² per m² and 0.001 km per m; an area factor below 1 makes the
                    // calculate handler use eight decimals for the area.
                    factor1Text.setText("0.000001d");
                    factor2Text.setText("0.001d");
                    volumeUnitLabel.setText("km²");
                    weightUnitLabel.setText("km");
                    calculateButton.performClick();

                } catch (Exception ignored) {

                }
            }
        });
        // Recalculates first so the shared values match the current input, then sends a plain-text
        // summary with an ACTION_SEND intent.
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                calculateButton.performClick();
                try {
                    // Empty input only shows a toast; the calculate click just before has already
                    // put an error on the field.
                    if (inputValue1.getText().toString().equals("")) {
                        Toast.makeText(Square_Area_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();


                    } else {
                        String title = tool_bar_name.getText().toString();

                        String side1Label = sideLabel.getText().toString();


                        String one = inputValue1.getText().toString();

                        // Only spinner 1's unit goes into the message, as that is the unit the
                        // side was converted from.
                        String two =
                                Objects.requireNonNull(unitSpinner1.getSelectedItem()).toString();

                        String result1Label = volume1Label.getText().toString();

                        String result1 = volume2Result.getText().toString();

                        String result1Type = volumeUnitLabel.getText().toString();
                        String result2Label = weight1Label.getText().toString();


                        String result2 = weight2Result.getText().toString();

                        String result2Type = weightUnitLabel.getText().toString();

                        // Message layout: title, side caption with value and unit, a Results
                        // header, area and perimeter lines each as caption : value - unit, then
                        // the app's share text and a store page link built from the package name.
                        String shareBody = title + "\n"
                                + side1Label + " "
                                + one + "\n - "
                                + two + "\n"
                                + "\t\t\t\t"
                                + "Results"
                                + "\t\t"
                                + "\n" +
                                result1Label +
                                " : " +
                                result1 +
                                " - " +
                                result1Type +
                                ". " +
                                "\n" +
                                result2Label +
                                " : " +
                                result2 +
                                " - " +
                                result2Type +
                                ". " +
                                "\n" +
                                "\t\t\t\t"
                                + " " + "\t\t" + "\n" +
                                resources.getString(R.string.app_share_text) +
                                " " + "\n" + "https://play.google.com/store/apps/details?id="
                                + getPackageName() + "\n\n";

                        Intent sharingIntent = new Intent();
                        sharingIntent.setAction(Intent.ACTION_SEND);

                        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        sharingIntent.setType("text/plain");
                        // If no app can take the intent, startActivity throws; the empty catch
                        // swallows it and nothing is shown.
                        startActivity(sharingIntent);
                    }
                } catch (Exception ignored) {

                }
            }
        });
        // Prints a snapshot: recalculates, draws print_layout into an ARGB_8888 bitmap at its
        // current on-screen size and passes it to PrintHelper.
        printButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                calculateButton.performClick();
                try {
                    if (inputValue1.getText().toString().equals("")) {
                        Toast.makeText(Square_Area_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();


                    } else {

                        View Screen = getWindow().getDecorView().findViewById(R.id.print_layout);

                        // A view that has not been laid out has zero width or height, which makes
                        // createBitmap throw; the empty catch then skips printing.
                        Bitmap whatToPrint = Bitmap.createBitmap(Screen.getWidth(), Screen.getHeight(), Bitmap.Config.ARGB_8888);

                        Canvas canvas = new Canvas(whatToPrint);
                        Screen.draw(canvas);

                        PrintHelper mgr = new PrintHelper(Square_Area_Calculation.this);


                        // 1 is PrintHelper.SCALE_MODE_FIT, which scales the whole bitmap to fit
                        // inside the page.
                        mgr.setScaleMode(1);

                        // square_area is the print job name passed to the print system.
                        mgr.printBitmap("square_area", whatToPrint);
                    }
                } catch (Exception ignored) {

                }
            }
        });
        about = findViewById(R.id.about);
        ViewGroup.LayoutParams aboutParams;
        // For any language other than en, the about icon's layout params get zero width and
        // height.
        if (Objects.equals(language, "en")) {
            aboutParams = about.getLayoutParams();
        } else {
            aboutParams = about.getLayoutParams();

            aboutParams.height = 0;
            aboutParams.width = 0;
        }
        // Takes the place of the placeholder listener: recalculates, then opens a full-screen
        // dialog that explains the area and perimeter formulas with the current numbers.
        about.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("SetTextI18n")
            public void onClick(View v) {
                calculateButton.performClick();
                try {
                    if (inputValue1.getText().toString().equals("")) {
                        Toast.makeText(Square_Area_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();


                    } else {
                        final Dialog dialog = new Dialog(Square_Area_Calculation.this);


                        dialog.setContentView(R.layout.formula);
                        TextView title = dialog.findViewById(R.id.text1);
                        TextView dimanation_title = dialog.findViewById(R.id.text2);

                        TextView area_title = dialog.findViewById(R.id.text3);
                        TextView area_text = dialog.findViewById(R.id.text4);
                        TextView perimeter_title = dialog.findViewById(R.id.text5);
                        TextView perimeter_text = dialog.findViewById(R.id.text6);
                        TextView text7 = dialog.findViewById(R.id.text7);

                        Button dialogButton = dialog.findViewById(R.id.close);


                        ImageView image = dialog.findViewById(R.id.f_image);
                        image.setBackgroundResource(R.drawable.a1_square);

                        // 250 is in pixels, since layout params take raw pixel sizes.
                        ViewGroup.LayoutParams pm = image.getLayoutParams();
                        pm.height = 250;
                        pm.width = 250;
                        image.setLayoutParams(pm);


                        String sideValue = inputValue1.getText().toString();
                        String secondValue = inputValue2.getText().toString();
                        String thirdValue = inputValue3.getText().toString();
                        String extraValue1 = extraText1.getText().toString();
                        String extraValue2 = extraText2.getText().toString();
                        String dimanationType =
                                Objects.requireNonNull(unitSpinner1.getSelectedItem()).toString();

                        String dimanationType2 =
                                Objects.requireNonNull(unitSpinner2.getSelectedItem()).toString();
                        String dimanationType3 =
                                Objects.requireNonNull(unitSpinner3.getSelectedItem()).toString();
                        String result1 = volume2Result.getText().toString();
                        String result2 = weight2Result.getText().toString();
                        String result1Type = volumeUnitLabel.getText().toString();
                        String result2Type = weightUnitLabel.getText().toString();
                        // Dialog texts are fixed English strings, unlike the localized strings
                        // used on the main screen.
                        String title_text = "How to Calculate Square Area :";
                        title.setText(title_text);
                        title.setTextColor(Color.parseColor("#FF6200EE"));

                        title.setBackgroundResource(R.drawable.white_background);

                        // Params are changed in place before the dialog is shown, so its first
                        // layout pass uses the MATCH_PARENT heights.
                        ViewGroup.LayoutParams params = title.getLayoutParams();
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                        dimanation_title.setBackgroundResource(R.drawable.white_background);


                        params = dimanation_title.getLayoutParams();
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT;


                        String dimanation_text = "Dimension :\n" +
                                "Side a : " + sideValue + " " + dimanationType;

                        dimanation_title.setText(dimanation_text);

                        String area_title_text = "Calculate Area :";
                        area_title.setText(area_title_text);
                        area_title.setTextColor(Color.parseColor("#FF6200EE"));

                        params = area_title.getLayoutParams();
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                        area_text.setBackgroundResource(R.drawable.white_background);

                        params = area_text.getLayoutParams();
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                        // Shows the side as typed next to the converted, formatted area; e.g. 10
                        // ft on the foot tab reads 10 x 10 = 100.
                        String text2 = "Area Formula : \n" +
                                "a x a\n"
                                + sideValue + " x " + sideValue + "  = "
                                + result1
                                + "\n"
                                + "Area is " + result1 + " " + result1Type +
                                "\n";
                        area_text.setText(text2);
                        perimeter_title.setText("How to Calculate Square Perimeter");
                        perimeter_title.setTextColor(Color.parseColor("#FF6200EE"));

                        params = perimeter_title.getLayoutParams();
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                        perimeter_text.setBackgroundResource(R.drawable.white_background);
                        params = perimeter_text.getLayoutParams();
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT;

                        // Same pattern for the perimeter: 10 ft on the foot tab reads 10 x 4 = 40.
                        String text3 = "Perimeter Formula : " +
                                "side a x 4\n"
                                + sideValue + " x 4" + "  = "
                                + result2
                                + "\n"
                                + "Perimeter is " + result2 + " " + result2Type +
                                "\n";
                        perimeter_text.setText(text3);
                        // The close button dismisses this same dialog through
                        // DismissDialogListener.
                        dialogButton.setOnClickListener(new DismissDialogListener(dialog));
                        // Makes the dialog window fill the full screen width and height.
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                        dialog.show();
                    }
                } catch (Exception ignored) {

                }
            }
        });


    }
}
