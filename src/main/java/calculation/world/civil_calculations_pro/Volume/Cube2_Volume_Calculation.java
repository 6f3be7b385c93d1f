/*
 * Activity screen that computes the volume and weight of a cube from one side length, a material
 * density and a quantity. onCreate localizes the labels, collapses two extra input fields, builds
 * the spinners through return_Spinner_use and wires the unit, share and print buttons to the
 * calculate handler. The calculate handler converts the side to metres by the unit spinner. It
 * then writes a volume scaled by the factor held in f21 and a weight scaled by the factor held in
 * f22. The four unit buttons only rewrite those two factor texts and the unit labels before
 * re-running the calculation, and share and print re-run it before reading the results.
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ViewTextHelper;

import calculation.world.civil_calculations_pro.R;

import base.BaseActivity;

import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;



import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import format.TextFormatter;
import androidx.print.PrintHelper;

public class Cube2_Volume_Calculation extends BaseActivity {

    /**
     * Resources from the context returned by LocaleHelper.setLocale, used for the labels, error
     * texts and material names so they follow the language saved under Language_save.
     */
    public Resources resources;
    public EditText input;
    public EditText inputHeightHOptional;
    public EditText inputEditLength;
    public EditText inputDensity;
    public EditText inputQuantity;
    public Spinner spinner;
    public Spinner spinner2;
    public Spinner spinner3;
    public Spinner spinner4;
    public TextView share, mCalculate, print;
    public TextView tvVolumeLabel, tvWeightLabel, resultVolume,
            resultWeight, tvVolumeUnit, tvWeightUnit;
    /**
     * Unit buttons; the selected one gets the highlight colour and the other three the plain
     * colour.
     */
    public TextView m, ft, yrd, brass;
    public TextView tvFirstSide;
    /**
     * Text views used as stored factors: f21 scales the displayed volume and f22 the displayed
     * weight. Both are read back as text on each calculation, so their text must stay parseable as
     * numbers.
     */
    public TextView f21, f22;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.volume);


        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(this);
        String restoredText = prefs.getString("Language_save",
                "");
        android.content.Context ctx = LocaleHelper.setLocale(this, restoredText);
        resources = ctx.getResources();
        // Keeps the keyboard closed when the screen opens.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        TextView tvHeightH, tvSecondSide;
        ImageView v1cube, about, backBtn;
        tvFirstSide = findViewById(R.id.a);
        StringBuilder sb = new StringBuilder();
        // The first label is the localized side word followed by " a :"; the share text later
        // reuses this label in front of the side value.
        sb.append(resources.getString(R.string.side)).append(" a :");
        tvFirstSide.setText(sb.toString());

        tvHeightH = findViewById(R.id.b);
        tvHeightH.setText(resources.getString(R.string.Height_h));
        tvSecondSide = findViewById(R.id.c);
        tvSecondSide.setText(resources.getString(R.string.Height_h));
        v1cube = findViewById(R.id.image_icon);
        v1cube.setBackgroundResource(R.drawable.v1_cube);
        TextView tvTitle = findViewById(R.id.text_name);
        tvTitle.setText(resources.getString(R.string.cube));
        TextView toolBarTitle = findViewById(R.id.tool_bar_name);

        toolBarTitle.setText(resources.getString(R.string.Cube_Volume_Calculation));
        about = findViewById(R.id.about);
        // The about icon gets a listener whose click does nothing.
        about.setOnClickListener(new Cube2_Volume_Calculation$AboutClickListener());

        backBtn = findViewById(R.id.back_btn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Kept as fields because the unit buttons write them and the calculate handler reads them.
        f21 = findViewById(R.id.c21);
        f22 = findViewById(R.id.c22);

        TextView f23 = findViewById(R.id.c23);
        TextView f24 = findViewById(R.id.c24);
        TextView f25 = findViewById(R.id.c25);
        TextView f26 = findViewById(R.id.c26);
        TextView f27 = findViewById(R.id.c27);

        m = findViewById(R.id.m);
        ft = findViewById(R.id.ft);
        yrd = findViewById(R.id.yrd);
        brass = findViewById(R.id.brass);
        input = findViewById(R.id.enter_value);
        inputEditLength = findViewById(R.id.enter_value3);
        inputHeightHOptional = findViewById(R.id.enter_value2);

        // Collapse the unused input fields
        ViewGroup.LayoutParams paramsHeight = inputEditLength.getLayoutParams();
        // The one LayoutParams object from inputEditLength is set to height 0 and handed to both
        // fields, so both collapse together; changing that object later affects both views.
        paramsHeight.height = 0;
        inputEditLength.setLayoutParams(paramsHeight);
        inputHeightHOptional.setLayoutParams(paramsHeight);


        inputDensity = findViewById(R.id.density);
        inputQuantity = findViewById(R.id.quantity);


        share = findViewById(R.id.share);
        mCalculate = findViewById(R.id.calculate);
        print = findViewById(R.id.print);
        tvVolumeLabel = findViewById(R.id.volume1);
        resultVolume = findViewById(R.id.volume2);
        tvVolumeUnit = findViewById(R.id.volume3);
        tvWeightLabel = findViewById(R.id.weight1);
        resultWeight = findViewById(R.id.weight2);
        tvWeightUnit = findViewById(R.id.weight3);
        // Must run after mCalculate is found, since the spinner listeners it installs call
        // mCalculate.performClick. The calculate listener itself is only attached below, so a
        // click performed before then does nothing.
        return_Spinner_use();

        mCalculate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {

                    // If any of side, density or quantity is empty, the first empty one in that
                    // order gets an error and the calculation stops before anything is parsed.
                    if (input.getText().toString().equals("")
                            || inputDensity.getText().toString().equals("")
                            || inputQuantity.getText().toString().equals(""))
                    {

                        if (TextUtils.isEmpty(input.getText().toString()))
                        {
                            input.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(inputDensity.getText().toString()))
                        {
                            inputDensity.setError(resources.getString(R.string.value_));
                            return;
                        }
                        if (TextUtils.isEmpty(inputQuantity.getText().toString()))
                        {
                            inputQuantity.setError(resources.getString(R.string.value_));
                            return;
                        }
                    }
                    else
                    {
                        try {
                            // Hides the keyboard; getCurrentFocus can return null, and the
                            // resulting exception is swallowed so the calculation still runs.
                            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception ignored) {
                        }
                        int spinner1 = spinner.getSelectedItemPosition();
                        spinner2.getSelectedItemPosition();
                        spinner4.getSelectedItemPosition();

                        // Side, density and quantity go through Double.parseDouble; text that is
                        // not a number throws, and the outer catch leaves the old results on
                        // screen.
                        Double val1 = Double.parseDouble((input.getText().toString()));
                        Double val2 = NumberInputWatcher.parseLocalizedDouble(f21.getText().toString());
                        Double vall = NumberInputWatcher.parseLocalizedDouble(f22.getText().toString());
                        Double val3 = Double.parseDouble(inputDensity.getText().toString());
                        Double val4 = Double.parseDouble(inputQuantity.getText().toString());
                        // Converts the side to metres by spinner position, in the order m, ft,
                        // yrd, inch, cm, mm; e.g. 10 ft at index 1 gives 10 / 3.28084 ≈ 3.048 m.
                        // The array has one entry per spinner item, so the two lists must change
                        // together.
                        Double[] Distance_units = {val1, val1 / 3.28084, val1 / 1.09361, val1 / 39.3701, val1 / 100, val1 / 1000};
                        // Metric volume is side cubed times quantity and feeds only the weight;
                        // e.g. side 2 m and quantity 3 give 8 × 3 = 24.
                        Double Volume = Distance_units[spinner1] * Distance_units[spinner1] * Distance_units[spinner1] * val4;

                        // The displayed volume comes from ViewTextHelper.multiply, fed with a², a, the quantity
                        // and the volume factor f21.
                        Double Converted_Volume = ViewTextHelper.multiply(Distance_units[spinner1]*Distance_units[spinner1],Distance_units[spinner1],val4,val2);
                        try {
                            // Both results are rounded to at most two decimals, without grouping
                            // separators, before TextFormatter and Html.fromHtml turn them into
                            // display text.
                            resultVolume.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(Converted_Volume))));  // Volume
                            // Weight is the metric volume times density times the f22 factor; with
                            // 24, density 1440 and the ft factor 2.20462 it is 34560 × 2.20462 =
                            // 76191.6672, shown as 76191.67.
                            resultWeight.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(Volume * val3 * vall))));  // Mass
                        } catch (Exception ignored) {
                        }


                    }

                } catch (Exception ignored) {

                }
            }
        });
        // Metres start highlighted, but f21 and f22 are only written when a unit button is
        // clicked, so until then they keep whatever text the layout gives them.
        m.setBackgroundColor(Color.parseColor("#0A9E8F"));
        m = findViewById(R.id.m);
        m.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {

                    m.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    ft.setBackgroundColor(Color.parseColor("#455E42"));
                    yrd.setBackgroundColor(Color.parseColor("#455E42"));
                    brass.setBackgroundColor(Color.parseColor("#455E42"));

                    // Factor 1 for both, so the results stay in m³ and kg.
                    f21.setText("1d");
                    f22.setText("1d");

                    tvVolumeUnit.setText("m³");
                    tvWeightUnit.setText("kg");
                    // Re-runs the calculation so the displayed numbers match the new unit; with an
                    // empty input this only sets an error.
                    mCalculate.performClick();

                } catch (Exception ignored) {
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

                    // 35.315 scales m³ to ft³ and 2.20462 scales kg to lb, matching the labels set
                    // next.
                    f21.setText("35.315d");
                    f22.setText("2.20462d");

                    tvVolumeUnit.setText("ft³");
                    tvWeightUnit.setText("lb");

                    mCalculate.performClick();
                } catch (Exception ignored) {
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

                    // For yards only the volume changes, by 1.308 per m³; the weight factor stays
                    // 1 and the weight label stays kg.
                    f21.setText("1.308d");
                    f22.setText("1d");


                    tvVolumeUnit.setText("yrd³");
                    tvWeightUnit.setText("kg");

                    mCalculate.performClick();
                } catch (Exception ignored) {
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


                    // 0.354 is paired with the brass volume label, and 0.001 turns kg into the ton
                    // label.
                    f21.setText("0.354d");
                    f22.setText("0.001d");


                    tvVolumeUnit.setText("brass");
                    tvWeightUnit.setText("ton");

                    mCalculate.performClick();


                } catch (Exception ignored) {
                }

            }
        });
        share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {

                    // Recalculates first so the shared results are current; the empty-field check
                    // below is repeated because performClick does not tell whether the inputs were
                    // valid.
                    mCalculate.performClick();
                    String share_text;
                    if (!input.getText().toString().equals("") && !inputQuantity.getText().toString().equals("") && !inputDensity.getText().toString().equals("")) {

                        // The message lists the inputs, the chosen length unit and material, both
                        // results with their labels and units, the localized share line and a
                        // store link built from the package name.
                        share_text = toolBarTitle.getText().toString()


                                + "\n"
                                + tvFirstSide.getText().toString()
                                + " "
                                + input.getText().toString()
                                + "\n - "
                                + spinner.getSelectedItem().toString()

                                + "\n"
                                + "Material Density : "
                                + inputDensity.getText().toString()
                                + " - "
                                + spinner4.getSelectedItem().toString()

                                + "\n"
                                + "Quantity : "
                                + inputQuantity.getText().toString()


                                + "\n"
                                + "\t\t\t\tResults\t\t" + "\n"
                                + tvVolumeLabel.getText().toString()
                                + " : "
                                + resultVolume.getText().toString()
                                + " - "
                                + tvVolumeUnit.getText().toString()
                                + ". " + "\n"
                                + tvWeightLabel.getText().toString()
                                + " : " + resultWeight.getText().toString() + " - "
                                + tvWeightUnit.getText().toString()
                                + ". " + "\n"


                                + "\t\t\t\t \t\t" + "\n"
                                + resources.getString(R.string.app_share_text)
                                + " \n" + "https://play.google.com/store/apps/details?id=" + getPackageName()
                                + "\n" + "\n";


                        // Sent as a plain-text ACTION_SEND intent, so any app that accepts shared
                        // text can receive it.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT, share_text);
                        intent.setType("text/plain");
                        startActivity(intent);
                    } else {
                        // Any empty input ends in a toast instead of a share.
                        Toast.makeText(Cube2_Volume_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();

                    }


                } catch (Exception ignored) {
                }
            }
        });
        // Print the result layout
        print.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {

                    // Recalculates first so the printed layout shows current results.
                    mCalculate.performClick();

                    if (!input.getText().toString().equals("") && !inputQuantity.getText().toString().equals("") && !inputDensity.getText().toString().equals("")) {

                        try {
                            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        } catch (Exception ignored) {
                        }

                        // Draws print_layout at its current on-screen size into a bitmap. A zero
                        // width or height makes Bitmap.createBitmap throw, and the outer catch
                        // drops the print.
                        View view1 = getWindow().getDecorView().findViewById(R.id.print_layout);
                        Bitmap b = Bitmap.createBitmap(view1.getWidth(), view1.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas c = new Canvas(b);
                        view1.draw(c);

                        PrintHelper bp = new PrintHelper(Cube2_Volume_Calculation.this);
                        // Scale mode 1 is PrintHelper.SCALE_MODE_FIT, which fits the whole bitmap
                        // on the page.
                        bp.setScaleMode(1);
                        String documentName = "sphere_volume";
                        bp.printBitmap(documentName, b);
                    } else {
                        Toast.makeText(Cube2_Volume_Calculation.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception ignored) {
                }

            }
        });
    }
    /**
     * Fills the three length-unit spinners and the material spinner, restores their saved
     * positions and attaches their listeners. It reads the resources field, so it must run after
     * onCreate sets it.
     */
    private void return_Spinner_use() {

        spinner = findViewById(R.id.spinner_1);

        // Six entries, index-aligned with Distance_units in the calculate handler.
        List<String> SpinnerArray = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        SpinnerArray.add("mm");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                R.layout.spinner_item, SpinnerArray);

        adapter.setDropDownViewResource(
                R.layout.spinner_dropdown_item);

        spinner.setAdapter(adapter);


        SharedPreferences shared_ONE;
        // spinner, spinner2 and spinner3 all read and write this same file and key, so a choice
        // saved from any one becomes the restored position of all three.
        shared_ONE = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
        int last_val_ONE;
        last_val_ONE = shared_ONE.getInt("last_val_ONE", 0);

        spinner.setSelection(last_val_ONE);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                SharedPreferences shared_ONE;
                shared_ONE = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                ViewTextHelper.saveInt(shared_ONE, "last_val_ONE", position);

            }

            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });


        spinner2 = findViewById(R.id.spinner_2);

        List<String> SpinnerArray_ONE = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        SpinnerArray_ONE.add("mm");
        ArrayAdapter<String> adapter_One = new ArrayAdapter<>(this,
                R.layout.spinner_item, SpinnerArray_ONE);

        adapter_One.setDropDownViewResource(
                R.layout.spinner_dropdown_item);

        spinner2.setAdapter(adapter_One);


        SharedPreferences shared_2;
        shared_2 = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
        int last_val_Two;
        last_val_Two = shared_2.getInt("last_val_ONE", 0);

        spinner2.setSelection(last_val_Two);

        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                SharedPreferences shared_2;
                shared_2 = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                ViewTextHelper.saveInt(shared_2, "last_val_ONE", position);
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });


        spinner3 = findViewById(R.id.spinner_3);

        List<String> SpinnerArray_Three = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        SpinnerArray_Three.add("mm");
        ArrayAdapter<String> adapter_Three = new ArrayAdapter<>(this,
                R.layout.spinner_item, SpinnerArray_Three);

        adapter_Three.setDropDownViewResource(
                R.layout.spinner_dropdown_item);

        spinner3.setAdapter(adapter_Three);


        SharedPreferences shared_3;
        shared_3 = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
        int last_val_Three;
        last_val_Three = shared_3.getInt("last_val_ONE", 0);

        spinner3.setSelection(last_val_Three);

        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                SharedPreferences shared_3;
                shared_3 = getSharedPreferences("spinner_ONE", MODE_PRIVATE);
                ViewTextHelper.saveInt(shared_3, "last_val_ONE", position);
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });

        spinner4 = findViewById(R.id.spinner_density_weight);
        List<String> SpinnerArray_Four = new ArrayList<String>();
        // Material names; their order must match the Density table in the listener below, entry
        // for entry.
        SpinnerArray_Four.add(resources.getString(R.string.cement));
        SpinnerArray_Four.add(resources.getString(R.string.steel));
        SpinnerArray_Four.add(resources.getString(R.string.Dry_sand1));
        SpinnerArray_Four.add(resources.getString(R.string.Wet_Sand1));
        SpinnerArray_Four.add(resources.getString(R.string.Stone_basalt1));
        SpinnerArray_Four.add(resources.getString(R.string.water));
        SpinnerArray_Four.add(resources.getString(R.string.Plain_Cement_Concrete));
        SpinnerArray_Four.add(resources.getString(R.string.Reinforced_Cement_Concrete1));
        SpinnerArray_Four.add(resources.getString(R.string.bricks));
        SpinnerArray_Four.add(resources.getString(R.string.Bricks_Masonry1));
        SpinnerArray_Four.add(resources.getString(R.string.Soil_damp1));
        SpinnerArray_Four.add(resources.getString(R.string.Cement_concrete_block1));
        SpinnerArray_Four.add(resources.getString(R.string.Cement_mortar1));
        SpinnerArray_Four.add(resources.getString(R.string.Lime_mortar1));
        SpinnerArray_Four.add(resources.getString(R.string.Lime1));
        SpinnerArray_Four.add(resources.getString(R.string.Glass1));
        SpinnerArray_Four.add(resources.getString(R.string.Teak_wood1));
        SpinnerArray_Four.add(resources.getString(R.string.Sal_wood1));
        SpinnerArray_Four.add(resources.getString(R.string.Marble_stone1));
        SpinnerArray_Four.add(resources.getString(R.string.Granite_stone1));
        SpinnerArray_Four.add(resources.getString(R.string.A_C_sheet_corrugated));
        SpinnerArray_Four.add(resources.getString(R.string.Bitumen1));
        SpinnerArray_Four.add(resources.getString(R.string.Concrete_Block1));
        SpinnerArray_Four.add(resources.getString(R.string.CLC_Block1));
        SpinnerArray_Four.add(resources.getString(R.string.Chalk1));
        SpinnerArray_Four.add(resources.getString(R.string.Lime_Plaster1));
        ArrayAdapter<String> adapter_Four = new ArrayAdapter<>(this,
                R.layout.spinner_item, SpinnerArray_Four);

        adapter_Four.setDropDownViewResource(
                R.layout.spinner_dropdown_item);

        spinner4.setAdapter(adapter_Four);


        SharedPreferences shared_4;
        // The material choice is stored apart from the length units, under its own file and key.
        shared_4 = getSharedPreferences("spinner45", MODE_PRIVATE);
        final int last_val_Four;
        last_val_Four = shared_4.getInt("last_val45", 0);

        spinner4.setSelection(last_val_Four);

        spinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // 26 densities, one per material in list order; e.g. position 1 (steel) fills 7850
                // into the density field.
                double[] Density = {1440, 7850, 1600, 1840, 2900,
                        1000, 2400, 2500, 1600, 1920,1760, 1800, 2080, 1760, 640, 2530,
                        750, 990, 2620, 2570, 16, 1040, 1350, 1000, 2100, 1700};

                int density_ONE = spinner4.getSelectedItemPosition();
                // Overwrites the density field with the table value, so a typed density is
                // replaced whenever a material is selected.
                ViewTextHelper.showFormatted("####.##",
                        Density[density_ONE], inputDensity);
                SharedPreferences shared_4;
                shared_4 = getSharedPreferences("spinner45", MODE_PRIVATE);
                ViewTextHelper.saveInt(shared_4, "last_val45", position);

                // Recalculates with the new density.
                mCalculate.performClick();
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });

        // A spinner keeps one item-selected listener, so this recalculating listener replaces the
        // saving one registered for spinner above; the same holds for spinner2 and spinner3 below.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                mCalculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                mCalculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                mCalculate.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

}
