/*
 * An Android screen that works out concrete quantities for a retaining wall. Its cross-section is
 * a stem rectangle of thickness T plus a triangle over the rest of the base. onCreate binds every
 * view, restores six unit spinners from their own preference files, and wires listeners that all
 * end in the calculate button's handler. That handler converts inputs to metres and derives
 * volume, dry volume, the mix split, cement, water, bags, costs and weight, then writes them into
 * result text views. Four unit buttons store conversion factors as text in labels that the
 * calculation parses back. Share and print read the last results from the views; the formula
 * dialog first triggers a calculation and then reads them.
 */
package calculation.world.civil_calculations_pro.Concrete;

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
import android.widget.RelativeLayout;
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
import java.util.List;
import java.util.Objects;
import format.TextFormatter;
import androidx.print.PrintHelper;

public class Retaining_Wall_1_Concrete_Calculation extends BaseActivity
{
    /**
     * Static labels and action views; shareButton, printButton and calculateButton are plain
     * TextViews used as buttons through click listeners.
     */
    public TextView titleText, shareButton, printButton, baseLabel, heightLabel, thicknessLabel, calculateButton;
    public TextView lengthLabel,concreteRatioLabel, cementLabel, sandLabel, aggregateLabel, quantityLabel;
    public TextView dryVolumeLabel, priceLabel,cementBagPriceLabel,waterCementRatioLabel,materialLabel,
            quantityHeaderLabel,unitLabel,concretePriceLabel, cementBagLabel;
    /**
     * Each result row uses three views: the ...1 view holds the localized row name, the ...2 view
     * the formatted number, and the ...3 view the unit text. Share reads all three in that shape,
     * and the formula dialog reads the ...2 values.
     */
    public TextView concreteVolume1, cementWeight1, cementVolume1, sandVolume1, aggregateVolume1,
            waterVolume1, cementBag1,cementBagCost1, concreteCost1, concreteWeight1,concreteDryVolume1;
    /**
     * Mutually exclusive unit buttons. Each click recolours all four so only the chosen one shows
     * the highlight colour, writes conversion factors into the factor labels, and recalculates.
     */
    public TextView meterButton,feetButton,yardButton,brassButton;
    public TextView concreteVolume3, cementWeight3, cementVolume3, sandVolume3, aggregateVolume3,
            waterVolume3, cementBag3,cementBagCost3, concreteCost3, concreteWeight3,concreteDryVolume3;
    public TextView concreteVolume2, cementWeight2, cementVolume2, sandVolume2, aggregateVolume2,waterVolume2,
            cementBag2,cementBagCost2, concreteCost2, concreteWeight2,concreteDryVolume2;
    /**
     * Labels that hold the current unit conversion factors as text. Each calculation parses the
     * first three, so their text is the only state that carries the chosen display unit between
     * clicks.
     */
    public TextView volumeFactorLabel, lengthFactorLabel, weightFactorLabel, factorLabel4, factorLabel5;
    /**
     * Concrete price and cement bag price are optional and parse as zero when empty. Every other
     * input must be non-empty before the calculate handler computes anything.
     */
    public EditText baseInput, heightInput,thicknessInput,lengthInput, cementInput, sandInput, aggregateInput,
            cementBagWeightInput, quantityInput,cementBagPriceInput,waterCementRatioInput,dryVolumeInput,
            concretePriceInput;
    /**
     * The selected position of each spinner is used directly as an index into a conversion array
     * built in the calculate handler, so list order and array order must stay in step.
     */
    public Spinner volumeUnitSpinner, weightUnitSpinner, baseUnitSpinner,heightUnitSpinner,thicknessUnitSpinner
            ,lengthUnitSpinner;
    /**
     * Resources from the locale-adjusted context. Labels, hints, error texts and unit words are
     * read through it, so they follow the saved language setting.
     */
    public Resources resources;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rectangle_edit4);
        // Keeps the soft keyboard closed when the screen opens, even if an EditText takes initial
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The saved language code, empty if none was stored, is applied through LocaleHelper. Only
        // the returned context's Resources are kept for later string lookups.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String Language_save = sharedPreferences.getString("Language_save","");
        Context context = LocaleHelper.setLocale(this,Language_save);
        resources = context.getResources();

        concreteRatioLabel= findViewById(R.id.con1);
        cementLabel= findViewById(R.id.t_c);
        sandLabel= findViewById(R.id.t_s);
        aggregateLabel= findViewById(R.id.t_agg);
        cementBagLabel= findViewById(R.id.t_c_bag);
        dryVolumeLabel= findViewById(R.id.t_dry_v);
        quantityLabel= findViewById(R.id.t_q);
        cementBagPriceLabel= findViewById(R.id.t_c_bag_p);
        waterCementRatioLabel= findViewById(R.id.t_bolder);
        priceLabel= findViewById(R.id.t_price);
        concretePriceLabel= findViewById(R.id.cc);
        materialLabel= findViewById(R.id.t_material);
        quantityHeaderLabel= findViewById(R.id.t_qs);
        unitLabel= findViewById(R.id.t_unit);

        // These literal labels are replaced near the end of onCreate by localized versions before
        // the first frame is drawn.
        baseLabel= findViewById(R.id.a);
        baseLabel.setText("Base b :");
        heightLabel= findViewById(R.id.b);
        heightLabel.setText("Height h : ");
        thicknessLabel= findViewById(R.id.c);
        thicknessLabel.setText("Thickness T :");
        lengthLabel= findViewById(R.id.d);
        lengthLabel.setText(resources.getString(R.string.lngth_L));

        RelativeLayout print=  findViewById(R.id.print_layout);
        ImageView dimen=  findViewById(R.id.image_icon);

        dimen.setBackgroundResource(R.drawable.c1_retaningwall);
        // Title and toolbar texts set here are also overwritten from string resources at the end
        // of onCreate.
        titleText= findViewById(R.id.text_name);
        titleText.setText("Retaining Wall Concrete");
        TextView TitleText_2 = findViewById(R.id.tool_bar_name);
        TitleText_2.setText("Calculation of Retaining Wall Concrete");
        ImageView about=findViewById(R.id.about);
        // This listener does not stay: the same about view is looked up again further down and
        // given the formula-dialog listener, and a view keeps only its last OnClickListener.
        about.setOnClickListener(new AboutClickListener());
        ImageView back_btn=findViewById(R.id.back_btn);
        back_btn.setOnClickListener(new View.OnClickListener()
        {@Override
        public void onClick(View v){finish();}});

        volumeFactorLabel= findViewById(R.id.c21);
        lengthFactorLabel= findViewById(R.id.c22);
        weightFactorLabel= findViewById(R.id.c23);
        // factorLabel4 and factorLabel5 are each assigned twice. The later lookups win, so they
        // end up bound to c26 and c27, which the formula dialog reads.
        factorLabel4= findViewById(R.id.c24);
        factorLabel5= findViewById(R.id.c25);
        factorLabel4= findViewById(R.id.c26);
        factorLabel5= findViewById(R.id.c27);
        meterButton=  findViewById(R.id.m);
        feetButton=  findViewById(R.id.ft);
        yardButton=  findViewById(R.id.yrd);
        brassButton=  findViewById(R.id.brass);

        baseInput= findViewById(R.id.enter_value);
        baseInput.setHint("base");
        heightInput= findViewById(R.id.enter_value2);
        heightInput.setHint("height");
        thicknessInput= findViewById(R.id.enter_value3);
        thicknessInput.setHint("thickness");
        lengthInput= findViewById(R.id.enter_value4);
        lengthInput.setHint("length");
        concretePriceInput=findViewById(R.id.concrete_price);
        cementInput= findViewById(R.id.cement);
        sandInput= findViewById(R.id.sand);
        aggregateInput= findViewById(R.id.aggregate);
        cementBagWeightInput= findViewById(R.id.cement_bag_weight);
        dryVolumeInput= findViewById(R.id.dry_volume);
        quantityInput= findViewById(R.id.quantity);
        cementBagPriceInput= findViewById(R.id.cement_bag_price);
        waterCementRatioInput= findViewById(R.id.water_cement_ratio);
        shareButton= findViewById(R.id.share);
        calculateButton= findViewById(R.id.calculate);
        printButton= findViewById(R.id.print);

        concreteVolume1= findViewById(R.id.concrete_volume1);
        cementVolume1= findViewById(R.id.cement_volume1);
        sandVolume1= findViewById(R.id.sand_volume1);
        aggregateVolume1= findViewById(R.id.aggregate_volume1);
        waterVolume1= findViewById(R.id.water_volume1);
        cementBag1= findViewById(R.id.cement_bag1);
        cementBagCost1= findViewById(R.id.cement_bag_cost1);
        concreteCost1= findViewById(R.id.concrete_cost1);
        concreteWeight1= findViewById(R.id.concrete_weight1);
        concreteDryVolume1= findViewById(R.id.concrete_dry_volume1);
        cementWeight1= findViewById(R.id.cement_weight1);

        concreteVolume2= findViewById(R.id.concrete_volume2);
        cementVolume2= findViewById(R.id.cement_volume2);
        sandVolume2= findViewById(R.id.sand_volume2);
        aggregateVolume2= findViewById(R.id.aggregate_volume2);
        waterVolume2= findViewById(R.id.water_volume2);
        cementBag2= findViewById(R.id.cement_bag2);
        cementBagCost2= findViewById(R.id.cement_bag_cost2);
        concreteCost2= findViewById(R.id.concrete_cost2);
        concreteWeight2= findViewById(R.id.concrete_weight2);
        concreteDryVolume2= findViewById(R.id.concrete_dry_volume2);
        cementWeight2= findViewById(R.id.cement_weight2);

        concreteVolume3= findViewById(R.id.concrete_volume3);
        cementVolume3= findViewById(R.id.cement_volume3);
        sandVolume3= findViewById(R.id.sand_volume3);
        aggregateVolume3= findViewById(R.id.aggregate_volume3);
        waterVolume3= findViewById(R.id.water_volume3);
        cementBag3= findViewById(R.id.cement_bag3);
        cementBagCost3= findViewById(R.id.cement_bag_cost3);
        concreteCost3= findViewById(R.id.concrete_cost3);
        concreteWeight3= findViewById(R.id.concrete_weight3);
        concreteDryVolume3= findViewById(R.id.concrete_dry_volume3);
        cementWeight3= findViewById(R.id.cement_weight3);

        // The list order m, ft, yrd, inch, cm, mm is the index contract for baseNumbers in the
        // calculate handler; adding or reordering a unit means changing that array the same way.
        baseUnitSpinner=  findViewById(R.id.spinner_1);
        List<String> baseUnits = ViewTextHelper.listOf("m", "ft","yrd" , "inch","cm");
        baseUnits.add("mm");
        ArrayAdapter<String> baseUnitAdapter=new ArrayAdapter<>(this, R.layout.spinner_item,
                baseUnits);
        baseUnitAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        baseUnitSpinner.setAdapter(baseUnitAdapter);
        // The preferences object sits in a one-element array because the anonymous listener
        // reassigns it, and Java inner classes may only capture effectively final locals. The
        // array reference stays final while its slot changes.
        SharedPreferences[] sharedPref = {getSharedPreferences("spinner_ONE", 0)};
        // Restores the last chosen position, which defaults to index 0 (m) on first use. It is
        // applied before the listener is attached.
        int whichOneGotClickedLast = sharedPref[0].getInt("last_val_ONE", 0);
        baseUnitSpinner.setSelection(whichOneGotClickedLast);
        baseUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            // Each selection, including the one the spinner may report for its initial position,
            // saves the index under this spinner's own file and key. It then reruns the
            // calculation by clicking the calculate button.
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
            {
                sharedPref[0] = getSharedPreferences("spinner_ONE", 0);
                ViewTextHelper.saveInt(sharedPref[0], "last_val_ONE", pos);
                calculateButton.performClick();
            }
            public void onNothingSelected(AdapterView<?> parent){}
        });

        // Same pattern as the base spinner, with file spinner2 and key last_val2; the list order
        // must match heightNumbers.
        heightUnitSpinner=  findViewById(R.id.spinner_2);
        List<String> heightUnits = ViewTextHelper.listOf("m", "ft","yrd" , "inch","cm");
        heightUnits.add("mm");
        ArrayAdapter<String> heightUnit=new ArrayAdapter<>(this, R.layout.spinner_item,
                heightUnits);
        heightUnit.setDropDownViewResource(R.layout.spinner_dropdown_item);
        heightUnitSpinner.setAdapter(heightUnit);
        SharedPreferences[] sharedPref2 = {getSharedPreferences("spinner2", 0)};
        int whichOneGotClickedLast2 = sharedPref2[0].getInt("last_val2", 0);
        heightUnitSpinner.setSelection(whichOneGotClickedLast2);
        heightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
            {
                sharedPref2[0] = getSharedPreferences("spinner2", 0);
                ViewTextHelper.saveInt(sharedPref2[0], "last_val2", pos);
                calculateButton.performClick();
            }
            public void onNothingSelected(AdapterView<?> parent){}
        });

        // Unlike the other length spinners, this list runs from mm up to m, so thicknessNumbers is
        // written in the same reversed order. Index 0 here means millimetres, which is also the
        // restored default.
        thicknessUnitSpinner= findViewById(R.id.spinner_3);
        List<String> thicknessUnits=new ArrayList<>();
        thicknessUnits = ViewTextHelper.listOf("mm", "cm","inch" , "ft","yrd");
        thicknessUnits.add("m");
        ArrayAdapter<String> dUnit=new ArrayAdapter<String>(this, R.layout.spinner_item,
                thicknessUnits);
        dUnit.setDropDownViewResource(R.layout.spinner_dropdown_item);
        thicknessUnitSpinner.setAdapter(dUnit);

        // Separate file spinner3 and key last_val3, so the thickness unit is remembered
        // independently of the others.
        SharedPreferences[] shared_Pref = {getSharedPreferences("spinner3", 0)};
        int which_One_Got_Clicked_Last = shared_Pref[0].getInt("last_val3", 0);
        thicknessUnitSpinner.setSelection(which_One_Got_Clicked_Last);
        thicknessUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
            {
                shared_Pref[0] = getSharedPreferences("spinner3", 0);
                ViewTextHelper.saveInt(shared_Pref[0], "last_val3", pos);
                calculateButton.performClick();
            }
            public void onNothingSelected(AdapterView<?> parent){}
        });
        // Length units use the same order as base and height and must match lengthNumbers; they
        // are persisted in file spinnerd4 under last_vald4.
        lengthUnitSpinner= findViewById(R.id.spinner_d4);
        List<String> lengthUnits=new ArrayList<>();
        lengthUnits = ViewTextHelper.listOf("m", "ft","yrd" , "inch","cm");
        lengthUnits.add("mm");
        ArrayAdapter<String> lengthUnit=new ArrayAdapter<>(this,
                R.layout.spinner_item, lengthUnits);
        lengthUnit.setDropDownViewResource(R.layout.spinner_dropdown_item);
        lengthUnitSpinner.setAdapter(lengthUnit);

        SharedPreferences[] sharedPreference_d4 = {getSharedPreferences("spinnerd4", 0)};
        int whichOneGotClickedLast_D4 = sharedPreference_d4[0].getInt("last_vald4", 0);
        lengthUnitSpinner.setSelection(whichOneGotClickedLast_D4);
        lengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
            {
                sharedPreference_d4[0] = getSharedPreferences("spinnerd4", 0);
                ViewTextHelper.saveInt(sharedPreference_d4[0], "last_vald4", pos);
                calculateButton.performClick();
            }
            public void onNothingSelected(AdapterView<?> parent){}
        });

        // Price-basis choices. The position indexes volumeNumbers, which scales the m³ volume
        // before it is multiplied by the concrete price.
        volumeUnitSpinner=  findViewById(R.id.spinner_4);
        List<String> volumeUnits=new ArrayList<>();
        volumeUnits = ViewTextHelper.listOf("per m³", "per ft³", "per yrd³" , "per brass");
        ArrayAdapter<String> volumeUnit=new ArrayAdapter<>(this,
                R.layout.spinner_item, volumeUnits);
        volumeUnit.setDropDownViewResource(R.layout.spinner_dropdown_item);
        volumeUnitSpinner.setAdapter(volumeUnit);

        SharedPreferences[] sharedPrefe4 = {getSharedPreferences("spinner4", 0)};
        int which_One_Got_Clicked_Last_D4 = sharedPrefe4[0].getInt("last_val4", 0);
        volumeUnitSpinner.setSelection(which_One_Got_Clicked_Last_D4);
        volumeUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
            {
                sharedPrefe4[0] = getSharedPreferences("spinner4", 0);
                ViewTextHelper.saveInt(sharedPrefe4[0], "last_val4", pos);
                calculateButton.performClick();
            }
            public void onNothingSelected(AdapterView<?> parent){}
        });
        // Chooses whether the cement bag weight is entered in kg (index 0) or lb (index 1). Only
        // the bag-count division depends on it.
        weightUnitSpinner=  findViewById(R.id.spinner_5);
        List<String> weightUnits=ViewTextHelper.listOf("kg","lb");
        ArrayAdapter<String> weightUnit=new ArrayAdapter<>(this,
                R.layout.spinner_item, weightUnits);
        weightUnit.setDropDownViewResource(R.layout.spinner_dropdown_item);
        weightUnitSpinner.setAdapter(weightUnit);

        SharedPreferences[] shaPre5 = {getSharedPreferences("spinner5", 0)};
        int whichOneGotClickedLastD5 = shaPre5[0].getInt("last_val5", 0);
        weightUnitSpinner.setSelection(whichOneGotClickedLastD5);
        weightUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
            {
                shaPre5[0] = getSharedPreferences("spinner5", 0);
                ViewTextHelper.saveInt(shaPre5[0], "last_val5", pos);
                calculateButton.performClick();
            }
            public void onNothingSelected(AdapterView<?> parent){}
        });

        // The saved currency text, empty if none, is shown as the unit of both cost rows. Neither
        // the calculation nor the unit buttons rewrite these two unit views, so they keep it.
        String currency_save = sharedPreferences.getString("Currency","");
        cementBagCost3.setText(currency_save);
        cementBagCost3.setTextColor(getResources().getColor(R.color.green));
        concreteCost3.setText(currency_save);
        concreteCost3.setTextColor(getResources().getColor(R.color.green));

        // The central calculation. Spinners, unit buttons and the formula dialog all trigger it
        // through performClick. Any exception inside, such as a NumberFormatException from text
        // that is not a number, is swallowed, so the previous results simply stay on screen.
        calculateButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                try
                {
                    // Concrete price and cement bag price are not in this list; below, both fall
                    // back to zero when empty.
                    if (baseInput.getText().toString().equals("")
                            || heightInput.getText().toString().equals("")
                            || thicknessInput.getText().toString().equals("")
                            || lengthInput.getText().toString().equals("")
                            || cementInput.getText().toString().equals("")
                            || sandInput.getText().toString().equals("")
                            || aggregateInput.getText().toString().equals("")
                            || cementBagWeightInput.getText().toString().equals("")
                            || dryVolumeInput.getText().toString().equals("")
                            || waterCementRatioInput.getText().toString().equals("")
                            || quantityInput.getText().toString().equals(""))

                    {
                        // Only the first empty field in this order gets an error marker, so the
                        // user fixes one at a time. Quantity is checked first here even though it
                        // comes last in the condition above. Nothing is recalculated on this path.
                        if (TextUtils.isEmpty(quantityInput.getText().toString()))
                        {
                            quantityInput.setError(resources.getString(R.string.value_));
                        }
                        else if (TextUtils.isEmpty(baseInput.getText().toString()))
                        {
                            baseInput.setError(resources.getString(R.string.value_));
                        }
                        else if (TextUtils.isEmpty(heightInput.getText().toString()))
                        {
                            heightInput.setError(resources.getString(R.string.value_));
                        }
                        else if (TextUtils.isEmpty(thicknessInput.getText().toString()))
                        {
                            thicknessInput.setError(resources.getString(R.string.value_));
                        }
                        else if (TextUtils.isEmpty(lengthInput.getText().toString()))
                        {
                            lengthInput.setError(resources.getString(R.string.value_));
                        }
                        else if (TextUtils.isEmpty(cementInput.getText().toString()))
                        {
                            cementInput.setError(resources.getString(R.string.value_));
                        }
                        else if (TextUtils.isEmpty(sandInput.getText().toString()))
                        {
                            sandInput.setError(resources.getString(R.string.value_));
                        }
                        else if (TextUtils.isEmpty(aggregateInput.getText().toString()))
                        {
                            aggregateInput.setError(resources.getString(R.string.value_));
                        }
                        else if (TextUtils.isEmpty(cementBagWeightInput.getText().toString()))
                        {
                            cementBagWeightInput.setError(resources.getString(R.string.value_));
                        }
                        else if (TextUtils.isEmpty(dryVolumeInput.getText().toString()))
                        {
                            dryVolumeInput.setError(resources.getString(R.string.value_));
                        }
                        else if (TextUtils.isEmpty(waterCementRatioInput.getText().toString()))
                        {
                            waterCementRatioInput.setError(resources.getString(R.string.value_));
                        }
                    }
                    else
                    {
                        /*GET THE VARIABLES WITH WHICH CALCULATION HAVE TO BE MADE*/
                        String _base = baseInput.getText().toString();
                        String _height = heightInput.getText().toString();
                        String _thickness = thicknessInput.getText().toString();
                        String _length = lengthInput.getText().toString();
                        String _concrete_price = concretePriceInput.getText().toString();
                        String _cement = cementInput.getText().toString();
                        String _sand = sandInput.getText().toString();
                        String _aggregate = aggregateInput.getText().toString();
                        String _cement_bag_weight = cementBagWeightInput.getText().toString();
                        String _quantity = quantityInput.getText().toString();
                        String _cement_bag_price = cementBagPriceInput.getText().toString();
                        String _water = waterCementRatioInput.getText().toString();
                        String _volume3 = dryVolumeInput.getText().toString();

                        // getCurrentFocus() can return null when no view has focus. The catch lets
                        // the calculation continue without hiding the keyboard.
                        try
                        {
                            InputMethodManager inn;
                            inn = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            inn.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        }
                        catch (Exception e) {}

                        /*GET THE VARIABLES UNITS IN WDSCH CALCULATION HAVE TO BE MADE*/
                        int baseSpinner = baseUnitSpinner.getSelectedItemPosition();
                        int heightSpinner = heightUnitSpinner.getSelectedItemPosition();
                        int thicknessSpinner = thicknessUnitSpinner.getSelectedItemPosition();
                        int lengthSpinner = lengthUnitSpinner.getSelectedItemPosition();
                        int volumeSpinner = volumeUnitSpinner.getSelectedItemPosition();
                        int weightSpinner = weightUnitSpinner.getSelectedItemPosition();

                        // Double.parseDouble accepts plain decimal text such as "2.5" but throws
                        // on empty or non-numeric text. The earlier emptiness check rules out the
                        // empty case, and the outer catch handles the rest.
                        double _HEIGHT = Double.parseDouble(heightInput.getText().toString());
                        double _BASE = Double.parseDouble(baseInput.getText().toString());
                        double _THICKNESS = Double.parseDouble(thicknessInput.getText().toString());
                        double _LENGTH = Double.parseDouble(lengthInput.getText().toString());
                        double Cement = Double.parseDouble(cementInput.getText().toString());
                        double Sand = Double.parseDouble(sandInput.getText().toString());
                        double Aggregate = Double.parseDouble(aggregateInput.getText().toString());
                        double CementBagWeight = Double.parseDouble(cementBagWeightInput.getText().toString());
                        double _DRYV = Double.parseDouble(dryVolumeInput.getText().toString());
                        double _QUANTITY = Double.parseDouble(quantityInput.getText().toString());
                        // Prefixing "0" makes an empty optional field parse as 0 and leaves
                        // ordinary numbers unchanged: "" gives "0" = 0, "350" gives "0350" = 350,
                        // ".5" gives "0.5". A leading minus gives text like "0-5", which throws
                        // and ends the whole calculation.
                        double CementBagPrice =
                                Double.parseDouble("0" + cementBagPriceInput.getText().toString());
                        double WC_Ratio = Double.parseDouble(waterCementRatioInput.getText().toString());
                        double concrete_price =
                                Double.parseDouble("0" + concretePriceInput.getText().toString());
                        // Factors are read back from the label text the unit buttons last wrote,
                        // so whatever those labels currently show decides the display unit of the
                        // converted rows.
                        double factor1 = NumberInputWatcher.parseLocalizedDouble(volumeFactorLabel.getText().toString());
                        double factor2 = NumberInputWatcher.parseLocalizedDouble(lengthFactorLabel.getText().toString());
                        double factor3 = NumberInputWatcher.parseLocalizedDouble(weightFactorLabel.getText().toString());
                        // Each array maps a unit spinner position to metres: index 0 is m as
                        // entered, 1 is ft divided by 3.28084, 2 is yrd by 1.09361, 3 is inch by
                        // 39.3701, 4 is cm by 100, and 5 is mm by 1000. Example: 10 ft at index 1
                        // gives 10 / 3.28084 ≈ 3.048 m.
                        double[] baseNumbers = new double[]
                                {
                                _BASE, _BASE / 3.28084, _BASE / 1.09361,
                                _BASE / 39.3701, _BASE / 100, _BASE / 1000
                                };
                        double[] heightNumbers = new double[]
                                {
                                _HEIGHT, _HEIGHT / 3.28084, _HEIGHT / 1.09361,
                                _HEIGHT / 39.3701, _HEIGHT / 100, _HEIGHT / 1000
                                };
                        // The same conversions in reverse order, matching the thickness spinner:
                        // 300 entered with index 0 (mm) gives 0.3 m.
                        double[] thicknessNumbers = new double[]
                                {
                                _THICKNESS / 1000, _THICKNESS / 100, _THICKNESS / 39.3701,
                                _THICKNESS / 3.28084, _THICKNESS / 1.09361, _THICKNESS
                                };
                        double[] lengthNumbers = new double[]
                                {
                                _LENGTH, _LENGTH / 3.28084, _LENGTH / 1.09361,
                                _LENGTH / 39.3701, _LENGTH / 100, _LENGTH / 1000
                                };
                        // Multipliers from m³ to the price basis chosen in volumeUnitSpinner, in
                        // its order: per m³, per ft³, per yrd³, per brass.
                        double[] volumeNumbers = new double[]{1d, 35.315d, 1.30795d, 0.354d};
                        // Bag weight in kg. Index 0 takes the entry as kg; index 1 treats it as lb
                        // and divides by 2.204, so 110 lb becomes about 49.91 kg.
                        double[] weightNumbers = new double[]{CementBagWeight, CementBagWeight / 2.204};

                        /*THE 1ST CALCULATION FROM HERE TILL THE END*/

                        double a1 = thicknessNumbers[thicknessSpinner] * heightNumbers[heightSpinner];
                        double a2 = (baseNumbers[baseSpinner] -  thicknessNumbers[thicknessSpinner]) *heightNumbers[heightSpinner];
                        // Halving turns the (B − T) × H rectangle into the triangle. If B is less
                        // than T, this term is negative and subtracts from a1.
                        a2 = a2 / 2d;
                        double Concrete_Volume = a1 + a2;
                        // The area is extruded along the length and then multiplied by the number
                        // of walls. With L = 10 m and quantity 1 the example gives 3.3 × 10 × 1 =
                        // 33; a quantity of 0 makes every result zero.
                        Concrete_Volume = Concrete_Volume * lengthNumbers[lengthSpinner];
                        Concrete_Volume = Concrete_Volume * _QUANTITY;
                        // volume in the selected display unit; Concrete_Volume itself stays in m³
                        double convertedVolume = Concrete_Volume * factor1;
                        // Prints up to two decimals with no trailing zeros and no grouping: 33.0
                        // shows as "33" and 7.2600 as "7.26". Each number then passes through
                        // TextFormatter.format and is rendered with Html.fromHtml.
                        DecimalFormat easyFormat = new DecimalFormat("####.##");
                        concreteVolume2.setText
                                (Html.fromHtml(TextFormatter.format(easyFormat.format(convertedVolume))));
                        // Dry volume is the displayed volume times the dry-volume factor, so it is
                        // already in the display unit: 33 m³ × 1.54 = 50.82. The cement, sand and
                        // aggregate volumes below are shares of this figure.
                        double DRY_VOLUME = convertedVolume * _DRYV;
                        concreteDryVolume2.setText
                                (Html.fromHtml(TextFormatter.format(easyFormat.format(DRY_VOLUME))));
                        // The mix ratio is normalised by its sum. For example, 1 : 2 : 4 sums to
                        // 7, so cement is 1/7 and 50.82 × 1/7 = 7.26. A zero sum makes these
                        // double divisions give NaN or Infinity instead of throwing.
                        double divider = Cement + Sand + Aggregate;
                        Cement = Cement / divider;
                        cementVolume2.setText
                                (Html.fromHtml(TextFormatter.format(easyFormat.format(DRY_VOLUME * Cement))));
                        // The cement value is built from Concrete_Volume in m³, not the converted
                        // volume, together with the dry factor, the cement share and 1440 via
                        // ViewTextHelper.multiply. It therefore ignores the volume display unit.
                        // Water, bag count and bag cost all derive from this unconverted value.
                        double CEMENT = ViewTextHelper.multiply(_DRYV, Concrete_Volume, Cement, 1440d);

                        // A display-only conversion: after a unit button is tapped, factor3 is 1
                        // for m and yrd, 2.20462 for ft and 0.001 for brass.
                        double cemenWeight = CEMENT * factor3;
                        cementWeight2.setText
                                (Html.fromHtml(TextFormatter.format(easyFormat.format(cemenWeight))));
                        // Sand and aggregate shares use the same divider: with 1 : 2 : 4 and 50.82
                        // dry, sand is 14.52 and aggregate 29.04.
                        Sand = Sand / divider;
                        sandVolume2.setText
                                (Html.fromHtml(TextFormatter.format(easyFormat.format(DRY_VOLUME * Sand))));
                        Aggregate = Aggregate / divider;
                        aggregateVolume2.setText
                                (Html.fromHtml(TextFormatter.format(easyFormat.format(DRY_VOLUME * Aggregate))));
                        // Water is the unconverted cement value times the water–cement ratio and
                        // is labelled in litres. For example, a ratio of 0.45 with a cement value
                        // of 500 gives 225.
                        double WATER = WC_Ratio * CEMENT;
                        waterVolume2.setText
                                (Html.fromHtml(TextFormatter.format(easyFormat.format(WATER))));
                        waterVolume3.setText(resources.getString(R.string.liter));
                        // Bags = cement ÷ bag weight in kg: 500 ÷ 50 = 10 bags, while entering 110
                        // lb instead gives 500 ÷ 49.91 ≈ 10.02. A bag weight of 0 produces
                        // Infinity rather than an error.
                        double cementBag = CEMENT / weightNumbers[weightSpinner];
                        cementBag2.setText
                                (Html.fromHtml(TextFormatter.format(easyFormat.format(cementBag))));
                        cementBag3.setText(resources.getString(R.string.bags));
                        // Covers the cement bags only. With the optional bag price empty it is 0;
                        // otherwise, for example, 10 bags × 400 = 4000 in the saved currency.
                        double cementCost = cementBag * CementBagPrice;
                        cementBagCost2.setText
                                (Html.fromHtml(TextFormatter.format(easyFormat.format(cementCost))));
                        // Concrete cost uses the m³ volume scaled to the chosen price basis and
                        // ignores the unit buttons. For example, 33 m³ priced per ft³ is 33 ×
                        // 35.315 ≈ 1165.4 units, times the price.
                        double concreteCost = Concrete_Volume * volumeNumbers[volumeSpinner];
                        concreteCost = concreteCost * concrete_price;
                        concreteCost2.setText
                                (Html.fromHtml(TextFormatter.format(easyFormat.format(concreteCost))));
                        // Weight is the m³ volume times 2400, then the weight display factor. 33
                        // m³ gives 79200 under meter, about 174606 under feet, and 79.2 under
                        // brass.
                        double concrete_weight = Concrete_Volume * 2400 * factor3;
                        concreteWeight2.setText
                                (Html.fromHtml(TextFormatter.format(easyFormat.format(concrete_weight))));
                    }
                }
                catch (Exception e) {}
            }
        });

        // Meter is highlighted at start, but its listener is not run here, so the factor labels
        // keep their layout text until a unit button is tapped.
        meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
        meterButton = findViewById(R.id.m);
        // Meter sets every factor label to 1, so converted rows show m³ and weights kg. Like the
        // other unit buttons, it finishes by clicking calculate so the results redraw at once.
        meterButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View arg0)
            {
                try
                {
                    meterButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    // The "d" suffix stays in the label text. The calculation reads these labels
                    // through NumberInputWatcher.parseLocalizedDouble, so any other format written
                    // here must be one that method accepts.
                    volumeFactorLabel.setText("1d");
                    lengthFactorLabel.setText("1d");
                    weightFactorLabel.setText("1d");
                    concreteVolume3.setText("m³");
                    concreteDryVolume3.setText("m³");
                    cementVolume3.setText("m³");
                    sandVolume3.setText("m³");
                    aggregateVolume3.setText("m³");
                    cementWeight3.setText("kg");
                    concreteWeight3.setText("kg");
                    calculateButton.performClick();
                }
                catch (Exception e) {}
            }
        });
        // Feet multiplies volumes by 35.315 for ft³ and weights by 2.20462 for lb. It leaves the
        // cost, water and bag unit texts untouched.
        feetButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View arg0)
            {
                try
                {
                    feetButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    volumeFactorLabel.setText("35.315d");
                    lengthFactorLabel.setText("3.281d");
                    weightFactorLabel.setText("2.20462d");
                    concreteVolume3.setText("ft³");
                    concreteDryVolume3.setText("ft³");
                    cementVolume3.setText("ft³");
                    sandVolume3.setText("ft³");
                    aggregateVolume3.setText("ft³");
                    cementWeight3.setText("lb");
                    concreteWeight3.setText("lb");
                    calculateButton.performClick();
                }
                catch (Exception e) {}
            }
        });
        // Yard multiplies volumes by 1.3075 for yrd³ while the weight factor stays 1, so weights
        // remain in kg.
        yardButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View arg0)
            {
                try
                {
                    yardButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    brassButton.setBackgroundColor(Color.parseColor("#455E42"));

                    volumeFactorLabel.setText("1.3075d");
                    lengthFactorLabel.setText("1.09361d");
                    weightFactorLabel.setText("1d");
                    concreteVolume3.setText("yrd³");
                    concreteDryVolume3.setText("yrd³");
                    cementVolume3.setText("yrd³");
                    sandVolume3.setText("yrd³");
                    aggregateVolume3.setText("yrd³");
                    cementWeight3.setText("kg");
                    concreteWeight3.setText("kg");
                    calculateButton.performClick();
                }
                catch (Exception e) {}
            }
        });
        // Brass multiplies volumes by 0.353 under the unit "brass", and weights by 0.001 under the
        // label "ton".
        brassButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View arg0)
            {
                try
                {
                    brassButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
                    meterButton.setBackgroundColor(Color.parseColor("#455E42"));
                    feetButton.setBackgroundColor(Color.parseColor("#455E42"));
                    yardButton.setBackgroundColor(Color.parseColor("#455E42"));

                    volumeFactorLabel.setText("0.353d");
                    lengthFactorLabel.setText("1d");
                    weightFactorLabel.setText("0.001d");
                    concreteVolume3.setText("brass");
                    concreteDryVolume3.setText("brass");
                    cementVolume3.setText("brass");
                    sandVolume3.setText("brass");
                    aggregateVolume3.setText("brass");
                    cementWeight3.setText("ton");
                    concreteWeight3.setText("ton");
                    calculateButton.performClick();
                }
                catch (Exception e) {}
            }
        });

        // Shares the current text of the input and result views without recalculating, so the
        // results shown are those of the last successful calculation. Quantity is not part of this
        // check.
        shareButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                try
                {
                    if (!baseInput.getText().toString().equals("")
                            &&  !heightInput.getText().toString().equals("")
                            &&  !thicknessInput.getText().toString().equals("")
                            &&  !lengthInput.getText().toString().equals("")
                            &&  !cementInput.getText().toString().equals("")
                            &&  !sandInput.getText().toString().equals("")
                            &&  !aggregateInput.getText().toString().equals("")
                            &&  !cementBagWeightInput.getText().toString().equals("")
                            &&  !dryVolumeInput.getText().toString().equals("")
                            &&  !waterCementRatioInput.getText().toString().equals(""))
                    {
                        // Builds a plain-text report: the title, each dimension with its unit, the
                        // mix inputs, then one "name : value - unit" line per result row, and
                        // finally the localized share text and a Play Store link built from the
                        // package name.
                        String shareBody =
                                titleText.getText().toString()
                                        + "\n"
                                        + baseLabel.getText().toString()
                                        + " "
                                        + baseInput.getText().toString()
                                        + "\n - "
                                        + baseUnitSpinner.getSelectedItem().toString()
                                        + "\n"
                                        + heightLabel.getText().toString()
                                        + " "
                                        + heightInput.getText().toString()
                                        + " - "
                                        + heightUnitSpinner.getSelectedItem().toString()
                                        + "\n"
                                        + thicknessLabel.getText().toString()
                                        + " "
                                        + thicknessInput.getText().toString()
                                        + " - "
                                        + thicknessUnitSpinner.getSelectedItem().toString()
                                        + "\n"
                                        + lengthLabel.getText().toString()
                                        + " "
                                        + lengthInput.getText().toString()
                                        + " - "
                                        + lengthUnitSpinner.getSelectedItem().toString()
                                        + "\nConcrete price : "
                                        + concretePriceInput.getText().toString()
                                        + " - "
                                        + weightUnitSpinner.getSelectedItem().toString()
                                        + "\nConcrete ratio : "
                                        + cementInput.getText().toString()
                                        + " : "
                                        + sandInput.getText().toString()
                                        + " : "
                                        + aggregateInput.getText().toString()
                                        + "\nQuantity : "
                                        + quantityInput.getText().toString()
                                        + ", cement bag price : "
                                        + cementBagPriceInput.getText().toString()
                                        + ", water cement ratio "
                                        + waterCementRatioInput.getText().toString()
                                        + "\n\t\t\t\t"
                                        + "Results"
                                        + "\t\t\n"
                                        + concreteVolume1.getText().toString()
                                        + " : "
                                        + concreteVolume2.getText().toString()
                                        + " - "
                                        + concreteVolume3.getText().toString()
                                        + ". \n"
                                        + cementVolume1.getText().toString()
                                        + " : "
                                        + cementVolume2.getText().toString()
                                        + " - "
                                        + cementVolume3.getText().toString()
                                        + ". \n"
                                        + sandVolume1.getText().toString()
                                        + " : "
                                        + sandVolume2.getText().toString()
                                        + " - "
                                        + sandVolume3.getText().toString()
                                        + ". \n"
                                        + aggregateVolume1.getText().toString()
                                        + " : "
                                        + aggregateVolume2.getText().toString()
                                        + " - "
                                        + aggregateVolume3.getText().toString()
                                        + ". \n"
                                        + waterVolume1.getText().toString()
                                        + " : "
                                        + waterVolume2.getText().toString()
                                        + " - "
                                        + waterVolume3.getText().toString()
                                        + ". \n"
                                        + cementBag1.getText().toString()
                                        + " : "
                                        + cementBag2.getText().toString()
                                        + " - "
                                        + cementBag3.getText().toString()
                                        + ". \n"
                                        + cementBagCost1.getText().toString()
                                        + " : "
                                        + cementBagCost2.getText().toString()
                                        + " - "
                                        + cementBagCost3.getText().toString()
                                        + ". \n"
                                        + concreteCost1.getText().toString()
                                        + " : "
                                        + concreteCost2.getText().toString()
                                        + " - "
                                        + concreteCost3.getText().toString()
                                        + ". \n"
                                        + concreteWeight1.getText().toString()
                                        + " : "
                                        + concreteWeight2.getText().toString()
                                        + " - "
                                        + concreteWeight3.getText().toString()
                                        + ". \n"
                                        + concreteDryVolume1.getText().toString()
                                        + " : "
                                        + concreteDryVolume2.getText().toString()
                                        + " - "
                                        + concreteDryVolume3.getText().toString()
                                        + ". \n"
                                        + cementWeight1.getText().toString()
                                        + " : "
                                        + cementWeight2.getText().toString()
                                        + " - "
                                        + cementWeight3.getText().toString()
                                        + ". \n\t\t\t\t"
                                        + " \t\t\n"
                                        + resources.getString(R.string.app_share_text)
                                        + " \n"
                                        + "https://play.google.com/store/apps/details?id="
                                        + getPackageName()
                                        + "\n\n";

                        // An implicit ACTION_SEND with type text/plain lets the system offer any
                        // app that accepts shared text. If no app can handle it, startActivity
                        // throws and the catch ends the share without a message.
                        Intent sharingIntent = new Intent();
                        sharingIntent.setAction(Intent.ACTION_SEND);
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        sharingIntent.setType("text/plain");
                        startActivity(sharingIntent);
                    }
                    else
                    {
                        // Shown when any of the checked inputs is empty; nothing is shared.
                        Toast.makeText(Retaining_Wall_1_Concrete_Calculation.this,
                                R.string.Attention_text,Toast.LENGTH_SHORT)
                                .show();
                    }
                }
                catch (Exception e) {}
            }
        });

        // Checks that the listed inputs are non-empty, hides the keyboard, and prints a snapshot
        // of print_layout exactly as it is currently drawn, without recalculating.
        printButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                try
                {
                    if (!baseInput.getText().toString().equals("")
                            && !heightInput.getText().toString().equals("")
                            && !thicknessInput.getText().toString().equals("")
                            && !cementInput.getText().toString().equals("")
                            && !sandInput.getText().toString().equals("")
                            && !aggregateInput.getText().toString().equals("")
                            && !cementBagWeightInput.getText().toString().equals("")
                            && !dryVolumeInput.getText().toString().equals("")
                            && !waterCementRatioInput.getText().toString().equals(""))
                    {
                        try
                        {
                            InputMethodManager inn;
                            inn = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            inn.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                        }
                        catch (Exception e) {}
                        // The bitmap matches the view's current laid-out size. A view that has not
                        // been laid out has width or height 0, so createBitmap throws and the
                        // catch ends printing silently.
                        View v1= getWindow().getDecorView().findViewById
                                (R.id.print_layout);
                        Bitmap bitmap = Bitmap.createBitmap(v1.getWidth(),
                                v1.getHeight(),Bitmap.Config.ARGB_8888);
                        Canvas canvas=new Canvas(bitmap);
                        v1.draw(canvas);
                        //Print bitmap
                        PrintHelper bmp = new PrintHelper(Retaining_Wall_1_Concrete_Calculation.this);
                        // The value 1 equals PrintHelper.SCALE_MODE_FIT, so the whole snapshot is
                        // scaled to fit within the page; the string passed to printBitmap is the
                        // print job name.
                        int COLOR_MODE = 1;
                        bmp.setScaleMode(COLOR_MODE);
                        bmp.printBitmap("Rectangle Concrete", bitmap);
                    }
                    else
                    {
                        Toast.makeText(Retaining_Wall_1_Concrete_Calculation.this, R.string.Attention_text
                                ,Toast.LENGTH_SHORT).show();
                    }
                }
                catch (Exception e) {}
            }
        });

        // Select language button hide from here

        ImageView click = findViewById(R.id.about);
        // The formula button stays visible only when the saved language is exactly "en"; otherwise
        // its layout size is set to 0 × 0. The params are edited in place before the first layout
        // pass, so the zero size applies when the view is first measured.
        if (Objects.equals(Language_save, "en"))
        {
            click.getLayoutParams();
        }
        else
        {
            ViewGroup.LayoutParams para = click.getLayoutParams();
            para.height = 0;
            para.width = 0;
        }
        // This replaces the AboutClickListener set earlier on the same view. It first clicks
        // calculate so the result views hold fresh numbers, then builds a full-screen dialog that
        // explains the volume and mix steps using those displayed results.
        click.setOnClickListener(new View.OnClickListener()
        {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v)
            {try
            {
                calculateButton.performClick();
                // Only a missing input among those listed stops the dialog. Otherwise the texts
                // shown are whatever the calculation just left in the result views.
                if (baseInput.getText().toString().equals("")
                        || heightInput.getText().toString().equals("")
                        || thicknessInput.getText().toString().equals("")
                        || cementInput.getText().toString().equals("")
                        || sandInput.getText().toString().equals("")
                        || aggregateInput.getText().toString().equals("")
                        || cementBagWeightInput.getText().toString().equals("")
                        || dryVolumeInput.getText().toString().equals("")
                        || waterCementRatioInput.getText().toString().equals(""))
                {
                    Toast.makeText(Retaining_Wall_1_Concrete_Calculation.this,R.string.Attention_text
                            ,Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // A new Dialog is created on every click; its close button dismisses it
                    // through DialogDismissListener.
                    final Dialog fav = new Dialog(Retaining_Wall_1_Concrete_Calculation.this);
                    fav.setContentView(R.layout.formula);
                    TextView formulaDiscrip_Text = fav.findViewById(R.id.text1);
                    TextView formula1DetailCalculation = fav.findViewById(R.id.text2);
                    TextView formula2 = fav.findViewById(R.id.text3);
                    TextView formula2DetailCalculation = fav.findViewById(R.id.text4);
                    TextView formula3 = fav.findViewById(R.id.text5);
                    TextView formula3DetailCalculation = fav.findViewById(R.id.text6);
                    TextView formula4DetailCalculation = fav.findViewById(R.id.text7);
                    ImageView formula_Image = fav.findViewById(R.id.f_image);
                    formula_Image.setBackgroundResource
                            (R.drawable.c1_retaningwall);

                    // The fixed 250 × 250 size is in pixels, not dp, so the image's physical size
                    // varies with screen density.
                    ViewGroup.LayoutParams par = formula_Image.getLayoutParams();
                    par.height = 250;
                    par.width = 250;
                    formula_Image.setLayoutParams(par);

                    // Inputs and results are copied as displayed text, so the explanation shows
                    // the same rounded numbers as the main screen.
                    String B = baseInput.getText().toString();
                    String H = heightInput.getText().toString();
                    String T = thicknessInput.getText().toString();
                    String L = lengthInput.getText().toString();
                    String Ce = cementInput.getText().toString();
                    String S = sandInput.getText().toString();
                    String A = aggregateInput.getText().toString();
                    String Cbw = cementBagWeightInput.getText().toString();
                    String Wc = dryVolumeInput.getText().toString();
                    String Q = quantityInput.getText().toString();
                    String Cbp = cementBagPriceInput.getText().toString();
                    String wcr = waterCementRatioInput.getText().toString();
                    String fc = concretePriceInput.getText().toString();
                    String ca_v = concreteVolume2.getText().toString();
                    String cd_v = concreteDryVolume2.getText().toString();
                    String cements_v = cementVolume2.getText().toString();
                    String sands_v = sandVolume2.getText().toString();
                    String aggregate_v = aggregateVolume2.getText().toString();
                    String V1 = factorLabel4.getText().toString();
                    String V2 = factorLabel5.getText().toString();

                    String Base = baseUnitSpinner.getSelectedItem().toString();
                    String height = heightUnitSpinner.getSelectedItem().toString();
                    String thickness = thicknessUnitSpinner.getSelectedItem().toString();
                    String length = lengthUnitSpinner.getSelectedItem().toString();
                    String unitText = concreteVolume3.getText().toString();

                    double ratios_Total = 0;

                    // Section headings get a coloured title on a white background; heights are set
                    // on the existing params objects before the dialog is shown.
                    formulaDiscrip_Text.setText
                            ("How to Calculate Retaining Wall Concrete :");
                    formulaDiscrip_Text.setTextColor
                            (Color.parseColor("#FF6200EE"));
                    formulaDiscrip_Text.setBackgroundResource(R.drawable.white_background);
                    formulaDiscrip_Text.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

                    formula1DetailCalculation.setBackgroundResource(R.drawable.white_background);
                    formula1DetailCalculation.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

                    formula1DetailCalculation.setText
                            ("Dimension :"
                                    + "\nBase : "
                                    + B
                                    + " "
                                    + Base
                                    + "\nHeight : "
                                    + H
                                    + "   "
                                    + height
                                    + "\nThickness : "
                                    + T
                                    + "   "
                                    + thickness
                                    + "\nLength : "
                                    + L
                                    + "   "
                                    + length);

                    formula2.setText("Calculate Concrete Volume :");
                    formula2.setTextColor(Color.parseColor("#FF6200EE"));
                    formula2.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

                    formula2DetailCalculation.setBackgroundResource(R.drawable.white_background);
                    formula2DetailCalculation.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

                    // The formula line pairs fixed prose with the raw entries in their own units,
                    // while ca_v and cd_v are in the display unit chosen by the unit buttons.
                    formula2DetailCalculation.setText
                            (
                                    "Volume Formula : "
                                            + "\n( (Thickness x Height) + ((Base -Thickness) x Height) / 2)))  x Length"
                                            + "\n(("
                                            + T
                                            + " x "
                                            + H
                                            + ") + ("
                                            + B
                                            + " - "
                                            + T
                                            + " x "
                                            + H
                                            + " / 2 )) "
                                            + L
                                            + " = "
                                            + ca_v
                                            + "\nConcrete Volume is  "
                                            + ca_v
                                            + "  "
                                            + unitText
                                            + "\n\nConvert to dry volume : "
                                            + "\n"
                                            + Wc
                                            + " x "
                                            + ca_v
                                            + " = "
                                            + cd_v
                                            + "\nDry Concrete volume is  "
                                            + cd_v
                                            + "  "
                                            + unitText
                    );

                    formula3.setText
                            (
                                    "How to Calculate Cement, Sand, Aggregate "
                    );
                    formula3.setTextColor(Color.parseColor("#FF6200EE"));
                    formula3.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

                    // The sum is recomputed here and concatenated as a double, so 1 + 2 + 4 shows
                    // as "7.0". The share values next to it are the rounded results from the main
                    // screen, not recomputed.
                    ratios_Total =
                            Double.parseDouble(cementInput.getText().toString())
                                    + Double.parseDouble(sandInput.getText().toString())
                                    + Double.parseDouble(aggregateInput.getText().toString());

                    formula3DetailCalculation.setBackgroundResource(R.drawable.white_background);
                    formula3DetailCalculation.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    formula3DetailCalculation.setText
                            (
                                    "Concrete ratio :  "
                                            + Ce
                                            + "  : "
                                            + " "
                                            + S
                                            + "  : "
                                            + " "
                                            + A
                                            + "\nSum of ratio : "
                                            + Ce
                                            + "  +  "
                                            + S
                                            + "  +  "
                                            + A
                                            + " = "
                                            + ratios_Total
                                            + "\n"
                                            + "\nCement :  "
                                            + "( "
                                            + Ce
                                            + "/"
                                            + ratios_Total
                                            + " )"
                                            + " x "
                                            + cd_v
                                            + " = "
                                            + cements_v
                                            + " "
                                            + unitText
                                            + "\n"
                                            + "\nSand :  "
                                            + "( "
                                            + S
                                            + "/"
                                            + ratios_Total
                                            + " )"
                                            + " x "
                                            + cd_v
                                            + " = "
                                            + sands_v
                                            + " "
                                            + unitText
                                            + "\n"
                                            + "\nAggregate :  "
                                            + "( "
                                            + A
                                            + "/"
                                            + ratios_Total
                                            + " )"
                                            + " x "
                                            + cd_v
                                            + " = "
                                            + aggregate_v
                                            + " "
                                            + unitText
                                            + "\n"

                    );

                    // The close button dismisses through the shared listener. The window is set to
                    // full screen before show, so the dialog opens at that size.
                    Button dialogButton = (Button) fav.findViewById(R.id.close);
                    dialogButton.setOnClickListener(new DialogDismissListener(fav));
                    fav.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.MATCH_PARENT);
                    fav.show();
                }
            }
            catch (Exception e) {}
            }
        });

        // SIMPLE TEXT WORK DONE FROM HERE

        TextView TitleText_3 =findViewById(R.id.tool_bar_name);
        // Runs after all the literal setText and setHint calls above, so these localized strings
        // replace them before the screen is first drawn.
        ViewTextHelper.setTextFromResource(resources,R.string.retaining_wall_concrete_calculation
                ,TitleText_3);
        ViewTextHelper.setTextFromResource(resources,R.string.retaining_wall_concrete,titleText);

        ViewTextHelper.setHintFromResource(resources,R.string.base,baseInput);
        ViewTextHelper.setHintFromResource(resources,R.string.height,heightInput);
        ViewTextHelper.setHintFromResource(resources,R.string.thickness,thicknessInput);
        ViewTextHelper.setHintFromResource(resources,R.string.length,lengthInput);

        // Each call passes the localized word's resource id, a fresh StringBuilder, and the suffix
        // letter shown after that label.
        ViewTextHelper.setLabelText(resources,R.string.base , new StringBuilder()," b :", baseLabel);
        ViewTextHelper.setLabelText(resources,R.string.height , new StringBuilder()," h :", heightLabel);
        ViewTextHelper.setLabelText(resources,R.string.thickness , new StringBuilder()," T :", thicknessLabel);
        ViewTextHelper.setLabelText(resources,R.string.length , new StringBuilder()," L :", lengthLabel);

        // Headings for the mix and cost inputs, taken from the locale-adjusted resources.
        ViewTextHelper.setTextFromResource(resources,R.string.concrete_ratio,concreteRatioLabel);
        ViewTextHelper.setTextFromResource(resources,R.string.cement,cementLabel);
        ViewTextHelper.setTextFromResource(resources,R.string.sand,sandLabel);
        ViewTextHelper.setTextFromResource(resources,R.string.aggregate,aggregateLabel);
        ViewTextHelper.setTextFromResource(resources,R.string.cement_bag,cementBagLabel);
        ViewTextHelper.setTextFromResource(resources,R.string.dry_volume,dryVolumeLabel);
        ViewTextHelper.setTextFromResource(resources,R.string.quantity,quantityLabel);
        ViewTextHelper.setTextFromResource(resources,R.string.cement_bag_price,cementBagPriceLabel);
        ViewTextHelper.setTextFromResource(resources,R.string.water_cement_ratio,waterCementRatioLabel);
        ViewTextHelper.setTextFromResource(resources,R.string.concrete_price,concretePriceLabel);

        // Input hints are localized the same way, replacing the literal hints on the dimension
        // fields.
        ViewTextHelper.setHintFromResource(resources,R.string.cement, cementInput);
        ViewTextHelper.setHintFromResource(resources,R.string.sand,sandInput);
        ViewTextHelper.setHintFromResource(resources,R.string.aggregate,aggregateInput);
        ViewTextHelper.setHintFromResource(resources,R.string.weight,cementBagWeightInput);
        ViewTextHelper.setHintFromResource(resources,R.string.dry_volume,dryVolumeInput);
        ViewTextHelper.setHintFromResource(resources,R.string.quantity,quantityInput);
        ViewTextHelper.setHintFromResource(resources,R.string.bag_price,cementBagPriceInput);
        ViewTextHelper.setHintFromResource(resources,R.string.water_cement_ratio,waterCementRatioInput);
        ViewTextHelper.setHintFromResource(resources,R.string.concrete_price,concretePriceInput);

        // The name column of each result row; share reads these texts as row titles.
        ViewTextHelper.setTextFromResource(resources,R.string.concrete_volume,concreteVolume1);
        ViewTextHelper.setTextFromResource(resources,R.string.dry_concrete,concreteDryVolume1);
        ViewTextHelper.setTextFromResource(resources,R.string.cement_weight,cementWeight1);
        ViewTextHelper.setTextFromResource(resources,R.string.cement,cementVolume1);
        ViewTextHelper.setTextFromResource(resources,R.string.sand,sandVolume1);
        ViewTextHelper.setTextFromResource(resources,R.string.aggregate,aggregateVolume1);
        ViewTextHelper.setTextFromResource(resources,R.string.water,waterVolume1);
        ViewTextHelper.setTextFromResource(resources,R.string.cement_bags,cementBag1);
        ViewTextHelper.setTextFromResource(resources,R.string.cement_bag_cost,cementBagCost1);
        ViewTextHelper.setTextFromResource(resources,R.string.concrete_cost,concreteCost1);
        ViewTextHelper.setTextFromResource(resources,R.string.concrete_weight,concreteWeight1);
        // Initial unit texts for the water and bag rows, which the calculation also rewrites on
        // every successful run.
        ViewTextHelper.setTextFromResource(resources,R.string.liter,waterVolume3);
        ViewTextHelper.setTextFromResource(resources,R.string.bags,cementBag3);
        // Headings of the result table.
        ViewTextHelper.setTextFromResource(resources,R.string.price,priceLabel);
        ViewTextHelper.setTextFromResource(resources,R.string.material,materialLabel);
        ViewTextHelper.setTextFromResource(resources,R.string.quantity,quantityHeaderLabel);
        ViewTextHelper.setTextFromResource(resources,R.string.unit,unitLabel);
        // SIMPLE TEXT WORK DONE TILL HERE
    }
}
