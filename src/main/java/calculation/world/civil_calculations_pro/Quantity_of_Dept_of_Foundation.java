/*
 * Runs a screen that computes a minimum foundation depth from a structure's load, the soil's
 * density and an angle. onCreate sets up the layout, reads strings from a context in the saved
 * language, and starts a license check through LicenseChecker. That check reports back through
 * LicenseCallback, which posts results to the UI thread via handler. The calculate handler reads
 * the inputs and writes the formatted depth into volumeResult. The m, ft, yrd and brass buttons
 * rewrite the factor texts and then re-run calculate. The share and print buttons export whatever
 * the screen currently shows.
 */
package calculation.world.civil_calculations_pro;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.provider.Settings;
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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;


import base.BaseActivity;

import app.ui.FoundationDialogRunnable;
import app.ui.FoundationResultRunnable;
import app.ui.LocaleHelper;

import java.text.DecimalFormat;


import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import app.ui.NumberInputWatcher;
import androidx.print.PrintHelper;
import licensing.LicenseCallbackWrapper;
import licensing.LicenseChecker;
import licensing.LicenseConfig;
import licensing.LicenseResultListener;

public class Quantity_of_Dept_of_Foundation extends BaseActivity
{

	/**
	 * Static and shared by every instance; onCreate passes it into LicenseConfig together with the
	 * package name and the device id.
	 */
	public static final byte[] licenseKey = {
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
		0, 0, 0, 0, 0, 0, 0, 0, 0, 0
	};

	public Resources resources;
	public TextView statusText;
	public Button checkLicenseButton;
	/**
	 * Created once in onCreate and handed to every checkAccess call, so all license results come
	 * back to the one inner-class instance.
	 */
	public LicenseCallback licenseCallback;
	public LicenseChecker licenseChecker;
	/**
	 * Built in onCreate on the UI thread. showMessage and dontAllow post through it, so it must
	 * exist before the first checkLicense call.
	 */
	public Handler handler;

	public EditText valueInput;
	public EditText valueInput2;
	public EditText valueInput3;
	/**
	 * The calculate handler reads this as the angle φ in degrees, and onCreate gives it the angle
	 * hint.
	 */
	public EditText priceInput;
	public EditText tripInput;
	public EditText quantityInput;
	public Spinner unitSpinner;
	public Spinner unitSpinner2;
	public Spinner areaUnitSpinner;
	public Spinner phiSpinner;
	public Spinner materialSpinner;
	public TextView shareButton;
	public TextView calculateButton;
	public TextView printButton;
	public TextView titleText;
	public TextView volume1Label;
	public TextView trip1Label;
	public TextView cost1Label;
	public TextView volumeResult;
	public TextView tripResult;
	public TextView costResult;
	public TextView volumeUnit;
	public TextView tripUnit;
	public TextView costUnit;
	public TextView mUnit;
	public TextView ftUnit;
	public TextView ydUnit;
	public TextView brassUnit;
	public TextView label1;
	public TextView label2;
	public TextView label3;
	/**
	 * onCreate fills these with the unit multipliers written by the unit buttons; the calculate
	 * handler scales the depth by factor1.
	 */
	public TextView factor1;
	public TextView factor2;
	public TextView factor3;

	/**
	 * Wraps the message in a FoundationResultRunnable and posts it to the activity's handler, so
	 * the work runs on the thread that built the handler rather than on the caller's thread.
	 */
	public static void showMessage(final Quantity_of_Dept_of_Foundation quantity_of_dept_of_foundation, final java.lang.String s)
	{
		Handler mainHandler = quantity_of_dept_of_foundation.handler;
		FoundationResultRunnable foundationResultRunnable = new FoundationResultRunnable(quantity_of_dept_of_foundation, s);
		mainHandler.post(foundationResultRunnable);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.excuvation);

