/*
 * Converts an energy amount between joules, watt-hours, BTU and their scaled units, and shows it
 * in every supported unit at once. onCreate binds the layout, fills the two unit spinners and
 * wires all listeners. The calculate button's click handler does all the math: it converts the
 * input to joules through a per-joule factor table, then scales it to the chosen target and to
 * each fixed result row. Changing either spinner simulates a click, so results refresh without
 * pressing the button. The share icon reads the text already shown in those views and sends it as
 * plain text.
 */
package app.units;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;


import base.BaseActivity;

import app.ui.LocaleHelper;


import calculation.world.civil_calculations_pro.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;

/**
 * The fields hold views bound once in onCreate and read later by the click handlers, so onCreate
 * must bind them before any listener can fire.
 */
public final class EnergyConversionActivity extends BaseActivity {
    public Button calculateButton;
    public EditText energyInput;
    public TextView resultView;
    public Spinner sourceUnitSpinner;
    public Spinner targetUnitSpinner;
    /**
     * One value view per unit; each is filled by the calculate handler in the same order as the
     * per-joule factor table.
     */
    public TextView jouleValue;
    public TextView wattHourValue;
    public TextView kilowattHourValue;
    public TextView megawattHourValue;
    public TextView btuValue;
    public TextView kilobtuValue;
    public TextView kilojouleValue;
    public TextView megajouleValue;
    public TextView gigajouleValue;
    public TextView millijouleValue;
    public TextView microjouleValue;
    /**
     * Label views paired with the value views; their text is set in onCreate and read back when
     * the share text is built.
     */
    public TextView jouleLabel;
    public TextView wattHourLabel;
    public TextView kilowattHourLabel;
    public TextView megawattHourLabel;
    public TextView btuLabel;
    public TextView kilobtuLabel;
    public TextView kilojouleLabel;
    public TextView megajouleLabel;
    public TextView gigajouleLabel;
    public TextView millijouleLabel;
    public TextView microjouleLabel;
    /**
     * Resources from the locale-adjusted context, used for the title and the share text instead of
     * the activity's own resources.
     */
    public Resources resources;

