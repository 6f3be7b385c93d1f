/*
 * Settings screen where the user picks a currency marker and saves it to the default
 * SharedPreferences. A type spinner decides whether the currency spinner lists symbols or codes.
 * Picking an entry copies its text into an editable field, and the Save button stores whatever
 * that field holds. At creation the screen shows the last saved value, or "$" when none exists.
 * Both the back button and the system back key return to Civil_Calculations_PRO.
 */
package calculation.world.civil_calculations_pro;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.LocaleHelper;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.Objects;

public class Setting extends BaseActivity {
    public Spinner currencySpinner,currencyTypeSpinner;
    public EditText editCurrency;

    public Object selectedCurrencyType;
    public Resources resources;

    @Override
    public void onBackPressed() {
        // Back opens Civil_Calculations_PRO instead of calling super. Pressing back therefore returns to
        // that activity, reusing an existing instance, and finishes this screen.
        Intent intent = new Intent(Setting.this, Civil_Calculations_PRO.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        {
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting);
        // Every string this screen builds in code comes from this Resources object, which is
        // obtained through LocaleHelper using the language stored under "Language_save" (default
        // "" when unset). These strings are the type spinner labels and the saved-currency line.
        // The layout inflated just above does not pass through it.
        resources = LocaleHelper.setLocale(this, PreferenceManager.getDefaultSharedPreferences(this).getString("Language_save", "")).getResources();


        // Declared final because the Save click listener captures it and writes through it later.
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        currencySpinner = findViewById(R.id.spinner_currency);
        currencyTypeSpinner = findViewById(R.id.currency_type);
        editCurrency = findViewById(R.id.edit_currency);

        TextView noteView = findViewById(R.id.note);

        TextView note2View = findViewById(R.id.note2);

        ImageView back_btn = (ImageView) findViewById(R.id.back_btn);
        // Does the same as onBackPressed: it brings back an existing Civil_Calculations_PRO via
        // CLEAR_TOP and SINGLE_TOP and closes this screen.
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {// Perform action on click

                {
                    Intent intent = new Intent(Setting.this, Civil_Calculations_PRO.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                }
            }
        });

        // Display strings for the "symbol" mode. Several entries repeat, such as "£" and "kr", and
        // each repeat appears as its own row. Selection works on text, not on which row was
        // picked, so repeats save the same value.
        ArrayList<String> currencySymbol = new ArrayList<>();
        currencySymbol.add("$");
        currencySymbol.add("Lek");
        currencySymbol.add("؋");
        currencySymbol.add("ƒ");
        currencySymbol.add("₼");
        currencySymbol.add("Br");
        currencySymbol.add("BZ$");
        currencySymbol.add("$b");
        currencySymbol.add("KM");
        currencySymbol.add("P");
        currencySymbol.add("лв");
        currencySymbol.add("R$");
        currencySymbol.add("៛");
        currencySymbol.add("¥");
        currencySymbol.add("₡");
        currencySymbol.add("kn");
        currencySymbol.add("₱");
        currencySymbol.add("Kč");
        currencySymbol.add("kr");
        currencySymbol.add("RD$");
        currencySymbol.add("£");
        currencySymbol.add("€");
        currencySymbol.add("£");
        currencySymbol.add("¢");
        currencySymbol.add("£");
        currencySymbol.add("Q");
        currencySymbol.add("£");
        currencySymbol.add("L");
        currencySymbol.add("Ft");
        currencySymbol.add("kr");
        currencySymbol.add("₹");
        currencySymbol.add("Rp");
        currencySymbol.add("﷼");
        currencySymbol.add("£");
        currencySymbol.add("₪");
        currencySymbol.add("J$");
        currencySymbol.add("¥");
        currencySymbol.add("£");
        currencySymbol.add("лв");
        currencySymbol.add("₩");
        currencySymbol.add("лв");
        currencySymbol.add("₭");
        currencySymbol.add("£");
        currencySymbol.add("ден");
        currencySymbol.add("RM");
        currencySymbol.add("₨");
        currencySymbol.add("₮");
        currencySymbol.add("د.إ");
        currencySymbol.add("MT");
        currencySymbol.add("₨");
        currencySymbol.add("ƒ");
        currencySymbol.add("C$");
        currencySymbol.add("₦");
        currencySymbol.add("kr");
        currencySymbol.add("﷼");
        currencySymbol.add("₨");
        currencySymbol.add("B/.");
        currencySymbol.add("Gs");
        currencySymbol.add("S/.");
        currencySymbol.add("₱");
        currencySymbol.add("zł");
        currencySymbol.add("lei");
        currencySymbol.add("₽");
        currencySymbol.add("£");
        currencySymbol.add("Дин");
        currencySymbol.add("₨");
        currencySymbol.add("R");
        currencySymbol.add("kr");
        currencySymbol.add("CHF");
        currencySymbol.add("£");
        currencySymbol.add("NT$");
        currencySymbol.add("฿");
        currencySymbol.add("TT$");
        currencySymbol.add("₺");
        currencySymbol.add("₴");
        currencySymbol.add("د.إ");
        currencySymbol.add("£");
        currencySymbol.add("$U");
        currencySymbol.add("лв");
        currencySymbol.add("Bs");
        currencySymbol.add("₫");
        currencySymbol.add("Z$");

        // Display strings for the "code" mode. Nothing pairs this list with currencySymbol by
        // index, because only the selected item's text is ever used. The two lists can differ in
        // order and length.
        ArrayList<String> currencyCode = new ArrayList<>();

        currencyCode.add("USD");
        currencyCode.add("ALL");
        currencyCode.add("AFN");
        currencyCode.add("ARS");
        currencyCode.add("AWG");
        currencyCode.add("AUD");
        currencyCode.add("AZN");
        currencyCode.add("BSD");
        currencyCode.add("BBD");
        currencyCode.add("BYN");
        currencyCode.add("BZD");
        currencyCode.add("BMD");
        currencyCode.add("BOB");
        currencyCode.add("BAM");
        currencyCode.add("BWP");
        currencyCode.add("BGN");
        currencyCode.add("BRL");
        currencyCode.add("BND");
        currencyCode.add("KHR");
        currencyCode.add("CAD");
        currencyCode.add("KYD");
        currencyCode.add("CLP");
        currencyCode.add("CNY");
        currencyCode.add("COP");
        currencyCode.add("CRC");
        currencyCode.add("HRK");
        currencyCode.add("CUP");
        currencyCode.add("CZK");
        currencyCode.add("DKK");
        currencyCode.add("DOP");
        currencyCode.add("XCD");
        currencyCode.add("EGP");
        currencyCode.add("SVC");
        currencyCode.add("EUR");
        currencyCode.add("FKP");
        currencyCode.add("FJD");
        currencyCode.add("GHS");
        currencyCode.add("GIP");
        currencyCode.add("GTQ");
        currencyCode.add("GGP");
        currencyCode.add("GYD");
        currencyCode.add("HNL");
        currencyCode.add("HKD");
        currencyCode.add("HUF");
        currencyCode.add("ISK");
        currencyCode.add("INR");
        currencyCode.add("IDR");
        currencyCode.add("IRR");
        currencyCode.add("IMP");
        currencyCode.add("ILS");
        currencyCode.add("JMD");
        currencyCode.add("JPY");
        currencyCode.add("JEP");
        currencyCode.add("KZT");
        currencyCode.add("KPW");
        currencyCode.add("KRW");
        currencyCode.add("KGS");
        currencyCode.add("LAK");
        currencyCode.add("LBP");
        currencyCode.add("LRD");
        currencyCode.add("MKD");
        currencyCode.add("MYR");
        currencyCode.add("MUR");
        currencyCode.add("MXN");
        currencyCode.add("MNT");
        currencyCode.add("MNT");
        currencyCode.add("MZN");
        currencyCode.add("NAD");
        currencyCode.add("NPR");
        currencyCode.add("ANG");
        currencyCode.add("NZD");
        currencyCode.add("NIO");
        currencyCode.add("NGN");
        currencyCode.add("NOK");
        currencyCode.add("OMR");
        currencyCode.add("PKR");
        currencyCode.add("PAB");
        currencyCode.add("PYG");
        currencyCode.add("PEN");
        currencyCode.add("PHP");
        currencyCode.add("PLN");
        currencyCode.add("QAR");
        currencyCode.add("RON");
        currencyCode.add("RUB");
        currencyCode.add("SHP");
        currencyCode.add("SAR");
        currencyCode.add("RSD");
        currencyCode.add("SCR");
        currencyCode.add("SGD");
        currencyCode.add("SBD");
        currencyCode.add("SOS");
        currencyCode.add("KRW");
        currencyCode.add("ZAR");
        currencyCode.add("LKR");
        currencyCode.add("SEK");
        currencyCode.add("CHF");
        currencyCode.add("SRD");
        currencyCode.add("SYP");
        currencyCode.add("TWD");
        currencyCode.add("THB");
        currencyCode.add("TTD");
        currencyCode.add("TRY");
        currencyCode.add("TVD");
        currencyCode.add("UAH");
        currencyCode.add("AED");
        currencyCode.add("GBP");
        currencyCode.add("UYU");
        currencyCode.add("UZS");
        currencyCode.add("VEF");
        currencyCode.add("VND");
        currencyCode.add("YER");
        currencyCode.add("ZWD");

/////////////////////////////////////////////////////////////////////////////////////

        final ArrayAdapter<String> adapterCurrencyCode = new ArrayAdapter<>(this, R.layout.spinner_item_topic, currencyCode);
        // Both adapters are built once and swapped into currencySpinner by the type listener. They
        // are final so that anonymous listener can capture them.
        adapterCurrencyCode.setDropDownViewResource(
                R.layout.spinner_dropdown_item);

        final ArrayAdapter<String> adapterCurrencySymbol = new ArrayAdapter<>(this, R.layout.spinner_item_topic, currencySymbol);
        adapterCurrencySymbol.setDropDownViewResource(
                R.layout.spinner_dropdown_item);

//////////////////////////////////////////////////////////////////////////////////////////////////////////////
        ArrayList<String> list = new ArrayList<String>();
        // The insertion order is what the switch below relies on: index 0 must be the symbol label
        // and index 1 the code label. Reordering these two lines without changing the switch would
        // load the wrong list under each label.
        list.add(resources.getString(R.string.By_Currency_Symbol));
        list.add(resources.getString(R.string.By_Currency_Code));
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item_topic, list);
        // Specify layout to be used when list of choices appears
        adapter.setDropDownViewResource(
                R.layout.spinner_dropdown_item);
        // Assign adapter to Spinner
        currencyTypeSpinner.setAdapter(adapter);

////////////////////////////////////////////////////////////////////////////////////////////////////////////
        currencyTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Stores the label text of the chosen mode, taken from the adapter, not the
                // position.
                selectedCurrencyType=parent.getItemAtPosition(position);