		// An absent preference yields "" as the language code. The Resources from the localized
		// context are used for every later getString call, so the texts set below follow the saved
		// language.
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		String languageCode = sharedPreferences.getString("Language_save", "");
		Context localizedContext = LocaleHelper.setLocale(this, languageCode);
		resources = localizedContext.getResources();
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		// These two views, and resources, must be assigned before the first checkLicense call
		// below, because checkLicense writes to both views and reads a string.
		statusText = (TextView) findViewById(R.id.status_text);
		checkLicenseButton = (Button) findViewById(R.id.check_license_button);
		checkLicenseButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view)
			{
				checkLicense();
			}
		});
		handler = new Handler();
		// The device's ANDROID_ID goes into LicenseConfig together with the key and package name.
		String androidId = Settings.Secure.getString(getContentResolver(), "android_id");
		licenseCallback = new LicenseCallback();
		LicenseConfig licenseConfig = new LicenseConfig(licenseKey, getPackageName(), androidId);
		licenseChecker = new LicenseChecker(this, new LicenseCallbackWrapper(this, licenseConfig));
		// Starts the first check straight away; this works only because handler, licenseCallback
		// and licenseChecker were all created on the lines just above.
		checkLicense();
		final TextView dimension_text = (TextView) findViewById(R.id.dimension_text);
		// Empty text at size 0 leaves this header with nothing visible.
		dimension_text.setText(" ");
		dimension_text.setTextSize(0F);
		label1 = (TextView) findViewById(R.id.a);
		label1.setText(resources.getString(R.string.lo2ad_0f_Structre));
		label2 = (TextView) findViewById(R.id.b);
		label2.setText(resources.getString(R.string.dens2ty_0f_Soi2l));
		label3 = (TextView) findViewById(R.id.c);
		label3.setText("Subtract Area:-");
		ImageView image_icon = (ImageView) findViewById(R.id.image_icon);
		image_icon.setBackgroundResource(R.drawable.dept22);
		titleText = (TextView) findViewById(R.id.text_name);
		titleText.setText(resources.getString(R.string.dept_of_foundation));
		TextView tool_bar_name = (TextView) findViewById(R.id.tool_bar_name);
		StringBuilder stringbuilder = new StringBuilder();
		ViewTextHelper.appendString(resources, R.string.dept_of_foundation, stringbuilder, " ");
		ViewTextHelper.setLabelText(resources, R.string.calcu2tion, stringbuilder, "", tool_bar_name);
		ImageView about = (ImageView) findViewById(R.id.about);
		AboutClickListener aboutclicklistener = new AboutClickListener();
		about.setOnClickListener(aboutclicklistener);
		ImageView back_btn = (ImageView) findViewById(R.id.back_btn);
		back_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view)
			{
				finish();
			}
		});
		factor1 = (TextView) findViewById(R.id.c21);
		factor2 = (TextView) findViewById(R.id.c22);
		factor3 = (TextView) findViewById(R.id.c23);
		final TextView load_failed_btn = (TextView) findViewById(R.id.c24);
		final TextView load_check_frame = (TextView) findViewById(R.id.c25);
		final TextView loading_progress_dialog_body = (TextView) findViewById(R.id.c26);
		final TextView square_frame = (TextView) findViewById(R.id.c27);
		mUnit = (TextView) findViewById(R.id.m);
		mUnit.setText("m");
		ftUnit = (TextView) findViewById(R.id.ft);
		ftUnit.setText("ft");
		ydUnit = (TextView) findViewById(R.id.yrd);
		ydUnit.setText("yrd");
		brassUnit = (TextView) findViewById(R.id.brass);
		brassUnit.setText("m");
		valueInput = (EditText) findViewById(R.id.enter_value);
		valueInput.setHint(resources.getString(R.string.entr_vlue));
		valueInput2 = (EditText) findViewById(R.id.enter_value2);
		valueInput2.setHint(resources.getString(R.string.entr_vlue));
		valueInput3 = (EditText) findViewById(R.id.enter_value3);
		valueInput3.setHint(resources.getString(R.string.entr_vlue));
		priceInput = (EditText) findViewById(R.id.concrete_price);
		priceInput.setHint(resources.getString(R.string.angle));
		priceInput.setText("");
		quantityInput = (EditText) findViewById(R.id.quantity);
		quantityInput.setHint("quantity");
		tripInput = (EditText) findViewById(R.id.trip);
		tripInput.setHint("m\u00b2 per liter");
		TextView load_failed = (TextView) findViewById(R.id.q22);
		load_failed.setText("No of cots");
		TextView loading_progress_dialog_title = (TextView) findViewById(R.id.q33);
		loading_progress_dialog_title.setText("m\u00b2  Area covered per liter");
		TextView loading_dialog_title = (TextView) findViewById(R.id.cc);
		loading_dialog_title.setText(resources.getString(R.string.angl_Repos));
		final TextView linearLayout = (TextView) findViewById(R.id.lin22);
		final TextView textView = (TextView) findViewById(R.id.con1);
		// One LayoutParams object with height 0 is set on four views, so all of them collapse.
		// Because they share the same instance, a later change to it would affect every one of
		// them.
		ViewGroup.LayoutParams ll = textView.getLayoutParams();
		ll.height = 0;
		textView.setLayoutParams(ll);
		final LinearLayout linearLayout111 = (LinearLayout) findViewById(R.id.three);
		linearLayout111.setLayoutParams(ll);
		valueInput3.setLayoutParams(ll);
		linearLayout.setLayoutParams(ll);
		shareButton = (TextView) findViewById(R.id.share);
		calculateButton = (TextView) findViewById(R.id.calculate);
		printButton = (TextView) findViewById(R.id.print);
		volume1Label = (TextView) findViewById(R.id.volume1);
		volume1Label.setText(resources.getString(R.string.dep2th));
		volumeResult = (TextView) findViewById(R.id.volume2);
		volumeUnit = (TextView) findViewById(R.id.volume3);
		volumeUnit.setText("m");
		cost1Label = (TextView) findViewById(R.id.cost1);
		cost1Label.setText("");
		costResult = (TextView) findViewById(R.id.cost2);
		costUnit = (TextView) findViewById(R.id.cost3);
		costUnit.setText("");
		trip1Label = (TextView) findViewById(R.id.trip1);
		trip1Label.setText("");
		tripResult = (TextView) findViewById(R.id.trip2);
		tripUnit = (TextView) findViewById(R.id.trip3);
		tripUnit.setText("");
		// Spinners 1, 2 and 4 each get a one-item list, so their selected position is always 0.
		unitSpinner = (Spinner) findViewById(R.id.spinner_1);
		java.util.ArrayList arrayList = new java.util.ArrayList();
		arrayList.add("kN/m");
		ArrayAdapter arrayadapter = new ArrayAdapter(this, R.layout.spinner_item, arrayList);
		arrayadapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
		unitSpinner.setAdapter(arrayadapter);
		unitSpinner2 = (Spinner) findViewById(R.id.spinner_2);
		java.util.ArrayList arrayList1 = new java.util.ArrayList();
		arrayList1.add("kN/m");
		ArrayAdapter arrayadapter1 = new ArrayAdapter(this, R.layout.spinner_item, arrayList1);
		arrayadapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
		unitSpinner2.setAdapter(arrayadapter1);
		areaUnitSpinner = (Spinner) findViewById(R.id.spinner_3);
		// Area units are offered in the order m², ft², yrd², so positions 0 to 2 match that order.
		java.util.ArrayList arrayList2 = ViewTextHelper.listOf("m\u00b2", "ft\u00b2", "yrd\u00b2");
		ArrayAdapter arrayadapter2 = new ArrayAdapter(this, R.layout.spinner_item, arrayList2);
		arrayadapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
		areaUnitSpinner.setAdapter(arrayadapter2);
		phiSpinner = (Spinner) findViewById(R.id.spinner_4);
		java.util.ArrayList arrayList3 = new java.util.ArrayList();
		arrayList3.add("\u03c6");
		ArrayAdapter arrayadapter3 = new ArrayAdapter(this, R.layout.spinner_item, arrayList3);
		arrayadapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
		phiSpinner.setAdapter(arrayadapter3);
		materialSpinner = (Spinner) findViewById(R.id.spinner_5);
		java.util.ArrayList arrayList4 = ViewTextHelper.listOf("paint", "primer", "distemper", "putty");
		ArrayAdapter arrayadapter4 = new ArrayAdapter(this, R.layout.spinner_item, arrayList4);
		arrayadapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
		materialSpinner.setAdapter(arrayadapter4);
		// On each selection, the coverage value for the chosen material is written into tripInput.
		materialSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView adapterview, View view, int i1, long l)
			{
				int i = materialSpinner.getSelectedItemPosition();
				// Indexed by the material spinner's position, in the order paint, primer,
				// distemper, putty. The four entries match the four list items, so any position is
				// in range. For example, choosing primer writes 13.5.
				double areaPerLiter[] = 
					{
						9.5D, 13.5D, 18D, 4D
					};
				double d = areaPerLiter[i];
				double d1 = d;
				// The value is formatted with the pattern "####.##", so 18 shows as "18" and 9.5
				// as "9.5".
				ViewTextHelper.showFormatted("####.##", d1, tripInput);
			}

			@Override
			public void onNothingSelected(AdapterView adapterview)
			{
			}
		});
		calculateButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view)
			{
				try
				{
					// Load, density and angle are the required fields. If any is empty, the else
					// branch flags it instead of computing.
					if (!valueInput.getText().toString().equals("") && !valueInput2.getText().toString().equals("") && !priceInput.getText().toString().equals(""))
					{
						try
						{
							// getCurrentFocus may return null when no view has focus. The inner
							// catch absorbs the resulting exception, so hiding the keyboard never
							// blocks the calculation.
							InputMethodManager inputmethodmanager = (InputMethodManager)getSystemService("input_method");
							IBinder ibinder = getCurrentFocus().getWindowToken();
							inputmethodmanager.hideSoftInputFromWindow(ibinder, 0);
						}
						catch(Exception ignored)
						{
						}
						int unitPosition = unitSpinner.getSelectedItemPosition();
						int unitPosition2 = unitSpinner2.getSelectedItemPosition();
						int areaUnitPosition = areaUnitSpinner.getSelectedItemPosition();
						int phiPosition = phiSpinner.getSelectedItemPosition();
						int materialPosition = materialSpinner.getSelectedItemPosition();
						// Load and density are parsed without a "0" prefix. Non-numeric text
						// throws NumberFormatException, the outer catch swallows it, and the
						// previous result stays on screen.
						double load = Double.parseDouble(valueInput.getText().toString());
						double density = Double.parseDouble(valueInput2.getText().toString());
						Double.parseDouble("0" + valueInput3.getText().toString());
						NumberInputWatcher.parseLocalizedDouble(tripInput.getText().toString());
						Double.parseDouble("0" + quantityInput.getText().toString());
						// Prefixing "0" turns "30" into "030", which still parses as 30. Text such
						// as "-5" becomes "0-5", which fails to parse and ends in the outer catch.
						double angle = Double.parseDouble("0" + priceInput.getText().toString());
						// Parses factor1's current text, as last written by a unit button, to get
						// the multiplier applied to the depth.
						double factor = NumberInputWatcher.parseLocalizedDouble(factor1.getText().toString());
						NumberInputWatcher.parseLocalizedDouble(factor2.getText().toString()).doubleValue();
						NumberInputWatcher.parseLocalizedDouble(factor3.getText().toString()).doubleValue();
						// depth = load / density * ((1 - sin phi) / (1 + sin phi))^2, scaled to the chosen unit
						double depth = load / density * Math.pow((1.0 - Math.sin(Math.toRadians(angle))) / (Math.sin(Math.toRadians(angle)) + 1.0), 2.0) * factor;
						// Example with load 100, density 18 and angle 30°: sin is 0.5, the ratio
						// (0.5/1.5)² is about 0.1111, and 100/18 is about 5.556. That gives about
						// 0.617 with factor 1, shown as "0.62", or about 2.03 with the ft factor.
						// At 90° the ratio is 0, so the depth is 0. A density of 0 gives infinity
						// instead of an exception.
						volumeResult.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(depth))));
					} else
					{
						String value_;
						// Only the first empty field, checked in the order load, density, angle,
						// gets an error mark per click; the return stops before the next one is
						// checked.
						if (TextUtils.isEmpty(valueInput.getText().toString()))
						{
							value_ = resources.getString(R.string.value_);
							valueInput.setError(value_);
							return;
						}
						if (TextUtils.isEmpty(valueInput2.getText().toString()))
						{
							value_ = resources.getString(R.string.value_);
							valueInput2.setError(value_);
							return;
						}
						if (TextUtils.isEmpty(priceInput.getText().toString()))
						{
							value_ = resources.getString(R.string.value_);
							priceInput.setError(value_);
							return;
						}
					}
				} catch(Exception exception)
				{
				}
			}
		});
		// Metres start highlighted. The other three buttons keep their layout colours until one of
		// the unit handlers below recolours them.
		mUnit = (TextView) findViewById(R.id.m);
		mUnit.setBackgroundColor(Color.parseColor("#0A9E8F"));
		// Each unit button follows the same steps: highlight itself, dim the other three, write
		// the three factor texts and the unit label, then re-run calculate.
		mUnit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view)
			{
				try
				{
					mUnit.setBackgroundColor(Color.parseColor("#0A9E8F"));
					ftUnit.setBackgroundColor(Color.parseColor("#455E42"));
					ydUnit.setBackgroundColor(Color.parseColor("#455E42"));
					brassUnit.setBackgroundColor(Color.parseColor("#455E42"));
					factor1.setText("1d");
					factor2.setText("1d");
					factor3.setText("1d");
					volumeUnit.setText("m");
					// performClick recomputes at once, so the shown depth switches unit without a
					// second tap. With empty inputs, it only marks the first missing field.
					calculateButton.performClick();
				} catch(Exception exception)
				{
				}
			}
		});
		ftUnit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view)
			{
				try
				{
					ftUnit.setBackgroundColor(Color.parseColor("#0A9E8F"));
					mUnit.setBackgroundColor(Color.parseColor("#455E42"));
					ydUnit.setBackgroundColor(Color.parseColor("#455E42"));
					brassUnit.setBackgroundColor(Color.parseColor("#455E42"));
					// With the feet factor, a depth of 1 m displays as 3.28 ft.
					factor1.setText("3.28145d");
					factor2.setText("3.281d");
					factor3.setText("2.20462d");
					volumeUnit.setText("ft");
					calculateButton.performClick();
				} catch(Exception exception)
				{
				}
			}
		});
		ydUnit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view)
			{
				try
				{
					ydUnit.setBackgroundColor(Color.parseColor("#0A9E8F"));
					mUnit.setBackgroundColor(Color.parseColor("#455E42"));
					ftUnit.setBackgroundColor(Color.parseColor("#455E42"));
					brassUnit.setBackgroundColor(Color.parseColor("#455E42"));
					// With the yard factor, a depth of 1 m displays as 1.09 yrd.
					factor1.setText("1.09361d");
					factor2.setText("1.09361d");
					factor3.setText("1d");
					volumeUnit.setText("yrd");
					calculateButton.performClick();
				} catch(Exception exception)
				{
				}
			}
		});
		brassUnit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view)
			{
				try
				{
					brassUnit.setBackgroundColor(Color.parseColor("#0A9E8F"));
					mUnit.setBackgroundColor(Color.parseColor("#455E42"));
					ftUnit.setBackgroundColor(Color.parseColor("#455E42"));
					ydUnit.setBackgroundColor(Color.parseColor("#455E42"));
					// factor1 is 1 here, as for metres, so the depth and its "m" label stay the
					// same as the metre result.
					factor1.setText("1d");
					factor2.setText("1d");
					factor3.setText("0.001d");
					volumeUnit.setText("m");
					calculateButton.performClick();
				} catch(Exception exception)
				{
				}
			}
		});
		shareButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view)
			{
				try
				{
					// Sharing requires load, density and quantity, which is a different set of
					// fields from the one calculate checks. An empty angle field does not block
					// sharing.
					if (!valueInput.getText().toString().equals("") && !valueInput2.getText().toString().equals("") && !quantityInput.getText().toString().equals(""))
					{
						// The text lists the title, each input with its label and spinner unit,
						// and then the three result rows, each as "label : value - unit".
						String title = titleText.getText().toString();
						StringBuilder shareBuilder = new StringBuilder();
						String titleLine = title + "\n";
						StringBuilder afterTitle = shareBuilder.append(titleLine);
						String loadLabel = label1.getText().toString();
						StringBuilder afterLoadLabel = afterTitle.append(loadLabel).append(" ");
						String loadValue = valueInput.getText().toString();
						StringBuilder afterLoadValue = afterLoadLabel.append(loadValue).append("\n - ");
						String loadUnit = unitSpinner.getSelectedItem().toString();
						StringBuilder afterLoadUnit = afterLoadValue.append(loadUnit).append("\n");
						String densityLabel = label2.getText().toString();
						StringBuilder afterDensityLabel = afterLoadUnit.append(densityLabel).append(" ");
						String densityValue = valueInput2.getText().toString();
						StringBuilder afterDensityValue = afterDensityLabel.append(densityValue).append(" - ");
						String densityUnit = unitSpinner2.getSelectedItem().toString();
						StringBuilder afterDensityUnit = afterDensityValue.append(densityUnit).append("\n");
						String areaLabel = label3.getText().toString();
						StringBuilder afterAreaLabel = afterDensityUnit.append(areaLabel).append(" ");
						String areaValue = valueInput3.getText().toString();
						StringBuilder afterAreaValue = afterAreaLabel.append(areaValue).append(" - ");
						String areaUnit = areaUnitSpinner.getSelectedItem().toString();
						StringBuilder afterAreaUnit = afterAreaValue.append(areaUnit).append("\nExcavation price : ");
						String priceValue = priceInput.getText().toString();
						StringBuilder afterPriceValue = afterAreaUnit.append(priceValue).append(" - ");
						String materialName = materialSpinner.getSelectedItem().toString();
						StringBuilder afterMaterial = afterPriceValue.append(materialName).append("\nQuantity : ");
						String quantityValue = quantityInput.getText().toString();
						StringBuilder afterQuantity = afterMaterial.append(quantityValue).append(", 1 Trip Volume : ");
						String tripValue = tripInput.getText().toString();
						StringBuilder afterTrip = afterQuantity.append(tripValue).append("\n\t\t\t\tResults\t\t\n");
						String volumeLabel = volume1Label.getText().toString();
						StringBuilder afterVolumeLabel = afterTrip.append(volumeLabel).append(" : ");
						String volumeValue = volumeResult.getText().toString();
						StringBuilder afterVolumeValue = afterVolumeLabel.append(volumeValue).append(" - ");
						String volumeUnitText = volumeUnit.getText().toString();
						StringBuilder afterVolumeUnit = afterVolumeValue.append(volumeUnitText).append(". \n");
						String tripLabel = trip1Label.getText().toString();
						StringBuilder afterTripLabel = afterVolumeUnit.append(tripLabel).append(" : ");
						String tripResultValue = tripResult.getText().toString();
						StringBuilder afterTripResult = afterTripLabel.append(tripResultValue).append(" - ");
						String tripUnitText = tripUnit.getText().toString();
						StringBuilder afterTripUnit = afterTripResult.append(tripUnitText).append(". \n");
						String costLabel = cost1Label.getText().toString();
						StringBuilder afterCostLabel = afterTripUnit.append(costLabel).append(" : ");
						String costValue = costResult.getText().toString();
						StringBuilder afterCostValue = afterCostLabel.append(costValue).append(" - ");
						String costUnitText = costUnit.getText().toString();
						StringBuilder afterCostUnit = afterCostValue.append(costUnitText).append(". \n\t\t\t\t \t\t\n");
						String shareMessage = resources.getString(R.string.app_share_text);
						// The share message is followed by a store page address ending in this
						// app's package name.
						StringBuilder afterShareMessage = afterCostUnit.append(shareMessage).append(" \nhttps://play.google.com/store/apps/details?id=");
						String packageName = getPackageName();
						String shareText = afterShareMessage.append(packageName).append("\n\n").toString();
						// ACTION_SEND with a text/plain extra lets the user pick any app that
						// accepts shared text.
						Intent intent = new Intent();
						intent.setAction("android.intent.action.SEND");
						intent.putExtra("android.intent.extra.TEXT", shareText);
						String mimeType = "text/plain";
						intent.setType(mimeType);
						startActivity(intent);
					} else
					{
						// A duration of 0 is Toast.LENGTH_SHORT.
						Toast.makeText(Quantity_of_Dept_of_Foundation.this, R.string.Attention_text, 0).show();
					}
				} catch(Exception exception)
				{
				}
			}
		});
		printButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view)
			{
				try
				{
					// Printing needs the same three non-empty fields as sharing.
					if (!valueInput.getText().toString().equals("") && !valueInput2.getText().toString().equals("") && !quantityInput.getText().toString().equals(""))
					{
						try
						{
							InputMethodManager inputmethodmanager = (InputMethodManager)getSystemService("input_method");
							IBinder ibinder = getCurrentFocus().getWindowToken();
							inputmethodmanager.hideSoftInputFromWindow(ibinder, 0);
						}
						catch(Exception ignored)
						{
						}
						View printLayout = getWindow().getDecorView().findViewById(R.id.print_layout);
						// The bitmap takes the view's current size. If the layout has zero width
						// or height, createBitmap throws, and the outer catch silently cancels the
						// print.
						Bitmap bitmap = Bitmap.createBitmap(printLayout.getWidth(), printLayout.getHeight(), Bitmap.Config.ARGB_8888);
						printLayout.draw(new Canvas(bitmap));
						PrintHelper bitmapprinter = new PrintHelper(Quantity_of_Dept_of_Foundation.this);
						// Mode 1 is PrintHelper.SCALE_MODE_FIT, which scales the whole bitmap to
						// fit inside the page.
						bitmapprinter.setScaleMode(1);
						bitmapprinter.printBitmap("Excavation", bitmap);
					} else
					{
						Toast.makeText(Quantity_of_Dept_of_Foundation.this, R.string.Attention_text, 0).show();
					}
				} catch(Exception exception)
				{
				}
			}
		});
	}

	/**
	 * An id of 1 builds the retry dialog; any other id builds the restore-access dialog. Both
	 * share the title and the quit button.
	 */
	@Override
	public final Dialog onCreateDialog(int id)
	{
		boolean flag;
		if(id == 1)
			flag = true;
		else
			flag = false;
		final boolean retry = flag;
		// Not cancelable, so the dialog can only be left through one of its two buttons.
		AlertDialog.Builder builder = (new android.app.AlertDialog.Builder(this)).setCancelable(false).setTitle(resources.getString(R.string.unlicensed_dialog_title));
		int messageId;
		if(flag)
			messageId = R.string.unlicensed_dialog_retry_body;
		else
			messageId = R.string.unlicensed_dialog_body;
		AlertDialog.Builder messageBuilder = builder.setMessage(messageId);
		int positiveId;
		if(flag)
			positiveId = R.string.retry_button;
		else
			positiveId = R.string.restore_access_button;
		AlertDialog.Builder positiveBuilder = messageBuilder.setPositiveButton(positiveId, new android.content.DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialoginterface, int which)
			{
				// Retry simply runs checkLicense again, which disables the button and shows the
				// checking text until a new callback arrives.
				if(retry)
				{
					checkLicense();
					return;
				} else
				{
					// After asking the checker to restore access, the app sends its task to the
					// back and kills its own process.
					licenseChecker.restoreAccess(Quantity_of_Dept_of_Foundation.this);
					moveTaskToBack(true);
					int pid = android.os.Process.myPid();
					android.os.Process.killProcess(pid);
					System.exit(1);
					return;
				}
			}
		});
		// Quit sends the task to the back, kills the process and then calls System.exit.
		AlertDialog.Builder negativeBuilder = positiveBuilder.setNegativeButton(resources.getString(R.string.quit_button), new android.content.DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialoginterface, int which)
			{
				moveTaskToBack(true);
				int pid = android.os.Process.myPid();
				android.os.Process.killProcess(pid);
				System.exit(1);
			}
		});
		return negativeBuilder.create();
	}

	@Override
	public final void onDestroy()
	{
		super.onDestroy();
		// The checker is told about the teardown after the activity's own onDestroy has run.
		licenseChecker.onDestroy();
	}

	/**
	 * Disables the check button and shows the indeterminate progress and the checking text before
	 * starting an asynchronous check. The result arrives later in one of the three LicenseCallback
	 * methods.
	 */
	public final void checkLicense()
	{
		checkLicenseButton.setEnabled(false);
		setProgressBarIndeterminateVisibility(true);
		String s = resources.getString(R.string.checking_license);
		statusText.setText(s);
		licenseChecker.checkAccess(licenseCallback);
	}

	/**
	 * Receives the outcome of checkAccess. Each method does nothing once the activity is
	 * finishing, and otherwise sends UI work through showMessage or handler.
	 */
	public final class LicenseCallback implements LicenseResultListener
	{

		@Override
		public final void allow()
		{
			if(isFinishing())
				return;
			// Posts the localized allow text through showMessage.
			java.lang.String s = resources.getString(R.string.allow);
			showMessage(Quantity_of_Dept_of_Foundation.this, s);
			return;
		}

		@Override
		public final void dontAllow(int errorCode)
		{
			if(isFinishing())
			{
				return;
			} else
			{
				java.lang.String s = resources.getString(R.string.dont_allow);
				showMessage(Quantity_of_Dept_of_Foundation.this, s);
				boolean flag;
				// 291 means the check may be retried
				if(errorCode == 291)
					flag = true;
				else
					flag = false;
				// The retry flag travels with the runnable, which is posted so that it runs on the
				// handler's thread after the dont_allow message posted just above.
				FoundationDialogRunnable foundationDialogRunnable = new FoundationDialogRunnable(Quantity_of_Dept_of_Foundation.this, flag);
				Handler mainHandler = handler;
				FoundationDialogRunnable dialogRunnable = foundationDialogRunnable;
				mainHandler.post(dialogRunnable);
				return;
			}
		}

		@Override
		public final void applicationError(int errorCode)
		{
			if(isFinishing())
				return;
			// The error code is the only format argument. A string without a placeholder simply
			// leaves the code out of the message.
			java.lang.String s = resources.getString(R.string.application_error);
			java.lang.Object[] formatArgs = new java.lang.Object[1];
			Integer integer = Integer.valueOf(errorCode);
			formatArgs[0] = integer;
			java.lang.String message = String.format(s, formatArgs);
			showMessage(Quantity_of_Dept_of_Foundation.this, message);
			return;
		}
	}

}