    /**
     * Builds the whole screen in one pass: binds the views, colours them, sets the labels and
     * wires the spinners, the calculate button, share and back.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversion_units);
        // The saved language code defaults to an empty string when nothing has been stored, and
        // that value goes to LocaleHelper as is.
        SharedPreferences prefs1 = PreferenceManager.getDefaultSharedPreferences(
                EnergyConversionActivity.this);
        String lang = prefs1.getString("Language_save", "");
        Context localizedContext = LocaleHelper.setLocale(this, lang);
        resources = localizedContext.getResources();
        Window window = getWindow();
        // Keeps the soft keyboard hidden when the screen opens, even though the input field can
        // take focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Each value row is bound and given the same background as its label; u10 and u11 are
        // coloured a few lines later, after the u12 and a12 pair is bound.
        jouleValue = findViewById(R.id.u1);
        jouleValue.setBackgroundColor(Color.parseColor("#A3FBA0"));
        wattHourValue = findViewById(R.id.u2);
        wattHourValue.setBackgroundColor(Color.parseColor("#A3FBA0"));
        kilowattHourValue = findViewById(R.id.u3);
        kilowattHourValue.setBackgroundColor(Color.parseColor("#A3FBA0"));
        megawattHourValue = findViewById(R.id.u4);
        megawattHourValue.setBackgroundColor(Color.parseColor("#A3FBA0"));
        btuValue = findViewById(R.id.u5);
        btuValue.setBackgroundColor(Color.parseColor("#A3FBA0"));
        kilobtuValue = findViewById(R.id.u6);
        kilobtuValue.setBackgroundColor(Color.parseColor("#A3FBA0"));
        kilojouleValue = findViewById(R.id.u7);
        kilojouleValue.setBackgroundColor(Color.parseColor("#A3FBA0"));
        megajouleValue = findViewById(R.id.u8);
        megajouleValue.setBackgroundColor(Color.parseColor("#A3FBA0"));
        gigajouleValue = findViewById(R.id.u9);
        gigajouleValue.setBackgroundColor(Color.parseColor("#A3FBA0"));
        millijouleValue = findViewById(R.id.u10);
        microjouleValue = findViewById(R.id.u11);
        TextView resultLabel;
        resultLabel = findViewById(R.id.u12);
        TextView unitLabel;
        unitLabel = findViewById(R.id.a12);
        millijouleValue.setBackgroundColor(Color.parseColor("#A3FBA0"));

        microjouleValue.setBackgroundColor(Color.parseColor("#A3FBA0"));
        // The u12 and a12 pair gets a second colour, which sets it apart from the eleven unit
        // rows.
        unitLabel.setBackgroundColor(Color.parseColor("#D89E54"));
        resultLabel.setBackgroundColor(Color.parseColor("#D89E54"));
        energyInput = findViewById(R.id.enter_value);
        // Starts at 1, so the first automatic calculation shows one source unit expressed in every
        // unit.
        energyInput.setText("1");
        resultView = findViewById(R.id.result);
        TextView title;
        title = findViewById(R.id.textView201);
        // The screen title comes from the localized resources, while the toolbar title further
        // down is a fixed English string.
        title.setText(resources.getString(R.string.energy));
        TextView convert_from;
        convert_from = findViewById(R.id.textView10);
        calculateButton = findViewById(R.id.calculate);
        // The row labels are fixed strings, not resources, and they are the unit names that appear
        // in the share text.
        jouleLabel = findViewById(R.id.a1);
        jouleLabel.setBackgroundColor(Color.parseColor("#A3FBA0"));
        jouleLabel.setText("joule");
        wattHourLabel = findViewById(R.id.a2);
        wattHourLabel.setBackgroundColor(Color.parseColor("#A3FBA0"));
        wattHourLabel.setText("Wh");
        kilowattHourLabel = findViewById(R.id.a3);
        kilowattHourLabel.setBackgroundColor(Color.parseColor("#A3FBA0"));
        kilowattHourLabel.setText("KWh");
        megawattHourLabel = findViewById(R.id.a4);
        megawattHourLabel.setBackgroundColor(Color.parseColor("#A3FBA0"));
        megawattHourLabel.setText("MWH");
        btuLabel = findViewById(R.id.a5);
        btuLabel.setBackgroundColor(Color.parseColor("#A3FBA0"));
        btuLabel.setText("BTU");
        kilobtuLabel = findViewById(R.id.a6);
        kilobtuLabel.setBackgroundColor(Color.parseColor("#A3FBA0"));
        kilobtuLabel.setText("KBTU");
        kilojouleLabel = findViewById(R.id.a7);
        kilojouleLabel.setBackgroundColor(Color.parseColor("#A3FBA0"));
        kilojouleLabel.setText("KJ");
        megajouleLabel = findViewById(R.id.a8);
        megajouleLabel.setBackgroundColor(Color.parseColor("#A3FBA0"));
        megajouleLabel.setText("MJ");
        gigajouleLabel = findViewById(R.id.a9);
        gigajouleLabel.setBackgroundColor(Color.parseColor("#A3FBA0"));
        gigajouleLabel.setText("GJ");
        millijouleLabel = findViewById(R.id.a10);
        millijouleLabel.setBackgroundColor(Color.parseColor("#A3FBA0"));
        millijouleLabel.setText("mJ");
        microjouleLabel = findViewById(R.id.a11);
        microjouleLabel.setBackgroundColor(Color.parseColor("#A3FBA0"));
        microjouleLabel.setText("μJ");

        sourceUnitSpinner = findViewById(R.id.spinner_1);
        // Index order here must match the constants array in the click handler, because the
        // selected position indexes that array directly.
        ArrayList<String> list = new ArrayList<>();
        list.add("J");
        list.add("Wh");
        list.add("KWh");
        list.add("MWh");
        list.add("BTU");
        list.add("KBTU");
        list.add("KJ");
        list.add("MJ");
        list.add("GJ");
        list.add("mJ");
        list.add("μJ");
        ArrayAdapter<String> Area;
        Area = new ArrayAdapter<>(this, R.layout.spinner_item, list);
        Area.setDropDownViewResource(R.layout.spinner_dropdown_item);
        sourceUnitSpinner.setAdapter(Area);

        targetUnitSpinner = findViewById(R.id.spinner_2);
        // J and Wh are swapped relative to the source list, so a fresh screen converts J to Wh by
        // default; the handler reads the target position from inverseConstants, which has the same
        // swap.
        ArrayList<String> list2 = new ArrayList<>();
        list2.add("Wh");
        list2.add("J");
        list2.add("KWh");
        list2.add("MWh");
        list2.add("BTU");
        list2.add("KBTU");
        list2.add("KJ");
        list2.add("MJ");
        list2.add("GJ");
        list2.add("mJ");
        list2.add("μJ");
        ArrayAdapter<String> Area2;
        Area2 = new ArrayAdapter<>(this, R.layout.spinner_item, list2);
        Area2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        targetUnitSpinner.setAdapter(Area2);
        // A Spinner reports its initial selection once it is laid out, so this listener also runs
        // the first calculation; performClick runs the button's click listener even though it is
        // registered further down, because that happens only after onCreate returns.
        sourceUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        targetUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                calculateButton.performClick();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // All conversion happens here; an empty field leaves every result view unchanged, and any
        // exception, such as a NumberFormatException from text that is not a number, is caught and
        // ignored, so the last shown results stay.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    if (!energyInput.getText().toString().equals("")) {
                        energyInput.getText().toString();
                        // Double.parseDouble accepts signs, decimals and exponents, so input like
                        // -2 or 1e3 is converted like any other number.
                        double inputValue = Double.parseDouble(energyInput.getText().toString());
                        // The main result and the joule row use this grouped pattern. The other
                        // rows use the ungrouped pattern below, passed through
                        // TextFormatter.format.
                        DecimalFormat df = new DecimalFormat("#,###.######");
                        // Keeps at most five fraction digits and no grouping separators; its
                        // output then goes through TextFormatter.format before being shown.
                        DecimalFormat df2 = new DecimalFormat("####.#####");
                        // Positions, not item text, select the factors, so reordering either
                        // spinner list requires reordering the matching array too.
                        int sourceIndex = sourceUnitSpinner.getSelectedItemPosition();
                        int targetIndex = targetUnitSpinner.getSelectedItemPosition();
                        double result;
                        double result2;
                        double result3;
                        double result4;
                        double result5;
                        double result6;
                        double result7;
                        double result8;
                        double result9;
                        double result10;
                        double result11;
                        // Amount of each unit in one joule, in source spinner order
                        double[] constants;
                        constants = new double[]{1.0, 0.0002777777777777778, 2.777777777777778e-07, 2.777777777777778e-10, 0.0009478171, 9.478171e-07, 0.001, 1e-06, 1e-09, 1000.0, 1E06};
                        // Same factors in target spinner order (Wh and J swapped)
                        double[] inverseConstants;
                        inverseConstants = new double[]{0.0002777777777777778, 1.0, 2.777777777777778e-07, 2.777777777777778e-10, 0.0009478171, 9.478171e-07, 0.001, 1e-06, 1e-09, 1000.0, 1E06};
                        // Converts to joules by dividing by the source unit's per-joule amount,
                        // then scales by the target factor. For 1 KWh to Wh: 1 / 2.777777777777778e-07 =
                        // 3,600,000 J, times 0.0002777777777777778 = 1,000 Wh. The target index is read
                        // from inverseConstants because the target spinner lists Wh before J.
                        result = (inputValue / constants[sourceIndex] * constants[0]) * inverseConstants[targetIndex];
                        // Worked case with source BTU (index 4) and target J (target index 1): 5 /
                        // 0.0009478171 ≈ 5275.28 J, times inverseConstants[1] = 1.0, shown with
                        // grouping as about 5,275.28.
                        resultView.setText(Html.fromHtml(df.format(result)));
                        // Multiplying by constants[0], which is 1.0, leaves the value in joules;
                        // this is the common base that every row below rescales.
                        result2 = (inputValue / constants[sourceIndex] * constants[0]);
                        jouleValue.setText(Html.fromHtml(df.format(result2)));
                        // Each remaining row reuses the same joule value and multiplies by its own
                        // per-joule factor, so with input 1 KWh the Wh row gets 3,600,000 ×
                        // 0.0002777777777777778 = 1000.
                        result3 = (inputValue / constants[sourceIndex] * constants[1]);
                        wattHourValue.setText(Html.fromHtml(TextFormatter.format(df2.format(result3))));
                        result4 = (inputValue / constants[sourceIndex] * constants[2]);
                        kilowattHourValue.setText(Html.fromHtml(TextFormatter.format(df2.format(result4))));
                        result5 = (inputValue / constants[sourceIndex] * constants[3]);
                        megawattHourValue.setText(Html.fromHtml(TextFormatter.format(df2.format(result5))));
                        result6 = (inputValue / constants[sourceIndex] * constants[4]);
                        btuValue.setText(Html.fromHtml(TextFormatter.format(df2.format(result6))));
                        result7 = (inputValue / constants[sourceIndex] * constants[5]);
                        kilobtuValue.setText(Html.fromHtml(TextFormatter.format(df2.format(result7))));
                        result8 = (inputValue / constants[sourceIndex] * constants[6]);
                        kilojouleValue.setText(Html.fromHtml(TextFormatter.format(df2.format(result8))));
                        result9 = (inputValue / constants[sourceIndex] * constants[7]);
                        megajouleValue.setText(Html.fromHtml(TextFormatter.format(df2.format(result9))));
                        result10 = (inputValue / constants[sourceIndex] * constants[8]);
                        gigajouleValue.setText(Html.fromHtml(TextFormatter.format(df2.format(result10))));
                        result11 = (inputValue / constants[sourceIndex] * constants[9]);
                        millijouleValue.setText(Html.fromHtml(TextFormatter.format(df2.format(result11))));
                        // result11 is reused: it has already been written to the mJ row, so
                        // overwriting it with the μJ value here is safe; 1 J gives 1000 mJ and
                        // 1,000,000 μJ.
                        result11 = (inputValue / constants[sourceIndex] * constants[10]);
                        microjouleValue.setText(Html.fromHtml(TextFormatter.format(df2.format(result11))));

                    }
                } catch (Exception e) {
                }
            }

        });


        // A fixed English toolbar title, unlike the localized screen title set earlier.
        TextView textTitle = findViewById(R.id.tool_bar_name);
        textTitle.setText("Energy Units Conversion");

        ImageView imageShare;
        imageShare = findViewById(R.id.about);

        // Builds a plain-text summary from whatever the views currently show, so it reflects the
        // last successful calculation, not a fresh one.
        imageShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // An empty field shows a short notice; the share text is then built from the
                // current view contents.
                boolean mIsValueEntered = energyInput.getText().toString().length() >= 1;
                if (!mIsValueEntered) {
                    Toast.makeText(EnergyConversionActivity.this,
                            R.string.Attention_text, Toast.LENGTH_SHORT).show();
                }
                // Each row is written as value, then " : ", then its unit label. The spinner
                // entries are read through getSelectedView, which assumes the root of spinner_item
                // is a TextView.
                StringBuilder body;
                body = new StringBuilder();
                body.append("Calculation Of Energy Conversion : ")
                        .append("\n")
                        .append("Energy : ")
                        .append(energyInput.getText())
                        .append(" : ")
                        .append(((TextView) sourceUnitSpinner.getSelectedView()).getText())
                        .append("\n")
                        .append("Result : ")
                        .append(resultView.getText())
                        .append(" : ")
                        .append(((TextView) targetUnitSpinner.getSelectedView()).getText())
                        .append("\n")
                        .append("\t\t\t\tResults With Different")
                        .append("\t\t")
                        .append("\n")
                        .append(jouleValue.getText())
                        .append(" : ")
                        .append(jouleLabel.getText())
                        .append("\n")
                        .append(wattHourValue.getText())
                        .append(" : ")
                        .append(wattHourLabel.getText())
                        .append("\n")
                        .append(kilowattHourValue.getText())
                        .append(" : ")
                        .append(kilowattHourLabel.getText())
                        .append("\n")
                        .append(megawattHourValue.getText())
                        .append(" : ")
                        .append(megawattHourLabel.getText())
                        .append("\n")
                        .append(btuValue.getText())
                        .append(" : ")
                        .append(btuLabel.getText())
                        .append("\n")
                        .append(kilobtuValue.getText())
                        .append(" : ")
                        .append(kilobtuLabel.getText())
                        .append("\n")
                        .append(kilojouleValue.getText())
                        .append(" : ")
                        .append(kilojouleLabel.getText())
                        .append("\n")
                        .append(megajouleValue.getText())
                        .append(" : ")
                        .append(megajouleLabel.getText())
                        .append("\n")
                        .append(gigajouleValue.getText())
                        .append(" : ")
                        .append(gigajouleLabel.getText())
                        .append("\n")
                        .append(millijouleValue.getText())
                        .append(" : ")
                        .append(millijouleLabel.getText())
                        .append("\n")
                        .append(microjouleValue.getText())
                        .append(" : ")
                        .append(microjouleLabel.getText())
                        .append("\n")
                        .append("\t\t\t\t \t\t")
                        .append("\n")
                        .append(resources.getString(R.string.app_share_text))
                        .append(" \n")
                        .append("https://play.google.com/store/apps/details?id=")
                        .append(getPackageName())
                        .append("\n\n");
                Intent intent;
                // The action, the extra key, the body text and the MIME type text/plain are all
                // passed to ViewTextHelper.createIntent, and the result goes straight to
                // startActivity.
                intent = ViewTextHelper.createIntent(Intent.ACTION_SEND, Intent.EXTRA_TEXT, body.toString(), "text/plain");
                EnergyConversionActivity.this.startActivity(intent);
            }
        });
        ImageView imageBack;
        imageBack = findViewById(R.id.back_btn);
        // Back only finishes this activity, and no conversion state is saved or returned.
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EnergyConversionActivity.this.finish();
            }
        });
    }
}