                // A Spinner reports its initial selection once laid out, so on first display
                // position 0 loads the symbol list. Setting a new adapter resets currencySpinner
                // to its first row. That reset then reaches the listener below and overwrites
                // editCurrency with that row's text. For example, switching to codes puts "USD" in
                // the field.
                switch (position) {
                    case 0:
                        currencySpinner.setAdapter(adapterCurrencySymbol);
                        break;
                    case 1:
                        currencySpinner.setAdapter(adapterCurrencyCode);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        currencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the spinner's selected item instead of using position, so the copied text
                // always matches the row shown. The field stays editable, so the value finally
                // saved can be any typed text, not only a list entry.
                String selectedOption = currencySpinner.getSelectedItem().toString();
                editCurrency.setText(selectedOption);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Another interface callback
            }
        });

        TextView saveBtn = (TextView) findViewById(R.id.save);
        final TextView text1View = findViewById(R.id.text1);

        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {// Perform action on click
                // Any exception in the save path is swallowed. A failure then shows no toast and
                // may leave the preferences unchanged.
                try {
                    // This branch runs only when the field is empty. It marks the field with an
                    // error and skips saving, so an empty string is never written by this button.
                    if (editCurrency.getText().toString().equals("") && (editCurrency.getText().toString()).equals("")) {
                        if (TextUtils.isEmpty(editCurrency.getText().toString())) {
                            editCurrency.setError("Enter currency");
                        }
                    } else {
                        try {
                            // Hiding the keyboard is best-effort. getCurrentFocus() can return
                            // null when nothing has focus, and the resulting exception is caught
                            // here so the save below still runs.
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            //Find the currently focused view, so we can grab the correct window token from it.
                            View view2 = getCurrentFocus();
                            imm.hideSoftInputFromWindow(view2.getWindowToken(), 0);
                        } catch (Exception ignored) {
                        }
                        String currencyChar = editCurrency.getText().toString();
                        Toast.makeText(Setting.this, "Saved : " + currencyChar, Toast.LENGTH_SHORT).show();
                        // The same text is written under both "Currency" and "Currency2". This
                        // screen reads back only "Currency2" when it opens. apply() commits
                        // asynchronously, which is why the label is updated directly from
                        // currencyChar rather than re-read.
                        SharedPreferences.Editor SaveString = prefs.edit();
                        SaveString.putString("Currency", currencyChar);
                        SaveString.putString("Currency2", currencyChar);
                        SaveString.apply();
                        // Refreshes the saved-currency line at once. The value is wrapped in a
                        // green font tag and rendered as HTML, matching the format used at
                        // startup.
                        text1View.setText(Html.fromHtml(resources.getString(R.string.Your_save_currency) + "<font color='#239E00'>" + currencyChar + "</font>"));
                    }
                } catch (Exception ignored) {
                }
            }
        });

        // Read once at creation to seed the saved-currency line. If the key is missing, getString
        // returns the "" default. For example, on first launch nothing has been saved yet, so the
        // next branch displays "$" without writing it to preferences.
        final String SCurrency2 = PreferenceManager.getDefaultSharedPreferences(Setting.this).getString("Currency2", "");
        if (Objects.equals(SCurrency2, "")) {
            text1View.setText(Html.fromHtml(resources.getString(R.string.Your_save_currency) + " <font color='#239E00'>" + "$" + "</font>"));
        } else {
            // Otherwise the line shows the stored value, for instance "€" after the user saved
            // that symbol. Text typed by the user is inserted into the HTML string unchanged.
            text1View.setText(Html.fromHtml(resources.getString(R.string.Your_save_currency) + " <font color='#239E00'>" + SCurrency2 + "</font>"));

        }
    }

}
