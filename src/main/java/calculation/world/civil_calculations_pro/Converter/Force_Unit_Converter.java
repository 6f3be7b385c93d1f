/*
 * Force unit conversion screen: it turns one typed value in a chosen source unit into a chosen
 * target unit, and it also fills a table showing the same force in fifteen fixed units. The
 * activity's onCreate binds the views, labels the table rows, fills two unit spinners and wires
 * their listeners. Two handlers share one pipeline: the calculate button's click handler and
 * ConversionWatcher, the text watcher on the input field. Each parses the input and divides it by
 * the source unit's units-per-newton factor to get newtons. It then multiplies by each target
 * factor and writes formatted strings into the result views. A share button sends the current
 * numbers as plain text, and a back button closes the screen.
 */
package calculation.world.civil_calculations_pro.Converter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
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

import format.TextFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Force_Unit_Converter extends BaseActivity {
    /**
     * Resources taken from the context that LocaleHelper.setLocale returns for the saved
     * "Language_save" preference. Title and share strings are read from this object so they follow
     * the chosen language rather than the system one.
     */
    public Resources H;
    public TextView I,J,K,L,M,N,O,P,Q,R,S,T,U,V,W,X,c0,d0,e0,f0,g0,h0,i0,j0,k0,l0,m0,n0,o0,p0,q0;
	/**
	 * Y selects the source unit and Z the target unit; their positions index CTS and CTS2
	 * respectively.
	 */
	public Spinner Y,Z;
    public Button a0;
    public EditText b0;

	/**
	 * A single watcher instance, attached to b0 in onCreate, that recomputes every result on each
	 * edit of the input.
	 */
	public ConversionWatcher r0 = new ConversionWatcher();

    // The resource class is written out in full: the field R hides its simple name.
    @Override
	public final void onCreate(Bundle bundle){
    	// Setup order matters here: views are bound and labelled first, then the spinners get
    	// adapters and listeners, and the click handler is assigned last. All handlers read Y, Z
    	// and the result views, so those must exist before any handler can do useful work.
    	super.onCreate(bundle);
    	setContentView(calculation.world.civil_calculations_pro.R.layout.conversion_units);
        // Keeps the soft keyboard closed when the screen opens, even though the input field is
        // present.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        SharedPreferences sh = PreferenceManager.getDefaultSharedPreferences(this);
        H = LocaleHelper.setLocale(this, sh.getString("Language_save", ""))
                .getResources();
    	I = findViewById(calculation.world.civil_calculations_pro.R.id.u1);
        J = (TextView) findViewById(calculation.world.civil_calculations_pro.R.id.u2);
        // Every second table row, both value cell and label, gets this light background, giving
        // the table alternating stripes.
        J.setBackgroundColor(Color.parseColor("#D9DBE6"));
    	K =  findViewById(calculation.world.civil_calculations_pro.R.id.u3);
    	L = findViewById(calculation.world.civil_calculations_pro.R.id.u4);
    	 L.setBackgroundColor(Color.parseColor("#D9DBE6"));
    	M =  findViewById(calculation.world.civil_calculations_pro.R.id.u5);
    	N = findViewById(calculation.world.civil_calculations_pro.R.id.u6);
        N.setBackgroundColor(Color.parseColor("#D9DBE6"));
    	O =  findViewById(calculation.world.civil_calculations_pro.R.id.u7);
    	P =  findViewById(calculation.world.civil_calculations_pro.R.id.u8);
        P.setBackgroundColor(Color.parseColor("#D9DBE6"));
    	Q = findViewById(calculation.world.civil_calculations_pro.R.id.u9);
    	R =  findViewById(calculation.world.civil_calculations_pro.R.id.u10);
        R.setBackgroundColor(Color.parseColor("#D9DBE6"));
    	S = findViewById(calculation.world.civil_calculations_pro.R.id.u11);
    	T =  findViewById(calculation.world.civil_calculations_pro.R.id.u12);
        T.setBackgroundColor(Color.parseColor("#D9DBE6"));
    	U = findViewById(calculation.world.civil_calculations_pro.R.id.u13);
    	V =  findViewById(calculation.world.civil_calculations_pro.R.id.u14);
        V.setBackgroundColor(Color.parseColor("#D9DBE6"));
    	W = findViewById(calculation.world.civil_calculations_pro.R.id.u15);
    	findViewById(calculation.world.civil_calculations_pro.R.id.a16).setBackgroundColor(Color.parseColor("#455E42"));
    	findViewById(calculation.world.civil_calculations_pro.R.id.u16).setBackgroundColor(Color.parseColor("#455E42"));
    	b0 = (EditText) findViewById(calculation.world.civil_calculations_pro.R.id.enter_value);
    	// Seeds the input with 1 so that the first computation shows one source unit in every
    	// target unit.
    	b0.setText("1");
    	// The watcher is attached only after the initial text is set, so that setText call does
    	// not fire it while Y, Z and X are still unbound; an early call would end in the watcher's
    	// swallowed exception.
    	b0.addTextChangedListener(r0);
    	X = (TextView) findViewById(calculation.world.civil_calculations_pro.R.id.result);
         ((TextView) findViewById(calculation.world.civil_calculations_pro.R.id.textView201)).setText(H.getString(calculation.world.civil_calculations_pro.R.string.force));
        TextView textView10 = findViewById(calculation.world.civil_calculations_pro.R.id.textView10);
    	a0 = (Button) findViewById(calculation.world.civil_calculations_pro.R.id.calculate);
        c0 = findViewById(calculation.world.civil_calculations_pro.R.id.a1);
        // Labels are set in code, in the same order as the multipliers in the handlers: N, dyn,
        // daN, KN, kgf, lbf, kip, mN, µN, nN, pN, fN, aN, J/m, J/cm.
        c0.setText("N");
        d0 = findViewById(calculation.world.civil_calculations_pro.R.id.a2);
        d0.setBackgroundColor(Color.parseColor("#D9DBE6"));
        d0.setText("dyn");
        e0 = findViewById(calculation.world.civil_calculations_pro.R.id.a3);
        e0.setText("daN");
        f0 = findViewById(calculation.world.civil_calculations_pro.R.id.a4);
        f0.setBackgroundColor(Color.parseColor("#D9DBE6"));
        f0.setText("KN");
        g0 = findViewById(calculation.world.civil_calculations_pro.R.id.a5);
        g0.setText("kgf");
        h0 = findViewById(calculation.world.civil_calculations_pro.R.id.a6);
        h0.setBackgroundColor(Color.parseColor("#D9DBE6"));
        h0.setText("lbf");
        i0 = findViewById(calculation.world.civil_calculations_pro.R.id.a7);
        i0.setText("kip");
        j0 = findViewById(calculation.world.civil_calculations_pro.R.id.a8);
        j0.setBackgroundColor(Color.parseColor("#D9DBE6"));
        j0.setText("mN");
        k0 = findViewById(calculation.world.civil_calculations_pro.R.id.a9);
        k0.setText("\u03bcN");
        l0 = findViewById(calculation.world.civil_calculations_pro.R.id.a10);
        l0.setBackgroundColor(Color.parseColor("#D9DBE6"));
        l0.setText("nN");
        m0 = findViewById(calculation.world.civil_calculations_pro.R.id.a11);
        m0.setText("pN");
        n0 = findViewById(calculation.world.civil_calculations_pro.R.id.a12);
        n0.setBackgroundColor(Color.parseColor("#D9DBE6"));
        n0.setText("fN");
        o0 = findViewById(calculation.world.civil_calculations_pro.R.id.a13);
        o0.setText("aN");
        p0 = findViewById(calculation.world.civil_calculations_pro.R.id.a14);
        p0.setBackgroundColor(Color.parseColor("#D9DBE6"));
        p0.setText("J/m");
        q0 = findViewById(calculation.world.civil_calculations_pro.R.id.a15);
        q0.setText("J/cm");

        Y = findViewById(calculation.world.civil_calculations_pro.R.id.spinner_1);
        // Source unit list. Its order must match CTS index by index, because the handlers look up
        // the factor by selected position. Position 0 (N) is the initial selection.
        final List<String> Spinner_Units1  = new ArrayList<>(Arrays.asList(
                "N", "dyn", "daN", "KN", "kgf","lbf", "kip", "mN",
                "\u03bcN", "nN", "pN", "fN", "aN", "J/m","j/cm"));
        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<>(
                this, calculation.world.civil_calculations_pro.R.layout.spinner_item, Spinner_Units1);

        dataAdapter1
                .setDropDownViewResource(calculation.world.civil_calculations_pro.R.layout.spinner_dropdown_item);

        // attaching data adapter to spinner
        Y.setAdapter(dataAdapter1);
        Z = findViewById(calculation.world.civil_calculations_pro.R.id.spinner_2);
        // Target unit list, with N and dyn swapped compared to the first list, so the target
        // starts on dyn. CTS2 swaps its first two factors to match this order.
        final List<String> Spinner_Units2 = new ArrayList<>(Arrays.asList(
                "dyn", "N", "daN", "KN", "kgf","lbf", "kip", "mN",
                "\u03bcN", "nN", "pN", "fN", "aN", "J/m","j/cm"));
        ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<>(
                this, calculation.world.civil_calculations_pro.R.layout.spinner_item, Spinner_Units2);

        dataAdapter2
                .setDropDownViewResource(calculation.world.civil_calculations_pro.R.layout.spinner_dropdown_item);

        // attaching data adapter to spinner
        Z.setAdapter(dataAdapter2);
        // Changing the source unit reuses the button's click handler through performClick, so all
        // results refresh from the current input.
        Y.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() { 
            @Override
            public void onItemSelected(AdapterView<?> parentView,View selectedItemView, int position, long id) {
            	a0.performClick();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
        // Same as the source spinner: a new target unit recomputes everything through the click
        // handler.
        Z.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() { 
            @Override
            public void onItemSelected(AdapterView<?> parentView,View selectedItemView, int position, long id) {
            	a0.performClick();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
        // Full recomputation: reads the input and both spinner positions, then rewrites X and all
        // fifteen table cells. ConversionWatcher repeats this logic, so any change to the factors
        // or formats must be made in both places.
        a0.setOnClickListener(new View.OnClickListener() {
            @Override 
            public void onClick(View v) {
		    	try{
		    		  // An empty field skips the work and leaves the previous results on screen.
		    		  if(!b0.getText().toString().equals("")) {
                              String TS3 = b0.getText().toString();
                              // Input that is not a number, such as a lone minus sign or dot,
                              // makes parseDouble throw; the catch below absorbs it and the old
                              // results remain.
                              double TS4 = Double.parseDouble(TS3);
                              // A spinner with no selection reports position -1. The array lookup
                              // then throws and is absorbed by the same catch.
                              int idx = Y.getSelectedItemPosition();
                              int idy = Z.getSelectedItemPosition();
                              // Units per newton for each position of the first spinner
                              double[] CTS = {1.0, 100000.0, 0.1, 0.001, 0.1019721, 0.2248091, 0.0002248091, 1000.0,
                                      1E06, 1E09, 1E12, 1E15, 1E18, 1.0, 0.01};
                              // Units per newton for each position of the second spinner
                              double[] CTS2 = {100000.0, 1.0, 0.1, 0.001, 0.1019721, 0.2248091, 0.0002248091, 1000.0, 1E06,
                                      1E09, 1E12, 1E15, 1E18, 1.0, 0.01};
			    		// Dividing by the source factor gives newtons, and multiplying by the
			    		// target factor gives the target unit. Example: 1 kgf to N is 1 /
			    		// 0.1019721 * 1.0 ≈ 9.806604; 1 N to dyn is 1 / 1.0 * 100000 = 100000,
			    		// shown as 100,000.
			    		double CtS = (TS4) /(CTS[idx]) * 1 * CTS2[idy];
			    		// The main result and the newton row use grouping and up to six decimals.
			    		// Every other row uses up to five decimals with no grouping.
			    		String String_For_Result_BOX2 = new DecimalFormat("#,###.######").format(CtS);
			    		X.setText(Html.fromHtml(String_For_Result_BOX2));
			    		// Each table row multiplies the newton value by that row's own
			    		// units-per-newton factor, independent of the target spinner.
			    		double CtS2 = (TS4) /(CTS[idx]) * 1;
			    		String String_For_Result_BOX3 = new DecimalFormat("#,###.######").format(CtS2);
			    		I.setText(Html.fromHtml(String_For_Result_BOX3));
			    		double CtS3 = (TS4) /(CTS[idx]) * 100000;
			    		String String_For_Result_BOX4 = new DecimalFormat("####.#####").format(CtS3);
			    		// From this row on, the formatted number passes through
			    		// TextFormatter.format before the HTML parsing that fills the cell.
			    		J.setText(Html.fromHtml(TextFormatter.format(String_For_Result_BOX4)));
			    		double CtS4 = (TS4) /(CTS[idx]) * (0.1);
			    		String String_For_Result_BOX5 = new DecimalFormat("####.#####").format(CtS4);
			    		K.setText(Html.fromHtml(TextFormatter.format(String_For_Result_BOX5)));
			    		double CtS5 = (TS4) /(CTS[idx]) * (0.001);
			    		String String_For_Result_BOX6 = new DecimalFormat("####.#####").format(CtS5);
			    		L.setText(Html.fromHtml(TextFormatter.format(String_For_Result_BOX6)));
			    		double CtS6 = (TS4) /(CTS[idx]) * (0.1019721);
			    		String String_For_Result_BOX7 = new DecimalFormat("####.#####").format(CtS6);
			    		M.setText(Html.fromHtml(TextFormatter.format(String_For_Result_BOX7)));
			    		double CtS7 = (TS4) /(CTS[idx]) * (0.2248091);
			    		String String_For_Result_BOX8 = new DecimalFormat("####.#####").format(CtS7);
			    		N.setText(Html.fromHtml(TextFormatter.format(String_For_Result_BOX8)));
			    		double CtS8 = (TS4) /(CTS[idx]) * (0.0002248091);
			    		String String_For_Result_BOX9 = new DecimalFormat("####.#####").format(CtS8);
			    		O.setText(Html.fromHtml(TextFormatter.format(String_For_Result_BOX9)));
			    		double CtS9 = (TS4) /(CTS[idx]) * (1000);
			    		String String_For_Result_BOX10 = new DecimalFormat("####.#####").format(CtS9);
			    		P.setText(Html.fromHtml(TextFormatter.format(String_For_Result_BOX10)));
			    		double CtS10 = (TS4) /(CTS[idx]) * (1e+6);
			    		String String_For_Result_BOX11 = new DecimalFormat("####.#####").format(CtS10);
			    		Q.setText(Html.fromHtml(TextFormatter.format(String_For_Result_BOX11)));
			    		double CtS11 = (TS4) /(CTS[idx]) * (1e+9);
			    		String String_For_Result_BOX12 = new DecimalFormat("####.#####").format(CtS11);
			    		R.setText(Html.fromHtml(TextFormatter.format(String_For_Result_BOX12)));
			    		double CtS12 = (TS4) /(CTS[idx]) * (1e+12);
			    		String String_For_Result_BOX13 = new DecimalFormat("####.#####").format(CtS12);
			    		S.setText(Html.fromHtml(TextFormatter.format(String_For_Result_BOX13)));
			    		double CtS13 = (TS4) /(CTS[idx]) * (1e+15);
			    		String String_For_Result_BOX14 = new DecimalFormat("####.#####").format(CtS13);
			    		T.setText(Html.fromHtml(TextFormatter.format(String_For_Result_BOX14)));
			    		double CtS14 = (TS4) /(CTS[idx]) * (1e+18);
			    		String String_For_Result_BOX15 = new DecimalFormat("####.#####").format(CtS14);
			    		U.setText(Html.fromHtml(TextFormatter.format(String_For_Result_BOX15)));
			    		// J/m shares factor 1 with N, and J/cm is 0.01 per newton. These match
			    		// positions 13 and 14 of both tables.
			    		double CtS15 = (TS4) /(CTS[idx]) * 1;
			    		String String_For_Result_BOX16 = new DecimalFormat("####.#####").format(CtS15);
			    		V.setText(Html.fromHtml(TextFormatter.format(String_For_Result_BOX16)));
			    		double CtS16 = (TS4) /(CTS[idx]) * 0.01;
			    		String String_For_Result_BOX17 = new DecimalFormat("####.#####").format(CtS16);
			    		W.setText(Html.fromHtml(TextFormatter.format(String_For_Result_BOX17)));

                    }
                } catch (Exception ignored) {

				}
            }
        });

        ((TextView) findViewById(
                calculation.world.civil_calculations_pro.R.id.tool_bar_name)).setText(H
                .getString(calculation.world.civil_calculations_pro.R.string.force_unit1));

        ((ImageView) findViewById(calculation.world.civil_calculations_pro.R.id.about)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty input only triggers a short warning toast. Execution continues, so the
                // share text is still built from whatever the views currently show.
                String TEXT_FOR_Device_length = b0.getText().toString();
                if(TEXT_FOR_Device_length.length()<1){
                    Toast.makeText(Force_Unit_Converter.this ,calculation.world.civil_calculations_pro.R.string.Attention_text,Toast.LENGTH_SHORT).show();
                }
                StringBuilder stringBuilder = new StringBuilder();
                // Share text layout: the input with its source unit, the main result with its
                // target unit, then each table value followed by its label in table order. It ends
                // with the localized share line and a store link built from this app's package
                // name.
                stringBuilder.append("Calculation Of Force Conversion : ").append("\n").append("Force").append(" : ").append(b0.getText()).append(" : ").append(Y.getSelectedItem().toString()).append("\n").append("Result").append(" : ").append(X.getText())
                        .append(" : ").append(Z.getSelectedItem().toString()).append("\n")
                        .append("\t\t\t\tResults With Different\t\t").append("\n")
                        .append(I.getText()).append(" : ").append(c0.getText()).append("\n")
                        .append(J.getText()).append(" : ").append(d0.getText()).append("\n")
                        .append(K.getText()).append(" : ").append(e0.getText()).append("\n")
                        .append(L.getText()).append(" : ").append(f0.getText()).append("\n")
                        .append(M.getText()).append(" : ").append(g0.getText()).append("\n")
                        .append(N.getText()).append(" : ").append(h0.getText()).append("\n")
                        .append(O.getText()).append(" : ").append(i0.getText()).append("\n")
                        .append(P.getText()).append(" : ").append(j0.getText()).append("\n")
                        .append(Q.getText()).append(" : ").append(k0.getText()).append("\n")
                        .append(R.getText()).append(" : ").append(l0.getText()).append("\n")
                        .append(S.getText()).append(" : ").append(m0.getText()).append("\n")
                        .append(T.getText()).append(" : ").append(n0.getText()).append("\n")
                        .append(U.getText()).append(" : ").append(o0.getText()).append("\n")
                        .append(V.getText()).append(" : ").append(p0.getText()).append("\n")
                        .append(W.getText()).append(" : ").append(q0.getText()).append("\n")
                        .append("\t\t\t\t ").append("\t\t").append("\n")
                        .append(H.getString(calculation.world.civil_calculations_pro.R.string.app_share_text))
                        .append(" \n")
                        .append("https://play.google.com/store/apps/details?id=")
                        .append(getPackageName()).append("\n\n");
                // A plain ACTION_SEND intent with a text/plain type, started directly, so the
                // system picks or asks for the receiving app.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, stringBuilder.toString());
                intent.setType("text/plain");
                startActivity(intent);
            }
        });

        ((ImageView) findViewById(calculation.world.civil_calculations_pro.R.id.back_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to the previous one.
                finish();
            }
        });
    }

    /**
     * Text watcher that reruns the same conversion as the calculate button on every edit, so
     * results update while typing. Only afterTextChanged does work; the other two callbacks are
     * required by the interface and left empty.
     */
    private class ConversionWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start,int count,int after){
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,int count){
        }

        @Override
        public void afterTextChanged(Editable s){
            // As in the click handler, parse and index errors from partial input are swallowed,
            // and the display keeps its last good values.
            try{

                // Reads the field through b0 rather than the Editable argument; both hold the same
                // text here, since the watcher is attached only to b0.
                if(!b0.getText().toString().equals("")) {

                    String TS3 = b0.getText().toString();
                    double TS4 = Double.parseDouble(TS3);
                    int idx = Y.getSelectedItemPosition();
                    // Positions index the same two factor tables as the click handler, whose
                    // entries follow the order of the two spinner lists.
                    int idy = Z.getSelectedItemPosition();
                    // Units per newton for each position of the first spinner
                    double[] CTS = {1.0, 100000.0, 0.1, 0.001, 0.1019721, 0.2248091, 0.0002248091, 1000.0, 1E06,
                            1E09, 1E12, 1E15, 1E18, 1.0, 0.01};
                    // Units per newton for each position of the second spinner
                    double[] CTS2 = {100000.0, 1.0, 0.1, 0.001, 0.1019721, 0.2248091, 0.0002248091, 1000.0, 1E06, 1E09,
                            1E12, 1E15, 1E18, 1.0, 0.01};

                    // Same conversion as the click handler: input divided by the source factor
                    // gives newtons, then multiplied by the target factor. Example: 5 KN to lbf is
                    // 5 / 0.001 * 0.2248091 ≈ 1124.0455.
                    double CtS = (TS4) / (CTS[idx]) * 1 * CTS2[idy];
                    String String_For_Result_BOX2 = new DecimalFormat("#,###.######").format(CtS);
                    X.setText(Html.fromHtml(String_For_Result_BOX2));
                    // The newton row: the input divided by the source factor, with no target
                    // factor applied.
                    double CtS2 = (TS4) / (CTS[idx]) * 1;
                    String String_For_Result_BOX3 = new DecimalFormat("#,###.######").format(CtS2);
                    I.setText(Html.fromHtml(String_For_Result_BOX3));
                    double CtS3 = (TS4) / (CTS[idx]) * 100000;
                    String String_For_Result_BOX4 = new DecimalFormat("####.#####").format(CtS3);
                    J.setText(Html.fromHtml(TextFormatter.format(String_For_Result_BOX4)));
                    double CtS4 = (TS4) / (CTS[idx]) * (0.1);
                    String String_For_Result_BOX5 = new DecimalFormat("####.#####").format(CtS4);
                    K.setText(Html.fromHtml(TextFormatter.format(String_For_Result_BOX5)));
                    double CtS5 = (TS4) / (CTS[idx]) * (0.001);
                    String String_For_Result_BOX6 = new DecimalFormat("####.#####").format(CtS5);
                    L.setText(Html.fromHtml(TextFormatter.format(String_For_Result_BOX6)));
                    double CtS6 = (TS4) / (CTS[idx]) * (0.1019721);
                    String String_For_Result_BOX7 = new DecimalFormat("####.#####").format(CtS6);
                    M.setText(Html.fromHtml(TextFormatter.format(String_For_Result_BOX7)));
                    double CtS7 = (TS4) / (CTS[idx]) * (0.2248091);
                    String String_For_Result_BOX8 = new DecimalFormat("####.#####").format(CtS7);
                    N.setText(Html.fromHtml(TextFormatter.format(String_For_Result_BOX8)));
                    double CtS8 = (TS4) / (CTS[idx]) * (0.0002248091);
                    String String_For_Result_BOX9 = new DecimalFormat("####.#####").format(CtS8);
                    O.setText(Html.fromHtml(TextFormatter.format(String_For_Result_BOX9)));
                    double CtS9 = (TS4) / (CTS[idx]) * (1000);
                    String String_For_Result_BOX10 = new DecimalFormat("####.#####").format(CtS9);
                    P.setText(Html.fromHtml(TextFormatter.format(String_For_Result_BOX10)));
                    double CtS10 = (TS4) / (CTS[idx]) * (1e+6);
                    String String_For_Result_BOX11 = new DecimalFormat("####.#####").format(CtS10);
                    Q.setText(Html.fromHtml(TextFormatter.format(String_For_Result_BOX11)));
                    double CtS11 = (TS4) / (CTS[idx]) * (1e+9);
                    String String_For_Result_BOX12 = new DecimalFormat("####.#####").format(CtS11);
                    R.setText(Html.fromHtml(TextFormatter.format(String_For_Result_BOX12)));
                    double CtS12 = (TS4) / (CTS[idx]) * (1e+12);
                    String String_For_Result_BOX13 = new DecimalFormat("####.#####").format(CtS12);
                    S.setText(Html.fromHtml(TextFormatter.format(String_For_Result_BOX13)));
                    double CtS13 = (TS4) / (CTS[idx]) * (1e+15);
                    String String_For_Result_BOX14 = new DecimalFormat("####.#####").format(CtS13);
                    T.setText(Html.fromHtml(TextFormatter.format(String_For_Result_BOX14)));
                    double CtS14 = (TS4) / (CTS[idx]) * (1e+18);
                    String String_For_Result_BOX15 = new DecimalFormat("####.#####").format(CtS14);
                    U.setText(Html.fromHtml(TextFormatter.format(String_For_Result_BOX15)));
                    // The J/m row repeats the newton value and the J/cm row scales it by 0.01,
                    // matching the last two entries of each factor table.
                    double CtS15 = (TS4) / (CTS[idx]) * 1;
                    String String_For_Result_BOX16 = new DecimalFormat("####.#####").format(CtS15);
                    V.setText(Html.fromHtml(TextFormatter.format(String_For_Result_BOX16)));
                    double CtS16 = (TS4) / (CTS[idx]) * 0.01;
                    String String_For_Result_BOX17 = new DecimalFormat("####.#####").format(CtS16);
                    W.setText(Html.fromHtml(TextFormatter.format(String_For_Result_BOX17)));

                }
            } catch (Exception ignored) {
            }
        }
    }
}
