/*
 * Computes the weight of a material from a volume, a quantity and a density, and shows it in kg,
 * lb or tonne. onCreate wires the whole screen. The density spinner fills the density field from a
 * fixed table. Each unit spinner change and each unit button ends in
 * calculateButton.performClick(), so the calculate listener is the only place the result is
 * written. The unit buttons pass their output multiplier to calculate only through the text of
 * conversionFactor2. Share and print trigger calculate first, then read the displayed fields.
 */
package calculation.world.civil_calculations_pro.New_Calculations;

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
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;


import base.BaseActivity;

import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;

import calculation.world.civil_calculations_pro.R;


import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import androidx.activity.ViewTextHelper;
import format.TextFormatter;
import androidx.print.PrintHelper;

/**
 * Keeps every widget in a public field so the anonymous listeners created in onCreate can read and
 * update them.
 */
public class Material_Weight
  extends BaseActivity
{
  public Resources resources;
  public EditText valueInput;
  public EditText valueInput2;
  public EditText valueInput3;
  public EditText quantityInput;
  public EditText densityInput;
  public Spinner sideUnitSpinner;
  public Spinner lengthUnitSpinner;
  public Spinner volumeUnitSpinner;
  public Spinner densitySpinner;
  public TextView calculateButton;
  public TextView printButton;
  public TextView shareButton;
  public TextView conversionFactor;
  public TextView resultUnit;
  /**
   * Holds the output multiplier as text (for example 2.20462d for lb), written by the unit
   * buttons; calculate parses it into factor2.
   */
  public TextView conversionFactor2;
  public TextView altResult1;
  /**
   * Only the calculate listener writes the weight here; share reads it back.
   */
  public TextView resultValue;
  public TextView resultTitle;
  public TextView altResult2;
  public TextView altResult3;
  public TextView brassButton;
  public TextView yrdButton;
  public TextView ftButton;
  /**
   * mButton, ftButton, yrdButton and brassButton are the output-unit selectors; onCreate relabels
   * them kg, lb, kg and tonne, and the one last tapped is highlighted with #0A9E8F.
   */
  public TextView mButton;
  public TextView volumeLabel;
  
  @Override
  public final void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(R.layout.volume);
    // Builds a Resources object for the language stored under Language_save; every label below is
    // read from it rather than from getResources(), so the screen follows the saved language.
    resources = LocaleHelper.setLocale(this, PreferenceManager.getDefaultSharedPreferences(this).getString("Language_save", "")).getResources();
    // Keeps the soft keyboard closed when the screen opens.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    volumeLabel = findViewById(R.id.a);
    StringBuilder builder = new StringBuilder();
    ViewTextHelper.setLabelText(this.resources, R.string.volume, builder, " :", this.volumeLabel);
    TextView textView = (TextView)findViewById(R.id.b);
    StringBuilder builder1 = new StringBuilder();
    ViewTextHelper.setLabelText(this.resources, R.string.side, builder1, " b  :", textView);
    TextView textView2 = (TextView)findViewById(R.id.c);
    textView2.setText(this.resources.getString(R.string.Height_h));
    ((ImageView)findViewById(R.id.image_icon)).setBackgroundResource(R.drawable.material_weight1);
    ((TextView)findViewById(R.id.text_name)).setText(this.resources.getString(R.string.mater2al_we2ght));
    // Kept in a local because share later uses its text as the first line of the shared message.
    TextView toolBarNameView = (TextView)findViewById(R.id.tool_bar_name);
    StringBuilder builder2 = new StringBuilder();
    ViewTextHelper.appendString(this.resources, R.string.mater2al_we2ght, builder2, " ");
    ViewTextHelper.setLabelText(this.resources, R.string.calcu2tion, builder2, "", toolBarNameView);
    ((ImageView)findViewById(R.id.about)).setOnClickListener(new AboutClickListener());
    ((ImageView)findViewById(R.id.back_btn)).setOnClickListener(new View.OnClickListener()
        {
         // Closes this screen and returns to the previous one.
         public void onClick(View view) {
          finish();
         }
        });
    TextView textView4 = findViewById(R.id.c21);
    conversionFactor = textView4;
    TextView textView5 = findViewById(R.id.c22);
    conversionFactor2 = textView5;
    TextView textView6 = findViewById(R.id.c23);
    TextView textView7 = findViewById(R.id.c24);
    TextView textView8 = findViewById(R.id.c25);
    TextView textView9 = findViewById(R.id.c26);
    TextView textView10 = findViewById(R.id.c27);
    TextView textView11 = findViewById(R.id.m);
    mButton = textView11;
    TextView textView12 = findViewById(R.id.ft);
    ftButton = textView12;
    TextView textView13 = findViewById(R.id.yrd);
    yrdButton = textView13;
    TextView textView14 = findViewById(R.id.brass);
    brassButton = textView14;
    // valueInput holds the volume, densityInput the density and quantityInput the quantity that
    // calculate reads.
    valueInput = findViewById(R.id.enter_value);
    valueInput2 = findViewById(R.id.enter_value2);
    valueInput3 = findViewById(R.id.enter_value3);
    densityInput = findViewById(R.id.density);
    quantityInput = findViewById(R.id.quantity);
    // valueInput2 and valueInput3 receive the same LayoutParams object with height 0, which
    // collapses both, so this screen shows a single volume field.
    ViewGroup.LayoutParams params = this.valueInput3.getLayoutParams();
    params.height = 0;
    valueInput3.setLayoutParams(params);
    valueInput2.setLayoutParams(params);
    TextView textView15 = findViewById(R.id.share);
    shareButton = textView15;
    TextView textView16 = findViewById(R.id.calculate);
    calculateButton = textView16;
    TextView textView17 = findViewById(R.id.print);
    printButton = textView17;
    TextView textView18 = findViewById(R.id.volume1);
    resultTitle = textView18;
    TextView textView19 = findViewById(R.id.volume2);
    resultValue = textView19;
    TextView textView20 = findViewById(R.id.volume3);
    resultUnit = textView20;
    TextView textView21 = findViewById(R.id.weight1);
    altResult1 = textView21;
    TextView textView22 = findViewById(R.id.weight2);
    altResult2 = textView22;
    TextView textView23 = findViewById(R.id.weight3);
    altResult3 = textView23;
    resultTitle.setText(this.resources.getString(R.string.weight));
    // Before the first calculation the unit reads kg, matching mButton, which is highlighted as
    // the default further down.
    resultUnit.setText("kg");
    altResult1.setText("-");
    altResult3.setText("-");
    volumeUnitSpinner = (Spinner)findViewById(R.id.spinner_1);
    // Order matters: calculate maps position 0 to m³, 1 to ft³, 2 to yd³ and 3 to brass.
    List<String> list = ViewTextHelper.listOf("m³","ft³","yrd³","brass");
    ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_item, list);
    arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
    volumeUnitSpinner.setAdapter(arrayAdapter);
    volumeUnitSpinner.setOnItemSelectedListener(new EmptyItemSelectedListener());
    lengthUnitSpinner = (Spinner)findViewById(R.id.spinner_2);
    // listOf must return a mutable list, because mm is appended afterwards as the sixth entry.
    final List<String> list2 = ViewTextHelper.listOf("m","ft","yrd","inch","cm");
    list2.add("mm");
    ArrayAdapter arrayAdapter2 = new ArrayAdapter(this, R.layout.spinner_item, list2);
    arrayAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
    lengthUnitSpinner.setAdapter(arrayAdapter2);
    // One-element array, so the anonymous listener can replace the SharedPreferences reference
    // while the captured variable itself stays final.
    final SharedPreferences[] array = {getSharedPreferences("spinner_ONE", 0)};
    // Restores the last saved position; with nothing saved yet, position 0 (m) is selected.
    int int1 = array[0].getInt("last_val_ONE", 0);
    lengthUnitSpinner.setSelection(int1);
    lengthUnitSpinner.setOnItemSelectedListener(new OnItemSelectedListener()
    {
      public void onItemSelected(AdapterView<?> adapterView, View view, int n, long l) {
          array[0] = getSharedPreferences("spinner_ONE", 0);
          ViewTextHelper.saveInt(array[0], "last_val_ONE", n);
      }

      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });

    
    sideUnitSpinner = (Spinner)findViewById(R.id.spinner_3);
    List<String> list3 = ViewTextHelper.listOf("m","ft","yrd","inch","cm");
    list3.add("mm");
    ArrayAdapter arrayAdapter3 = new ArrayAdapter(this, R.layout.spinner_item, list3);
    arrayAdapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
    sideUnitSpinner.setAdapter(arrayAdapter3);
    // Reads the same preference file and key as the length spinner, so both spinners start at the
    // same saved position.
    SharedPreferences[] array2 = {this.getSharedPreferences("spinner_ONE", 0)};
    final SharedPreferences[] array3 = array2;
    int int2 = array3[0].getInt("last_val_ONE", 0);
    sideUnitSpinner.setSelection(int2);
    sideUnitSpinner.setOnItemSelectedListener(new OnItemSelectedListener()
    {
      public void onItemSelected(AdapterView<?> adapterView, View view, int n, long l) {
          array3[0] = getSharedPreferences("spinner_ONE", 0);
          ViewTextHelper.saveInt(array3[0], "last_val_ONE", n);
      }

      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });

    
    densitySpinner = (Spinner)findViewById(R.id.spinner_density_weight);
    // The order of this list is the index the density switch below relies on: cement is 0, steel
    // 1, and so on up to lime plaster at 25.
    ArrayList<String> list4 = new ArrayList();
    list4.add(this.resources.getString(R.string.cement));
    list4.add(this.resources.getString(R.string.steel));
    list4.add(this.resources.getString(R.string.Dry_sand1));
    list4.add(this.resources.getString(R.string.Wet_Sand1));
    list4.add(this.resources.getString(R.string.Stone_basalt1));
    list4.add(this.resources.getString(R.string.water));
    list4.add(this.resources.getString(R.string.Plain_Cement_Concrete));
    list4.add(this.resources.getString(R.string.Reinforced_Cement_Concrete1));
    list4.add(this.resources.getString(R.string.bricks));
    list4.add(this.resources.getString(R.string.Bricks_Masonry1));
    list4.add(this.resources.getString(R.string.Soil_damp1));
    list4.add(this.resources.getString(R.string.Cement_concrete_block1));
    list4.add(this.resources.getString(R.string.Cement_mortar1));
    list4.add(this.resources.getString(R.string.Lime_mortar1));
    list4.add(this.resources.getString(R.string.Lime1));
    list4.add(this.resources.getString(R.string.Glass1));
    list4.add(this.resources.getString(R.string.Teak_wood1));
    list4.add(this.resources.getString(R.string.Sal_wood1));
    list4.add(this.resources.getString(R.string.Marble_stone1));
    list4.add(this.resources.getString(R.string.Granite_stone1));
    list4.add(this.resources.getString(R.string.A_C_sheet_corrugated));
    list4.add(this.resources.getString(R.string.Bitumen1));
    list4.add(this.resources.getString(R.string.Concrete_Block1));
    list4.add(this.resources.getString(R.string.CLC_Block1));
    list4.add(this.resources.getString(R.string.Chalk1));
    list4.add(this.resources.getString(R.string.Lime_Plaster1));
    ArrayAdapter arrayAdapter4 = new ArrayAdapter(this, R.layout.spinner_item, list4);
    arrayAdapter4.setDropDownViewResource(R.layout.spinner_dropdown_item);
    densitySpinner.setAdapter(arrayAdapter4);
    // Restores the last chosen material from its own preference file, separate from the unit
    // spinners.
    final SharedPreferences[] array4 = {this.getSharedPreferences("spinner45", 0)};
    int int3 = array4[0].getInt("last_val45", 0);
    densitySpinner.setSelection(int3);
    densitySpinner.setOnItemSelectedListener(new OnItemSelectedListener()
    {
      public void onItemSelected(AdapterView<?> adapterView, View view, int n, long l) {
        double d = 0.0;
        // Reads the position from the spinner rather than from n; here both name the row that was
        // just selected.
        final int n2 = densitySpinner.getSelectedItemPosition();
        String format = "####.##";
        // Each case gives the density for the material at the same position in the list above,
        // e.g. position 1 (steel) gives 7850. An index outside 0 to 25 leaves d at 0.
        switch (n2) {
          case 0:
            d = 1440.0;
            break;
          case 1:
            d = 7850.0;
            break;
          case 2:
            d = 1600.0;
            break;
          case 3:
            d = 1840.0;
            break;
          case 4:
            d = 2900.0;
            break;
          case 5:
            d = 1000.0;
            break;
          case 6:
            d = 2400.0;
            break;
          case 7:
            d = 2500.0;
            break;
          case 8:
            d = 1600.0;
            break;
          case 9:
            d = 1920.0;
            break;
          case 10:
            d = 1760.0;
            break;
          case 11:
            d = 1800.0;
            break;
          case 12:
            d = 2080.0;
            break;
          case 13:
            d = 1760.0;
            break;
          case 14:
            d = 640.0;
            break;
          case 15:
            d = 2530.0;
            break;
          case 16:
            d = 750.0;
            break;
          case 17:
            d = 990.0;
            break;
          case 18:
            d = 2620.0;
            break;
          case 19:
            d = 2570.0;
            break;
          case 20:
            d = 16.0;
            break;
          case 21:
            d = 1040.0;
            break;
          case 22:
            d = 1350.0;
            break;
          case 23:
            d = 1000.0;
            break;
          case 24:
            d = 2100.0;
            break;
          case 25:
            d = 1700.0;
            break;
          default:
            break;
        }


        // The density goes into the editable field, and calculate reads it back from there, so a
        // value the user types over it is used as well.
        ViewTextHelper.showFormatted(format, d, densityInput);
        
        // Saves the chosen index, then recalculates so the shown weight follows the new material
        // at once.
        array4[0] = getSharedPreferences("spinner45", 0);
        ViewTextHelper.saveInt(array4[0], "last_val45", n);
        calculateButton.performClick();
      }

      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });
    // A change of the volume unit needs a fresh calculation, because the m³ conversion depends on
    // it.
    volumeUnitSpinner.setOnItemSelectedListener(new OnItemSelectedListener()
    {
      public void onItemSelected(AdapterView<?> adapterView, View view, int n, long l) {
        calculateButton.performClick();
      }

      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });
    lengthUnitSpinner.setOnItemSelectedListener(new OnItemSelectedListener()
    {
      public void onItemSelected(AdapterView<?> adapterView, View view, int n, long l) {
        calculateButton.performClick();
      }

      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });
    sideUnitSpinner.setOnItemSelectedListener(new OnItemSelectedListener()
    {
      public void onItemSelected(AdapterView<?> adapterView, View view, int n, long l) {
        calculateButton.performClick();
      }

      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });
    // Validates the three inputs and converts the volume to m³. It then passes volume, quantity,
    // density and the output factor to ViewTextHelper.multiply and shows the weight.
    calculateButton.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View view) {

        double weight;
        try {
          // When any field is blank, the error is set on the first blank one, in the order value,
          // density, quantity, and the method stops, leaving the previous result on screen.
          if (valueInput.getText().toString().equals("") || densityInput.getText().toString().equals("") || quantityInput.getText().toString().equals("")) {
            if (TextUtils.isEmpty(valueInput.getText().toString())) {
              valueInput.setError(resources.getString(R.string.value_));
              return;
            } else if (TextUtils.isEmpty(densityInput.getText().toString())) {
              densityInput.setError(resources.getString(R.string.value_));
              return;
            } else if (TextUtils.isEmpty(quantityInput.getText().toString())) {
              quantityInput.setError(resources.getString(R.string.value_));
              return;
            }
          }

          try {
            // getCurrentFocus() can return null when no view has focus; the inner catch keeps that
            // from aborting the calculation.
            InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
          } catch (Exception ignored) {
          }

          int volumeIndex = volumeUnitSpinner.getSelectedItemPosition();
          densitySpinner.getSelectedItemPosition();
          final String volumeValue = valueInput.getText().toString();
          // Double.parseDouble throws on text such as "." or "-", and the outer catch turns that
          // into a silent return.
          double volume = Double.parseDouble(volumeValue);
          NumberInputWatcher.parseLocalizedDouble(conversionFactor.getText().toString());
          // factor2 is the output multiplier set by the unit buttons: 1 for kg, 2.20462 for lb and
          // 0.001 for tonne.
          double factor2 = NumberInputWatcher.parseLocalizedDouble(conversionFactor2.getText().toString());
          double density = Double.parseDouble(densityInput.getText().toString());
          double quantity = Double.parseDouble(quantityInput.getText().toString());
          double volumeMeters = 0.0;

          // Converts the entered volume to m³ by dividing by units per m³, e.g. 100 ft³ / 35.315 ≈
          // 2.832 m³, and 1 brass / 0.354 ≈ 2.825 m³. A position outside 0 to 3, such as -1 for no
          // selection, leaves volumeMeters at 0.
          switch (volumeIndex) {
            case 0:
              volumeMeters = volume;
              break;
            case 1:
              volumeMeters = volume / 35.315;
              break;
            case 2:
              volumeMeters = volume / 1.30795;
              break;
            case 3:
              volumeMeters = volume / 0.354;
              break;
            default:
              break;
          }
          weight = ViewTextHelper.multiply(volumeMeters, quantity, density, factor2);
        } catch (Exception e) {
          // Any failure while parsing or multiplying ends here with no message, so a bad entry
          // leaves the last weight on screen.
          return;
        }

        try {
          // ####.## keeps at most two decimals, drops trailing zeros and adds no grouping
          // separators; DecimalFormat rounds half-even by default, so 4077.125 shows as 4077.12.
          DecimalFormat decimalFormat = new DecimalFormat("####.##");
          resultValue.setText(Html.fromHtml(TextFormatter.format(decimalFormat.format(weight))));
          // The alternative result rows are reset to a dash after every successful calculation.
          altResult1.setText("-");
          altResult2.setText("-");
          altResult3.setText("-");
        } catch (Exception ignored) {
        }
      }
    });
    // kg through mButton is the default output unit, so this button starts highlighted.
    mButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
    mButton = (TextView)findViewById(R.id.m);
    mButton.setText("kg");
    mButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        try {
          // A tap highlights this button, dims the other three, writes its multiplier and unit
          // label, then recalculates. The writes must come before performClick, because calculate
          // reads the factor from conversionFactor2's text.
          mButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
          ftButton.setBackgroundColor(Color.parseColor("#455E42"));
          yrdButton.setBackgroundColor(Color.parseColor("#455E42"));
          brassButton.setBackgroundColor(Color.parseColor("#455E42"));
          conversionFactor.setText("1d");
          conversionFactor2.setText("1d");
          resultUnit.setText("kg");
          calculateButton.performClick();
        } catch (Exception ignored) {
        }
      }
    });
    ftButton.setText("lb");
    ftButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        try {
          ftButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
          mButton.setBackgroundColor(Color.parseColor("#455E42"));
          yrdButton.setBackgroundColor(Color.parseColor("#455E42"));
          brassButton.setBackgroundColor(Color.parseColor("#455E42"));
          conversionFactor.setText("35.315d");
          // 2.20462 converts kilograms to pounds.
          conversionFactor2.setText("2.20462d");
          resultUnit.setText("lb");
          calculateButton.performClick();
        } catch (Exception ignored) {
        }
      }
    });
    yrdButton.setText("kg");
    yrdButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        try {
          yrdButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
          mButton.setBackgroundColor(Color.parseColor("#455E42"));
          ftButton.setBackgroundColor(Color.parseColor("#455E42"));
          brassButton.setBackgroundColor(Color.parseColor("#455E42"));
          conversionFactor.setText("1.308d");
          conversionFactor2.setText("1d");
          resultUnit.setText("kg");
          calculateButton.performClick();
        } catch (Exception ignored) {
        }
      }
    });
    brassButton.setText("tonne");
    brassButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        try {
          brassButton.setBackgroundColor(Color.parseColor("#0A9E8F"));
          mButton.setBackgroundColor(Color.parseColor("#455E42"));
          ftButton.setBackgroundColor(Color.parseColor("#455E42"));
          yrdButton.setBackgroundColor(Color.parseColor("#455E42"));
          conversionFactor.setText("0.354d");
          // 0.001 converts kilograms to tonnes.
          conversionFactor2.setText("0.001d");
          resultUnit.setText("tonne");
          calculateButton.performClick();
        } catch (Exception ignored) {
        }
      }
    });
    shareButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        // Recalculates first so the shared text carries the current weight. If a field is blank,
        // calculate has already marked it, and the toast below tells the user why nothing is
        // shared.
        calculateButton.performClick();
        try {
          if (valueInput.getText().toString().equals("") || densityInput.getText().toString().equals("") || quantityInput.getText().toString().equals("")) {
            Toast.makeText(Material_Weight.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
            return;
          }
          // Joins the title, the entered volume and its unit, the density and material name, and
          // the weight with its unit into plain text. The app's share line and a store link built
          // from getPackageName() follow.
          String shareText = toolBarNameView.getText().toString() +
                  "\n" +
                  volumeLabel.getText().toString() +
                  " " +
                  valueInput.getText().toString() +
                  "\n" +
                  " - " +
                  volumeUnitSpinner.getSelectedItem().toString() +
                  "\nMaterial Density : " +
                  densityInput.getText().toString() +
                  " - " +
                  densitySpinner.getSelectedItem().toString() +
                  "\n\t\t\t\tResults\t\t\n" +
                  resultTitle.getText().toString() +
                  " : " +
                  resultValue.getText().toString() +
                  " - " +
                  resultUnit.getText().toString() +
                  ". \n\t\t\t\t \t\t\n" +
                  resources.getString(R.string.app_share_text) +
                  " \n" +
                  "https://play.google.com/store/apps/details?id=" +
                  getPackageName() +
                  "\n\n";
          // Plain ACTION_SEND with no chooser; if no app can handle it, startActivity throws
          // ActivityNotFoundException, which the catch swallows.
          Intent intent = new Intent();
          intent.setAction(Intent.ACTION_SEND);
          intent.putExtra(Intent.EXTRA_TEXT, shareText);
          intent.setType("text/plain");
          startActivity(intent);
        } catch (Exception ignored) {
        }
      }

    });
    printButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        // Uses the same recalculate-then-check step as share before anything is printed.
        calculateButton.performClick();
        try {
          if (valueInput.getText().toString().equals("") || densityInput.getText().toString().equals("") || quantityInput.getText().toString().equals("")) {
            Toast.makeText(Material_Weight.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
            return;
          }

          try {
            InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
          } catch (Exception ignored) {
          }

          // Renders the print_layout view into a bitmap at its current on-screen size. A view with
          // width or height 0 makes createBitmap throw, and the print is skipped without a
          // message.
          View activityLayout = getWindow().getDecorView().findViewById(R.id.print_layout);
          Bitmap bitmap = Bitmap.createBitmap(activityLayout.getWidth(), activityLayout.getHeight(), Bitmap.Config.ARGB_8888);
          Canvas canvas = new Canvas(bitmap);
          activityLayout.draw(canvas);
          PrintHelper bitmapPrinter = new PrintHelper(Material_Weight.this);
          // Scale mode 1 is PrintHelper.SCALE_MODE_FIT, so the whole snapshot fits on the page
          // without cropping.
          bitmapPrinter.setScaleMode(1);
          // cube_volume is the job name the print system shows for this print.
          bitmapPrinter.printBitmap("cube_volume", bitmap);
        } catch (Exception ignored) {
        }
      }
    });
  }

  
}
