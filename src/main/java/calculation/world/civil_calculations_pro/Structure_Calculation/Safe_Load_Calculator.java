package calculation.world.civil_calculations_pro.Structure_Calculation;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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



import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Objects;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;

public class Safe_Load_Calculator extends BaseActivity {
    public static final int ZERO_INDEX = 0;
    public EditText lengthInput;
    public EditText widthInput;
    public EditText thicknessInput;
    public EditText steelRatioField;

    public Spinner lengthUnitSpinner, widthUnitSpinner, thicknessUnitSpinner,
            ratioSpinner, resultUnitSpinner, sectionUnitSpinner;

    public Spinner forceUnitSpinner, momentUnitSpinner, slopeUnitSpinner, deflectionUnitSpinner;

    public TextView toolBarName, calculateButton, shareButton, printButton;
    public TextView lengthLabel, widthLabel, thicknessLabel, requiredSteelLabel;

    public TextView concreteWeightLabel, steelWeightLabel, totalWeightLabel;
    public TextView concreteWeightValue, steelWeightValue, totalWeightValue;

    public TextView reactionUnitLabel, reactionMomentUnitLabel, momentUnitLabel;
    public TextView bendingUnitLabel, shearUnitLabel, deflectionUnitLabel, slopeUnitLabel;

    public Object selectedTopic;
    public Resources resources;

    public static void setupUnitSpinner(Safe_Load_Calculator context) {
        context.sectionUnitSpinner = context.findViewById(R.id.spinner_6);

        java.util.ArrayList<String> unitList = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        unitList.add("mm");
        ArrayAdapter<String> unitAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, unitList);
        unitAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        context.sectionUnitSpinner.setAdapter(unitAdapter);
    }

    public static void shareResults(Safe_Load_Calculator Activity) {
        Objects.requireNonNull(Activity);
        try {
            if (!Activity.lengthInput.getText().toString().equals("") &&
                    !Activity.widthInput.getText().toString().equals("") &&
                    !Activity.thicknessInput.getText().toString().equals("")) {
                String str = Activity.toolBarName.getText().toString()
                        + "\n" + Activity.lengthLabel.getText().toString() + " " + Activity.lengthInput.getText() + " - "
                        + Activity.lengthUnitSpinner.getSelectedItem().toString() + "\n" + Activity.widthLabel.getText() + " " + Activity.widthInput.getText() + " - "
                        + Activity.widthUnitSpinner.getSelectedItem().toString() + "\n" + Activity.thicknessLabel.getText() + " "
                        + Activity.thicknessInput.getText() + " - " + Activity.thicknessUnitSpinner.getSelectedItem().toString() + "\n"
                        + Activity.requiredSteelLabel.getText() + " " + Activity.steelRatioField.getText() + " - "
                        + Activity.ratioSpinner.getSelectedItem().toString()
                        + "\n" + Activity.resources.getString(R.string.Reaction_Results) + "\n" + Activity.concreteWeightLabel.getText().toString() + " : "
                        + Activity.concreteWeightValue.getText().toString() + " - " + Activity.forceUnitSpinner.getSelectedItem().toString() + ". \n"
                        + Activity.steelWeightLabel.getText().toString() + " : " + Activity.steelWeightValue.getText().toString() + " - "
                        + Activity.reactionUnitLabel.getText().toString() + ". \n" + Activity.totalWeightLabel.getText().toString() + " : "
                        + Activity.totalWeightValue.getText().toString() + " - " + Activity.reactionMomentUnitLabel.getText().toString() + ". \n"
                        + Activity.resources.getString(R.string.app_link_and_details);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, str);
                intent.setType("text/plain");
                Activity.startActivity(intent);
                return;
            }
            Toast.makeText(Activity, R.string.Attention_text, Toast.LENGTH_SHORT).show();
        } catch (Exception ignored) {
        }
    }

    // Very large or very small values are shown as mantissa ×10 with a superscript exponent.
    public static String formatNumber(Double entry) {
        NumberFormat instance = NumberFormat.getInstance(Locale.ENGLISH);
        instance.setMinimumFractionDigits(1);
        DecimalFormat decimalFormat = new DecimalFormat("####.##");
        DecimalFormat decimalFormat2 = new DecimalFormat("####.########");
        if (entry != 0.0d) {
            if (!(entry < -1.0E7d)) {
                if (!(entry < -0.1d)) {
                    if (entry < -1.0E-7d) {
                        return decimalFormat2.format(entry);
                    }
                    if (entry < 1.0E-7d) {
                        if (Double.isInfinite(entry) || Double.isNaN(entry)) {
                            return instance.format(entry);
                        }
                        double floor = Math.floor(Math.log10(Math.abs(entry)));
                        double pow = entry / Math.pow(10.0d, floor);
                        String valueOf = String.valueOf((long) floor);
                        StringBuilder sb = new StringBuilder();
                        sb.append(instance.format(pow));
                        sb.append("\u00d710");
                        int length = valueOf.length();
                        for (int i2 = 0; i2 < length; i2++) {
                            char charAt = valueOf.charAt(i2);
                            char c = '\u0000';
                            switch (charAt) {
                                case '-':
                                    c = 8315;
                                    break;
                                case '0':
                                    c = 8304;
                                    break;
                                case '1':
                                    c = 185;
                                    break;
                                case '2':
                                    c = 178;
                                    break;
                                case '3':
                                    c = 179;
                                    break;
                                case '4':
                                    c = 8308;
                                    break;
                                case '5':
                                    c = 8309;
                                    break;
                                case '6':
                                    c = 8310;
                                    break;
                                case '7':
                                    c = 8311;
                                    break;
                                case '8':
                                    c = 8312;
                                    break;
                                case '9':
                                    c = 8313;
                                    break;
                            }
                            sb.append(c);
                        }
                        return sb.toString();
                    } else if (entry < 0.1d) {
                        return decimalFormat2.format(entry);
                    } else {
                        if (entry < 1.0E7d || !(entry > 1.0E7d)) {
                            return decimalFormat.format(entry);
                        }
                        if (Double.isInfinite(entry) || Double.isNaN(entry)) {
                            return instance.format(entry);
                        }
                        double floor2 = Math.floor(Math.log10(Math.abs(entry)));
                        double pow2 = entry / Math.pow(10.0d, floor2);
                        String valueOf2 = String.valueOf((long) floor2);
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(instance.format(pow2));
                        sb2.append("\u00d710");
                        int length2 = valueOf2.length();
                        for (int i3 = 0; i3 < length2; i3++) {
                            char charAt2 = valueOf2.charAt(i3);
                            sb2.append(charAt2 != '-' ? charAt2 != '0' ? charAt2 != '1' ? charAt2 != '2' ? charAt2 != '3' ? (char) (charAt2 - '0' + 8304) : (char) 179 : (char) 178 : (char) 185 : (char) 8304 : (char) 8315);
                        }
                        return sb2.toString();
                    }
                }
            } else if (!Double.isInfinite(entry) && !Double.isNaN(entry)) {
                double floor3 = Math.floor(Math.log10(Math.abs(entry)));
                double pow3 = entry / Math.pow(10.0d, floor3);
                String valueOf3 = String.valueOf((long) floor3);
                StringBuilder sb3 = new StringBuilder();
                sb3.append(instance.format(pow3));
                sb3.append("\u00d710");
                int length3 = valueOf3.length();
                for (int i4 = 0; i4 < length3; i4++) {
                    char charAt3 = valueOf3.charAt(i4);
                    char c2 = '\u0000';
                    switch (charAt3) {
                        case '-':
                            c2 = 8315;
                            break;
                        case '0':
                            c2 = 8304;
                            break;
                        case '1':
                            c2 = 185;
                            break;
                        case '2':
                            c2 = 178;
                            break;
                        case '3':
                            c2 = 179;
                            break;
                        case '4':
                            c2 = 8308;
                            break;
                        case '5':
                            c2 = 8309;
                            break;
                        case '6':
                            c2 = 8310;
                            break;
                        case '7':
                            c2 = 8311;
                            break;
                        case '8':
                            c2 = 8312;
                            break;
                        case '9':
                            c2 = 8313;
                            break;
                    }
                    sb3.append(c2);
                }
                return sb3.toString();
            } else {
                return instance.format(entry);
            }
        }
        return decimalFormat.format(entry);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.structure_calculation);
        this.resources = LocaleHelper.setLocale(this,
                PreferenceManager.getDefaultSharedPreferences(this).getString("Language_save", "")).getResources();
        getWindow().setSoftInputMode(2);
        this.toolBarName = findViewById(R.id.tool_bar_name);
        this.toolBarName.setText(resources.getString(R.string.Safe_Load_Calculation1));
        ((TextView) findViewById(R.id.load_text)).setText(resources.getString(R.string.Types));
        findViewById(R.id.about).setOnClickListener(new AboutClickListener());
        findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });
        this.shareButton = findViewById(R.id.share);
        this.calculateButton = findViewById(R.id.calculate);
        this.printButton = findViewById(R.id.print);
        ImageView imageView = findViewById(R.id.image_icon);
        imageView.setBackgroundResource(R.drawable.c1_slab);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.height = 200;
        layoutParams.width = 200;
        imageView.setLayoutParams(layoutParams);
        ImageView imageView2 = findViewById(R.id.ful_diagram);
        ViewGroup.LayoutParams layoutParams2 = imageView2.getLayoutParams();
        layoutParams2.height = 0;
        imageView2.setLayoutParams(layoutParams2);
        this.reactionUnitLabel = findViewById(R.id.reaction_b3);
        this.reactionMomentUnitLabel = findViewById(R.id.reaction_ma3);
        this.momentUnitLabel = findViewById(R.id.reaction_mb3);
        this.bendingUnitLabel = findViewById(R.id.bending_x3);
        TextView v = findViewById(R.id.shear_v3);
        this.shearUnitLabel = findViewById(R.id.shear_x3);
        this.deflectionUnitLabel = findViewById(R.id.deflection_x3);
        this.slopeUnitLabel = findViewById(R.id.slope_b3);
        TextView v2 = findViewById(R.id.id_hh);
        v2.setText(resources.getString(R.string.Column_Heigh_H1));
        TextView textView11 = findViewById(R.id.one11);
        TextView textView12 = findViewById(R.id.one12);
        TextView textView13 = findViewById(R.id.one13);
        TextView textView14 = findViewById(R.id.one14);
        TextView textView15 = findViewById(R.id.one15);
        TextView textView16 = findViewById(R.id.one16);
        TextView textView17 = findViewById(R.id.one17);
        TextView textView18 = findViewById(R.id.one18);
        TextView textView19 = findViewById(R.id.one19);
        ViewGroup.LayoutParams layoutParams3 = findViewById(R.id.one10).getLayoutParams();
        layoutParams3.height = 0;
        textView11.setLayoutParams(layoutParams3);
        textView12.setLayoutParams(layoutParams3);
        textView13.setLayoutParams(layoutParams3);
        textView14.setLayoutParams(layoutParams3);
        textView15.setLayoutParams(layoutParams3);
        textView16.setLayoutParams(layoutParams3);
        textView17.setLayoutParams(layoutParams3);
        textView18.setLayoutParams(layoutParams3);
        textView19.setLayoutParams(layoutParams3);
        v2.setLayoutParams(layoutParams3);
        v2.setText(resources.getString(R.string.Column_Heigh_H1));
        lengthLabel = findViewById(R.id.a);
        TextView a = lengthLabel;
        StringBuilder sb = new StringBuilder();
        ViewTextHelper.setLabelText(resources, R.string.length, sb, " L", a);
        widthLabel = findViewById(R.id.b);
        TextView b = widthLabel;
        StringBuilder sb2 = new StringBuilder();
        ViewTextHelper.setLabelText(resources, R.string.width, sb2, " w", b);
        thicknessLabel = findViewById(R.id.c);
        TextView c = thicknessLabel;
        StringBuilder sb3 = new StringBuilder();
        ViewTextHelper.setLabelText(resources, R.string.thickness, sb3, " t", c);
        requiredSteelLabel = findViewById(R.id.d);
        requiredSteelLabel.setText(resources.getString(R.string.Required_Steel_in_1_m1));
        TextView textView23 = findViewById(R.id.e);
        textView23.setText(resources.getString(R.string.Specific_Point_X));
        TextView textView24 = findViewById(R.id.f);
        textView24.setText(resources.getString(R.string.Distance_a));
        ((TextView) findViewById(R.id.g)).setText("");
        lengthInput = findViewById(R.id.enter_value);
        widthInput = findViewById(R.id.enter_value2);
        thicknessInput = findViewById(R.id.enter_value3);
        steelRatioField = findViewById(R.id.enter_value4);
        steelRatioField.setFocusable(false);
        findViewById(R.id.enter_value5);
        findViewById(R.id.enter_value6);
        findViewById(R.id.enter_value7);
        findViewById(R.id.linear1).getLayoutParams().height = -1;
        findViewById(R.id.linear2).getLayoutParams().height = -1;
        findViewById(R.id.linear3).getLayoutParams().height = -1;
        findViewById(R.id.linear4).getLayoutParams().height = -1;
        findViewById(R.id.linear5);
        findViewById(R.id.linear6);
        findViewById(R.id.linear7);
        findViewById(R.id.linear_ma).getLayoutParams().height = -1;
        findViewById(R.id.linear_mb);
        View findViewById = findViewById(R.id.result_linear2);
        ViewGroup.LayoutParams layoutParams4 = findViewById.getLayoutParams();
        layoutParams4.height = 0;
        findViewById.setLayoutParams(layoutParams4);
        View findViewById2 = findViewById(R.id.result_linear3);
        ViewGroup.LayoutParams layoutParams5 = findViewById2.getLayoutParams();
        layoutParams5.height = 0;
        findViewById2.setLayoutParams(layoutParams5);
        View findViewById3 = findViewById(R.id.result_linear4);
        ViewGroup.LayoutParams layoutParams6 = findViewById3.getLayoutParams();
        layoutParams6.height = 0;
        findViewById3.setLayoutParams(layoutParams6);
        View findViewById4 = findViewById(R.id.result_linear5);
        ViewGroup.LayoutParams layoutParams7 = findViewById4.getLayoutParams();
        layoutParams7.height = 0;
        findViewById4.setLayoutParams(layoutParams7);
        lengthUnitSpinner = findViewById(R.id.spinner_1);
        java.util.ArrayList<String> arrayAdapter = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        arrayAdapter.add("mm");
        ArrayAdapter arrayAdapter2 = new ArrayAdapter<>(this, R.layout.spinner_item, arrayAdapter);
        arrayAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
        lengthUnitSpinner.setAdapter(arrayAdapter2);
        lengthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                String obj = lengthUnitSpinner.getSelectedItem().toString();
                reactionUnitLabel.setText(obj);
                calculateButton.performClick();
            }

            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        sectionUnitSpinner = findViewById(R.id.spinner_6);
        java.util.ArrayList<String> arrayAdapter3 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        arrayAdapter3.add("mm");
        ArrayAdapter arrayAdapter4 = new ArrayAdapter<>(this, R.layout.spinner_item, arrayAdapter3);
        arrayAdapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
        sectionUnitSpinner.setAdapter(arrayAdapter4);
        sectionUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                calculateButton.performClick();
            }

            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        widthUnitSpinner = findViewById(R.id.spinner_2);
        java.util.ArrayList<String> arrayAdapter5 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        arrayAdapter5.add("mm");
        ArrayAdapter arrayAdapter6 = new ArrayAdapter<>(this, R.layout.spinner_item, arrayAdapter5);
        arrayAdapter6.setDropDownViewResource(R.layout.spinner_dropdown_item);
        widthUnitSpinner.setAdapter(arrayAdapter6);
        widthUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                calculateButton.performClick();
            }

            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        thicknessUnitSpinner = findViewById(R.id.spinner_3);
        java.util.ArrayList<String> arrayAdapter7 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        arrayAdapter7.add("mm");
        ArrayAdapter arrayAdapter8 = new ArrayAdapter<>(this, R.layout.spinner_item, arrayAdapter7);
        arrayAdapter8.setDropDownViewResource(R.layout.spinner_dropdown_item);
        thicknessUnitSpinner.setAdapter(arrayAdapter8);
        thicknessUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                calculateButton.performClick();
            }

            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        ratioSpinner = findViewById(R.id.spinner_4);
        java.util.ArrayList<String> arrayAdapter9 = ViewTextHelper.listOf("Minimum 0.7 %", "Maximum 1 %");
        ArrayAdapter arrayAdapter10 = new ArrayAdapter<>(this, R.layout.spinner_item, arrayAdapter9);
        arrayAdapter10.setDropDownViewResource(R.layout.spinner_dropdown_item);
        ratioSpinner.setAdapter(arrayAdapter10);
        ratioSpinner.getLayoutParams().height = -1;
        ratioSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                calculateButton.performClick();
            }

            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        resultUnitSpinner = findViewById(R.id.spinner_5);
        java.util.ArrayList<String> arrayAdapter11 = ViewTextHelper.listOf("m", "ft", "yrd", "inch", "cm");
        arrayAdapter11.add("mm");
        ArrayAdapter arrayAdapter12 = new ArrayAdapter<>(this, R.layout.spinner_item, arrayAdapter11);
        arrayAdapter12.setDropDownViewResource(R.layout.spinner_dropdown_item);
        resultUnitSpinner.setAdapter(arrayAdapter12);
        resultUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                String obj = resultUnitSpinner.getSelectedItem().toString();
                bendingUnitLabel.setText(obj);
                shearUnitLabel.setText(obj);
                deflectionUnitLabel.setText(obj);
                calculateButton.performClick();
            }

            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        deflectionUnitSpinner = findViewById(R.id.deflection_d3);

        java.util.ArrayList<String> engineeringUnits = ViewTextHelper.listOf("mm", "cm", "inch", "ft", "yrd");
        engineeringUnits.add("m");
        ArrayAdapter arrayAdapter13 = new ArrayAdapter<>(this, R.layout.spinner_item2, engineeringUnits);
        arrayAdapter13.setDropDownViewResource(R.layout.spinner_dropdown_item);
        deflectionUnitSpinner.setAdapter(arrayAdapter13);
        deflectionUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                calculateButton.performClick();
            }

            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        concreteWeightLabel = findViewById(R.id.reaction_a1);
        concreteWeightLabel.setText(Html.fromHtml(resources.getString(R.string.Concrete_Weight)));
        steelWeightLabel = findViewById(R.id.reaction_b1);
        steelWeightLabel.setText(Html.fromHtml(resources.getString(R.string.Steel_Weight)));
        totalWeightLabel = findViewById(R.id.reaction_ma1);
        totalWeightLabel.setText(Html.fromHtml(resources.getString(R.string.Total_Weight)));
        ((TextView) findViewById(R.id.text_col2)).setText(Html.fromHtml(resources.getString(R.string.material)));
        ((TextView) findViewById(R.id.reaction_mb1)).setText(Html.fromHtml("M<sub>B</sub>"));
        ((TextView) findViewById(R.id.bending_m1)).setText(Html.fromHtml("M<sub>x</sub>"));
        ((TextView) findViewById(R.id.bending_x1)).setText(Html.fromHtml("X<sub>m</sub>"));
        ((TextView) findViewById(R.id.shear_v1)).setText(Html.fromHtml("V<sub>x</sub>"));
        ((TextView) findViewById(R.id.shear_x1)).setText(Html.fromHtml("X<sub>v</sub>"));
        ((TextView) findViewById(R.id.deflection_d1)).setText(Html.fromHtml("\u03b4" + " D<sub>x</sub>"));
        ((TextView) findViewById(R.id.deflection_x1)).setText(Html.fromHtml("X<sub>d</sub>"));
        ((TextView) findViewById(R.id.slope_a1)).setText(Html.fromHtml("\u03b8<sub>A</sub>"));
        ((TextView) findViewById(R.id.slope_b1)).setText(Html.fromHtml("\u03b8<sub>B</sub>"));
        concreteWeightValue = findViewById(R.id.reaction_a2);
        steelWeightValue = findViewById(R.id.reaction_b2);
        totalWeightValue = findViewById(R.id.reaction_ma2);
        findViewById(R.id.reaction_mb2);
        findViewById(R.id.bending_m2);
        findViewById(R.id.bending_x2);
        findViewById(R.id.shear_v2);
        findViewById(R.id.shear_x2);
        findViewById(R.id.deflection_d2);
        findViewById(R.id.deflection_x2);
        findViewById(R.id.slope_a2);
        findViewById(R.id.slope_b2);
        forceUnitSpinner = findViewById(R.id.reaction_a3);

        java.util.ArrayList<String> systemUnits = ViewTextHelper.listOf("kg", "ton", "lb");
        ArrayAdapter arrayAdapter14 = new ArrayAdapter<>(this, R.layout.spinner_item2, systemUnits);
        arrayAdapter14.setDropDownViewResource(R.layout.spinner_dropdown_item);
        forceUnitSpinner.setAdapter(arrayAdapter14);
        forceUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                String obj = forceUnitSpinner.getSelectedItem().toString();
                reactionUnitLabel.setText(obj);
                reactionMomentUnitLabel.setText(obj);
                calculateButton.performClick();
            }

            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        momentUnitSpinner = findViewById(R.id.bending_m3);

        java.util.ArrayList<String> momentUnitList = ViewTextHelper.listOf("KNm", "Nm", "Kg.m", "ton.m", "lbf.ft");
        momentUnitList.add("lbf.in");
        momentUnitList.add("kip.ft");
        momentUnitList.add("kip.in");
        ArrayAdapter arrayAdapter15 = new ArrayAdapter<>(this, R.layout.spinner_item2, momentUnitList);
        arrayAdapter15.setDropDownViewResource(R.layout.spinner_dropdown_item);
        momentUnitSpinner.setAdapter(arrayAdapter15);
        momentUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                momentUnitLabel.setText(momentUnitSpinner.getSelectedItem().toString());
                calculateButton.performClick();
            }

            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        slopeUnitSpinner = findViewById(R.id.slope_a3);

        java.util.ArrayList<String> rotationUnits = ViewTextHelper.listOf("rad", "deg", "mrad");
        ArrayAdapter arrayAdapter16 = new ArrayAdapter<>(this, R.layout.spinner_item2, rotationUnits);
        arrayAdapter16.setDropDownViewResource(R.layout.spinner_dropdown_item);
        slopeUnitSpinner.setAdapter(arrayAdapter16);
        slopeUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                String obj = slopeUnitSpinner.getSelectedItem().toString();
                slopeUnitLabel.setText(obj);
                calculateButton.performClick();
            }

            public final void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        Spinner spinnerTopic = (Spinner) findViewById(R.id.spinner_topic);
        java.util.ArrayList<String> arrayList = new java.util.ArrayList<>();
        arrayList.add(resources.getString(R.string.Slab_Safe_Load1));
        arrayList.add(resources.getString(R.string.Column_Safe_Load1));
        arrayList.add(resources.getString(R.string.Beam_Safe_Load1));
        arrayList.add(resources.getString(R.string.Foundation_Safe_Load));
        ArrayAdapter<String> arrayAdapter17 = new ArrayAdapter<>(this, R.layout.spinner_item_topic, arrayList);
        arrayAdapter17.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinnerTopic.setAdapter(arrayAdapter17);
        spinnerTopic.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                selectedTopic = adapterView.getItemAtPosition(i);
                if (i == 0) {
                    imageView.setBackgroundResource(R.drawable.c1_slab);
                    {
                        lengthLabel = (TextView) findViewById(R.id.a);
                        TextView textView = lengthLabel;
                        StringBuilder sb = new StringBuilder();
                        ViewTextHelper.setLabelText(resources, R.string.length, sb, " L", textView);
                        widthLabel = (TextView) findViewById(R.id.b);
                        TextView textView2 = widthLabel;
                        StringBuilder sb2 = new StringBuilder();
                        ViewTextHelper.setLabelText(resources, R.string.width, sb2, " w", textView2);
                        thicknessLabel = (TextView) findViewById(R.id.c);
                        TextView textView3 = thicknessLabel;
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(resources.getString(R.string.thickness));
                        sb3.append(" t");
                        textView3.setText(sb3.toString());
                    }
                    java.util.ArrayList<String> strArr = new java.util.ArrayList<>();
                    strArr.add("Min");
                    strArr.add("Max");
                    ArrayAdapter<String> arrayAdapter =
                            new ArrayAdapter<>(Safe_Load_Calculator.this, R.layout.spinner_item, strArr);
                    arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                    ratioSpinner.setAdapter(arrayAdapter);
                    ratioSpinner.setOnItemSelectedListener(
                            new AdapterView.OnItemSelectedListener() {
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                                    steelRatioField.setText(
                                            (new double[]{0.7d, 1.0d})[ratioSpinner.getSelectedItemPosition()]
                                                    + " %");
                                    calculateButton.performClick();
                                }

                                public void onNothingSelected(AdapterView<?> adapterView) {
                                }
                            });
                    {
                        setupUnitSpinner(Safe_Load_Calculator.this);
                    }
                    calculateButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Safe_Load_Calculator activity_Safe_Load_Calculator = Safe_Load_Calculator.this;
                            int i = ZERO_INDEX;
                            Objects.requireNonNull(activity_Safe_Load_Calculator);
                            try {
                                if (!activity_Safe_Load_Calculator.lengthInput.getText().toString().equals("") &&
                                        !activity_Safe_Load_Calculator.widthInput.getText().toString().equals("") &&
                                        !activity_Safe_Load_Calculator.thicknessInput.getText().toString().equals("")) {
                                    try {
                                        ((InputMethodManager) activity_Safe_Load_Calculator.getSystemService("input_method"))
                                                .
                                                        hideSoftInputFromWindow(activity_Safe_Load_Calculator.getCurrentFocus().getWindowToken(), 0);
                                    } catch (Exception ignored) {
                                    }
                                    double parseDouble = Double.parseDouble(activity_Safe_Load_Calculator.lengthInput.getText().toString());
                                    double parseDouble2 = Double.parseDouble(activity_Safe_Load_Calculator.widthInput.getText().toString());
                                    double parseDouble3 = Double.parseDouble(activity_Safe_Load_Calculator.thicknessInput.getText().toString());
                                    int selectedItemPosition = activity_Safe_Load_Calculator.lengthUnitSpinner.getSelectedItemPosition();
                                    int selectedItemPosition2 = activity_Safe_Load_Calculator.widthUnitSpinner.getSelectedItemPosition();
                                    int selectedItemPosition3 = activity_Safe_Load_Calculator.thicknessUnitSpinner.getSelectedItemPosition();
                                    int selectedItemPosition4 = activity_Safe_Load_Calculator.ratioSpinner.getSelectedItemPosition();
                                    int selectedItemPosition5 = activity_Safe_Load_Calculator.forceUnitSpinner.getSelectedItemPosition();
                                    double[] dArr = {parseDouble, parseDouble / 3.28084d, parseDouble / 1.09361d, parseDouble / 39.3701d, parseDouble / 100.0d, parseDouble / 1000.0d};
                                    double[] dArr2 = {parseDouble2, parseDouble2 / 3.28084d, parseDouble2 / 1.09361d, parseDouble2 / 39.3701d, parseDouble2 / 100.0d, parseDouble2 / 1000.0d};
                                    double[] dArr3 = {parseDouble3, parseDouble3 / 3.28084d, parseDouble3 / 1.09361d, parseDouble3 / 39.3701d, parseDouble3 / 100.0d, parseDouble3 / 1000.0d};
                                    double[] dArr4 = {0.006999999999999999d, 0.01d};
                                    double[] dArr5 = {1.0d, 0.001d, 2.204d};
                                    double dArr6 = dArr[selectedItemPosition];
                                    double dArr7 = dArr2[selectedItemPosition2];
                                    double dArr8 = dArr3[selectedItemPosition3];
                                    double dArr9 = dArr4[selectedItemPosition4];
                                    String obj = activity_Safe_Load_Calculator.resultUnitSpinner.getSelectedItem().toString();
                                    activity_Safe_Load_Calculator.bendingUnitLabel.setText(obj);
                                    activity_Safe_Load_Calculator.shearUnitLabel.setText(obj);
                                    activity_Safe_Load_Calculator.deflectionUnitLabel.setText(obj);
                                    double d5 = dArr6 * dArr7 * dArr8;
                                    double d6 = 2400.0d * d5 * dArr5[selectedItemPosition5];
                                    double d7 = d5 * dArr9 * 7850.0d * dArr5[selectedItemPosition5];
                                    activity_Safe_Load_Calculator.concreteWeightValue.setText(TextFormatter.format(formatNumber(Double.valueOf(d6))));
                                    activity_Safe_Load_Calculator.steelWeightValue.setText(TextFormatter.format(formatNumber(Double.valueOf(d7))));
                                    activity_Safe_Load_Calculator.totalWeightValue.setText(TextFormatter.format(formatNumber(Double.valueOf(d6 + d7))));
                                } else if (TextUtils.isEmpty(activity_Safe_Load_Calculator.lengthInput.getText().toString())) {
                                    activity_Safe_Load_Calculator.lengthInput.setError(activity_Safe_Load_Calculator.resources.getString(R.string.value_));
                                } else if (TextUtils.isEmpty(activity_Safe_Load_Calculator.widthInput.getText().toString())) {
                                    activity_Safe_Load_Calculator.widthInput.setError(activity_Safe_Load_Calculator.resources.getString(R.string.value_));
                                } else if (TextUtils.isEmpty(activity_Safe_Load_Calculator.thicknessInput.getText().toString())) {
                                    activity_Safe_Load_Calculator.thicknessInput.setError(activity_Safe_Load_Calculator.resources.getString(R.string.value_));
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    });
                } else if (i == 1) {
                    {
                        setupUnitSpinner(Safe_Load_Calculator.this);
                    }
                    {
                        lengthLabel = (TextView) findViewById(R.id.a);
                        TextView textView = lengthLabel;
                        StringBuilder sb = new StringBuilder();
                        ViewTextHelper.setLabelText(resources, R.string.length, sb, " H", textView);
                        widthLabel = (TextView) findViewById(R.id.b);
                        TextView textView2 = widthLabel;
                        StringBuilder sb2 = new StringBuilder();
                        ViewTextHelper.setLabelText(resources, R.string.side, sb2, " a", textView2);
                        thicknessLabel = (TextView) findViewById(R.id.c);
                        TextView textView3 = thicknessLabel;
                        StringBuilder sb3 = new StringBuilder();
                        ViewTextHelper.setLabelText(resources, R.string.side, sb3, " b", textView3);
                    }
                    imageView.setBackgroundResource(R.drawable.c1_squarecolumn);
                    java.util.ArrayList<String> strArr = new java.util.ArrayList<>();
                    strArr.add("Min");
                    strArr.add("Max");
                    ArrayAdapter<String> arrayAdapter =
                            new ArrayAdapter<>(Safe_Load_Calculator.this, R.layout.spinner_item, strArr);
                    arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                    ratioSpinner.setAdapter(arrayAdapter);
                    ratioSpinner.setOnItemSelectedListener(
                            new AdapterView.OnItemSelectedListener() {
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                                    steelRatioField.setText(
                                            (new double[]{0.8d, 6.0d})[ratioSpinner.getSelectedItemPosition()] +
                                                    " %");
                                    calculateButton.performClick();
                                }

                                public void onNothingSelected(AdapterView<?> adapterView) {
                                }
                            });
                    calculateButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Safe_Load_Calculator activity_Safe_Load_Calculator = Safe_Load_Calculator.this;
                            int i = ZERO_INDEX;
                            Objects.requireNonNull(activity_Safe_Load_Calculator);
                            try {
                                if (!activity_Safe_Load_Calculator.lengthInput.getText().toString().equals("") &&
                                        !activity_Safe_Load_Calculator.widthInput.getText().toString().equals("") &&
                                        !activity_Safe_Load_Calculator.thicknessInput.getText().toString().equals("")) {
                                    try {
                                        ((InputMethodManager) activity_Safe_Load_Calculator.getSystemService("input_method"))
                                                .
                                                        hideSoftInputFromWindow(activity_Safe_Load_Calculator.getCurrentFocus().getWindowToken(), 0);
                                    } catch (Exception ignored) {
                                    }
                                    double parseDouble = Double.parseDouble(activity_Safe_Load_Calculator.lengthInput.getText().toString());
                                    double parseDouble2 = Double.parseDouble(activity_Safe_Load_Calculator.widthInput.getText().toString());
                                    double parseDouble3 = Double.parseDouble(activity_Safe_Load_Calculator.thicknessInput.getText().toString());
                                    int selectedItemPosition = activity_Safe_Load_Calculator.lengthUnitSpinner.getSelectedItemPosition();
                                    int selectedItemPosition2 = activity_Safe_Load_Calculator.widthUnitSpinner.getSelectedItemPosition();
                                    int selectedItemPosition3 = activity_Safe_Load_Calculator.thicknessUnitSpinner.getSelectedItemPosition();
                                    int selectedItemPosition4 = activity_Safe_Load_Calculator.ratioSpinner.getSelectedItemPosition();
                                    int selectedItemPosition5 = activity_Safe_Load_Calculator.forceUnitSpinner.getSelectedItemPosition();
                                    double[] dArr = {parseDouble, parseDouble / 3.28084d, parseDouble / 1.09361d, parseDouble / 39.3701d, parseDouble / 100.0d, parseDouble / 1000.0d};
                                    double[] dArr2 = {parseDouble2, parseDouble2 / 3.28084d, parseDouble2 / 1.09361d, parseDouble2 / 39.3701d, parseDouble2 / 100.0d, parseDouble2 / 1000.0d};
                                    double[] dArr3 = {parseDouble3, parseDouble3 / 3.28084d, parseDouble3 / 1.09361d, parseDouble3 / 39.3701d, parseDouble3 / 100.0d, parseDouble3 / 1000.0d};
                                    double[] dArr4 = {0.008d, 0.06d};
                                    double[] dArr5 = {1.0d, 0.001d, 2.204d};
                                    double dArr6 = dArr[selectedItemPosition];
                                    double dArr7 = dArr2[selectedItemPosition2];
                                    double dArr8 = dArr3[selectedItemPosition3];
                                    double dArr9 = dArr4[selectedItemPosition4];
                                    String obj = activity_Safe_Load_Calculator.resultUnitSpinner.getSelectedItem().toString();
                                    activity_Safe_Load_Calculator.bendingUnitLabel.setText(obj);
                                    activity_Safe_Load_Calculator.shearUnitLabel.setText(obj);
                                    activity_Safe_Load_Calculator.deflectionUnitLabel.setText(obj);
                                    double d5 = dArr6 * dArr7 * dArr8;
                                    double d6 = 2400.0d * d5 * dArr5[selectedItemPosition5];
                                    double d7 = d5 * dArr9 * 7850.0d * dArr5[selectedItemPosition5];
                                    activity_Safe_Load_Calculator.concreteWeightValue.setText(TextFormatter.format(formatNumber(Double.valueOf(d6))));
                                    activity_Safe_Load_Calculator.steelWeightValue.setText(TextFormatter.format(formatNumber(Double.valueOf(d7))));
                                    activity_Safe_Load_Calculator.totalWeightValue.setText(TextFormatter.format(formatNumber(Double.valueOf(d6 + d7))));
                                } else if (TextUtils.isEmpty(activity_Safe_Load_Calculator.lengthInput.getText().toString())) {
                                    activity_Safe_Load_Calculator.lengthInput.setError(activity_Safe_Load_Calculator.resources.getString(R.string.value_));
                                } else if (TextUtils.isEmpty(activity_Safe_Load_Calculator.widthInput.getText().toString())) {
                                    activity_Safe_Load_Calculator.widthInput.setError(activity_Safe_Load_Calculator.resources.getString(R.string.value_));
                                } else if (TextUtils.isEmpty(activity_Safe_Load_Calculator.thicknessInput.getText().toString())) {
                                    activity_Safe_Load_Calculator.thicknessInput.setError(activity_Safe_Load_Calculator.resources.getString(R.string.value_));
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    });
                } else if (i == 2) {
                    {
                        setupUnitSpinner(Safe_Load_Calculator.this);
                    }
                    {
                        lengthLabel = (TextView) findViewById(R.id.a);
                        TextView textView = lengthLabel;
                        StringBuilder sb = new StringBuilder();
                        ViewTextHelper.setLabelText(resources, R.string.length, sb, " L", textView);
                        widthLabel = (TextView) findViewById(R.id.b);
                        TextView textView2 = widthLabel;
                        StringBuilder sb2 = new StringBuilder();
                        ViewTextHelper.setLabelText(resources, R.string.height, sb2, " h", textView2);
                        thicknessLabel = (TextView) findViewById(R.id.c);
                        TextView textView3 = thicknessLabel;
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(resources.getString(R.string.thickness));
                        sb3.append(" t");
                        textView3.setText(sb3.toString());
                    }
                    java.util.ArrayList<String> strArr2 = new java.util.ArrayList<>();
                    strArr2.add("Min");
                    strArr2.add("Max");
                    ArrayAdapter<String> arrayAdapter2 =
                            new ArrayAdapter<>(Safe_Load_Calculator.this, R.layout.spinner_item, strArr2);
                    arrayAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
                    ratioSpinner.setAdapter(arrayAdapter2);
                    imageView.setBackgroundResource(R.drawable.c1_retaing);
                    ratioSpinner.setOnItemSelectedListener(
                            new AdapterView.OnItemSelectedListener() {
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                                    steelRatioField.setText(
                                            (new double[]{1.0d, 2.0d})[ratioSpinner.getSelectedItemPosition()] + " %");
                                    calculateButton.performClick();
                                }

                                public void onNothingSelected(AdapterView<?> adapterView) {
                                }
                            });
                    calculateButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Safe_Load_Calculator activity_Safe_Load_Calculator = Safe_Load_Calculator.this;
                            int i = ZERO_INDEX;
                            Objects.requireNonNull(activity_Safe_Load_Calculator);
                            try {
                                if (!activity_Safe_Load_Calculator.lengthInput.getText().toString().equals("") &&
                                        !activity_Safe_Load_Calculator.widthInput.getText().toString().equals("") &&
                                        !activity_Safe_Load_Calculator.thicknessInput.getText().toString().equals("")) {
                                    try {
                                        ((InputMethodManager) activity_Safe_Load_Calculator.getSystemService("input_method"))
                                                .
                                                        hideSoftInputFromWindow(activity_Safe_Load_Calculator.getCurrentFocus().getWindowToken(), 0);
                                    } catch (Exception ignored) {
                                    }
                                    double parseDouble = Double.parseDouble(activity_Safe_Load_Calculator.lengthInput.getText().toString());
                                    double parseDouble2 = Double.parseDouble(activity_Safe_Load_Calculator.widthInput.getText().toString());
                                    double parseDouble3 = Double.parseDouble(activity_Safe_Load_Calculator.thicknessInput.getText().toString());
                                    int selectedItemPosition = activity_Safe_Load_Calculator.lengthUnitSpinner.getSelectedItemPosition();
                                    int selectedItemPosition2 = activity_Safe_Load_Calculator.widthUnitSpinner.getSelectedItemPosition();
                                    int selectedItemPosition3 = activity_Safe_Load_Calculator.thicknessUnitSpinner.getSelectedItemPosition();
                                    int selectedItemPosition4 = activity_Safe_Load_Calculator.ratioSpinner.getSelectedItemPosition();
                                    int selectedItemPosition5 = activity_Safe_Load_Calculator.forceUnitSpinner.getSelectedItemPosition();
                                    double[] dArr = {parseDouble, parseDouble / 3.28084d, parseDouble / 1.09361d, parseDouble / 39.3701d, parseDouble / 100.0d, parseDouble / 1000.0d};
                                    double[] dArr2 = {parseDouble2, parseDouble2 / 3.28084d, parseDouble2 / 1.09361d, parseDouble2 / 39.3701d, parseDouble2 / 100.0d, parseDouble2 / 1000.0d};
                                    double[] dArr3 = {parseDouble3, parseDouble3 / 3.28084d, parseDouble3 / 1.09361d, parseDouble3 / 39.3701d, parseDouble3 / 100.0d, parseDouble3 / 1000.0d};
                                    double[] dArr4 = {0.01d, 0.02d};
                                    double[] dArr5 = {1.0d, 0.001d, 2.204d};
                                    double dArr6 = dArr[selectedItemPosition];
                                    double dArr7 = dArr2[selectedItemPosition2];
                                    double dArr8 = dArr3[selectedItemPosition3];
                                    double dArr9 = dArr4[selectedItemPosition4];
                                    String obj = activity_Safe_Load_Calculator.resultUnitSpinner.getSelectedItem().toString();
                                    activity_Safe_Load_Calculator.bendingUnitLabel.setText(obj);
                                    activity_Safe_Load_Calculator.shearUnitLabel.setText(obj);
                                    activity_Safe_Load_Calculator.deflectionUnitLabel.setText(obj);
                                    double d5 = dArr6 * dArr7 * dArr8;
                                    double d6 = 2400.0d * d5 * dArr5[selectedItemPosition5];
                                    double d7 = d5 * dArr9 * 7850.0d * dArr5[selectedItemPosition5];
                                    activity_Safe_Load_Calculator.concreteWeightValue.setText(TextFormatter.format(formatNumber(Double.valueOf(d6))));
                                    activity_Safe_Load_Calculator.steelWeightValue.setText(TextFormatter.format(formatNumber(Double.valueOf(d7))));
                                    activity_Safe_Load_Calculator.totalWeightValue.setText(TextFormatter.format(formatNumber(Double.valueOf(d6 + d7))));
                                } else if (TextUtils.isEmpty(activity_Safe_Load_Calculator.lengthInput.getText().toString())) {
                                    activity_Safe_Load_Calculator.lengthInput.setError(activity_Safe_Load_Calculator.resources.getString(R.string.value_));
                                } else if (TextUtils.isEmpty(activity_Safe_Load_Calculator.widthInput.getText().toString())) {
                                    activity_Safe_Load_Calculator.widthInput.setError(activity_Safe_Load_Calculator.resources.getString(R.string.value_));
                                } else if (TextUtils.isEmpty(activity_Safe_Load_Calculator.thicknessInput.getText().toString())) {
                                    activity_Safe_Load_Calculator.thicknessInput.setError(activity_Safe_Load_Calculator.resources.getString(R.string.value_));
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    });
                } else if (i == 3) {
                    {
                        setupUnitSpinner(Safe_Load_Calculator.this);
                    }
                    imageView.setBackgroundResource(R.drawable.c1_slab);
                    {
                        lengthLabel = (TextView) findViewById(R.id.a);
                        TextView textView = lengthLabel;
                        StringBuilder sb = new StringBuilder();
                        ViewTextHelper.setLabelText(resources, R.string.length, sb, " L", textView);
                        widthLabel = (TextView) findViewById(R.id.b);
                        TextView textView2 = widthLabel;
                        StringBuilder sb2 = new StringBuilder();
                        ViewTextHelper.setLabelText(resources, R.string.width, sb2, " w", textView2);
                        thicknessLabel = (TextView) findViewById(R.id.c);
                        TextView textView3 = thicknessLabel;
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(resources.getString(R.string.thickness));
                        sb3.append(" t");
                        textView3.setText(sb3.toString());
                    }
                    java.util.ArrayList<String> strArr3 = new java.util.ArrayList<>();
                    strArr3.add("Min");
                    strArr3.add("Max");
                    ArrayAdapter<String> arrayAdapter3 =
                            new ArrayAdapter<>(Safe_Load_Calculator.this, R.layout.spinner_item, strArr3);
                    arrayAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
                    ratioSpinner.setAdapter(arrayAdapter3);
                    ratioSpinner.setOnItemSelectedListener(
                            new AdapterView.OnItemSelectedListener() {
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                                    steelRatioField.setText(
                                            (new double[]{0.5d, 0.8d})[ratioSpinner.getSelectedItemPosition()] + " %");
                                    calculateButton.performClick();
                                }

                                public void onNothingSelected(AdapterView<?> adapterView) {
                                }
                            });
                    calculateButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            Safe_Load_Calculator activity_Safe_Load_Calculator = Safe_Load_Calculator.this;
                            int i = ZERO_INDEX;
                            Objects.requireNonNull(activity_Safe_Load_Calculator);
                            try {
                                if (!activity_Safe_Load_Calculator.lengthInput.getText().toString().equals("") &&
                                        !activity_Safe_Load_Calculator.widthInput.getText().toString().equals("") &&
                                        !activity_Safe_Load_Calculator.thicknessInput.getText().toString().equals("")) {
                                    try {
                                        ((InputMethodManager) activity_Safe_Load_Calculator.getSystemService("input_method"))
                                                .
                                                        hideSoftInputFromWindow(activity_Safe_Load_Calculator.getCurrentFocus().getWindowToken(), 0);
                                    } catch (Exception ignored) {
                                    }
                                    double parseDouble = Double.parseDouble(activity_Safe_Load_Calculator.lengthInput.getText().toString());
                                    double parseDouble2 = Double.parseDouble(activity_Safe_Load_Calculator.widthInput.getText().toString());
                                    double parseDouble3 = Double.parseDouble(activity_Safe_Load_Calculator.thicknessInput.getText().toString());
                                    int selectedItemPosition = activity_Safe_Load_Calculator.lengthUnitSpinner.getSelectedItemPosition();
                                    int selectedItemPosition2 = activity_Safe_Load_Calculator.widthUnitSpinner.getSelectedItemPosition();
                                    int selectedItemPosition3 = activity_Safe_Load_Calculator.thicknessUnitSpinner.getSelectedItemPosition();
                                    int selectedItemPosition4 = activity_Safe_Load_Calculator.ratioSpinner.getSelectedItemPosition();
                                    int selectedItemPosition5 = activity_Safe_Load_Calculator.forceUnitSpinner.getSelectedItemPosition();
                                    double[] dArr = {parseDouble, parseDouble / 3.28084d, parseDouble / 1.09361d, parseDouble / 39.3701d, parseDouble / 100.0d, parseDouble / 1000.0d};
                                    double[] dArr2 = {parseDouble2, parseDouble2 / 3.28084d, parseDouble2 / 1.09361d, parseDouble2 / 39.3701d, parseDouble2 / 100.0d, parseDouble2 / 1000.0d};
                                    double[] dArr3 = {parseDouble3, parseDouble3 / 3.28084d, parseDouble3 / 1.09361d, parseDouble3 / 39.3701d, parseDouble3 / 100.0d, parseDouble3 / 1000.0d};
                                    double[] dArr4 = {0.005d, 0.008d};
                                    double[] dArr5 = {1.0d, 0.001d, 2.204d};
                                    double dArr6 = dArr[selectedItemPosition];
                                    double dArr7 = dArr2[selectedItemPosition2];
                                    double dArr8 = dArr3[selectedItemPosition3];
                                    double dArr9 = dArr4[selectedItemPosition4];
                                    String obj = activity_Safe_Load_Calculator.resultUnitSpinner.getSelectedItem().toString();
                                    activity_Safe_Load_Calculator.bendingUnitLabel.setText(obj);
                                    activity_Safe_Load_Calculator.shearUnitLabel.setText(obj);
                                    activity_Safe_Load_Calculator.deflectionUnitLabel.setText(obj);
                                    double d5 = dArr6 * dArr7 * dArr8;
                                    double d6 = 2400.0d * d5 * dArr5[selectedItemPosition5];
                                    double d7 = d5 * dArr9 * 7850.0d * dArr5[selectedItemPosition5];
                                    activity_Safe_Load_Calculator.concreteWeightValue.setText(TextFormatter.format(formatNumber(Double.valueOf(d6))));
                                    activity_Safe_Load_Calculator.steelWeightValue.setText(TextFormatter.format(formatNumber(Double.valueOf(d7))));
                                    activity_Safe_Load_Calculator.totalWeightValue.setText(TextFormatter.format(formatNumber(Double.valueOf(d6 + d7))));
                                } else if (TextUtils.isEmpty(activity_Safe_Load_Calculator.lengthInput.getText().toString())) {
                                    activity_Safe_Load_Calculator.lengthInput.setError(activity_Safe_Load_Calculator.resources.getString(R.string.value_));
                                } else if (TextUtils.isEmpty(activity_Safe_Load_Calculator.widthInput.getText().toString())) {
                                    activity_Safe_Load_Calculator.widthInput.setError(activity_Safe_Load_Calculator.resources.getString(R.string.value_));
                                } else if (TextUtils.isEmpty(activity_Safe_Load_Calculator.thicknessInput.getText().toString())) {
                                    activity_Safe_Load_Calculator.thicknessInput.setError(activity_Safe_Load_Calculator.resources.getString(R.string.value_));
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    });
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                calculateButton.performClick();
                try {
                    shareResults(Safe_Load_Calculator.this);
                } catch (Exception ignored) {
                }
            }
        });
        printButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                calculateButton.performClick();
                try {
                    if (!lengthInput.getText().toString().equals("") &&
                            !widthInput.getText().toString().equals("") &&
                            !thicknessInput.getText().toString().equals("") &&
                            !steelRatioField.getText().toString().equals("")) {
                        View findViewById = getWindow().getDecorView().findViewById(R.id.print_layout);
                        Bitmap createBitmap = Bitmap.createBitmap(findViewById.getWidth(), findViewById.getHeight(), Bitmap.Config.ARGB_8888);
                        findViewById.draw(new Canvas(createBitmap));
                        PrintHelper bitmapPrinter = new PrintHelper(Safe_Load_Calculator.this);
                        bitmapPrinter.setScaleMode(1);
                        bitmapPrinter.printBitmap("enter name", createBitmap);
                        return;
                    }
                    Toast.makeText(Safe_Load_Calculator.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                } catch (Exception ignored) {
                }
            }
        });
    }
}
