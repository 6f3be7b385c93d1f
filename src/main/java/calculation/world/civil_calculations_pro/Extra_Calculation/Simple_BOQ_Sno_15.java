package calculation.world.civil_calculations_pro.Extra_Calculation;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.print.PrintHelper;

import java.text.DecimalFormat;

import app.ui.LocaleHelper;
import app.ui.NumberInputWatcher;
import base.BaseActivity;
import calculation.world.civil_calculations_pro.R;
import format.TextFormatter;
import licensing.LicenseCallbackWrapper;
import licensing.LicenseChecker;
import licensing.LicenseConfig;
import licensing.LicenseResultListener;
import licensing.MessageRunnable;
import licensing.RetryRunnable;

/**
 * Simple bill of quantities of fifteen rows. Each row's amount is its quantity times its rate, and the
 * total is the sum of the amounts. A row left wholly empty is skipped; a row with only one of
 * quantity and rate marks the empty one and nothing is computed.
 */
public class Simple_BOQ_Sno_15 extends BaseActivity {

    public static final int ROWS = 15;

    public static final byte[] SALT = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    public TextView statusText;
    public Button checkLicenseButton;
    public Handler handler;
    public LicenseChecker licenseChecker;
    public LicenseCallback licenseCallback;
    public Resources res;

    public TextView title, calculate, share, print, totalLabel, totalText;
    public final EditText[] itemInputs = new EditText[ROWS];
    public final EditText[] quantityInputs = new EditText[ROWS];
    public final EditText[] rateInputs = new EditText[ROWS];
    public final TextView[] amountTexts = new TextView[ROWS];

    @Override
    public final void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.simple_boq);
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        String value = sharedPref.getString("Language_save", "");
        res = LocaleHelper.setLocale(Simple_BOQ_Sno_15.this, value).getResources();

        // statusText, checkLicenseButton, res and handler are used by checkLicense() and its
        // callbacks, so they are set up first.
        statusText = findViewById(R.id.status_text);
        checkLicenseButton = findViewById(R.id.check_license_button);
        checkLicenseButton.setOnClickListener((View view) -> checkLicense());
        handler = new Handler();
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        licenseCallback = new LicenseCallback();
        licenseChecker = new LicenseChecker(this, new LicenseCallbackWrapper(this,
                new LicenseConfig(SALT, getPackageName(), deviceId)));
        checkLicense();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        TextView toolBarName = findViewById(R.id.tool_bar_name);
        toolBarName.setText(res.getString(R.string.BOQ_SNO_15));
        title = findViewById(R.id.text_name);
        title.setText(res.getString(R.string.BOQ_SNO_15));
        ImageView backBtn = findViewById(R.id.back_btn);
        backBtn.setOnClickListener((View v) -> finish());

        ((TextView) findViewById(R.id.boq_item_head)).setText(res.getString(R.string.Description));
        ((TextView) findViewById(R.id.boq_qty_head)).setText(res.getString(R.string.quantity));
        ((TextView) findViewById(R.id.boq_rate_head)).setText(res.getString(R.string.Rate));
        ((TextView) findViewById(R.id.boq_amount_head)).setText(res.getString(R.string.Amount));

        // One row per serial number, numbered from 1.
        LinearLayout rows = findViewById(R.id.boq_rows);
        for (int i = 0; i < ROWS; i++) {
            View row = getLayoutInflater().inflate(R.layout.simple_boq_row, rows, false);
            rows.addView(row);
            ((TextView) row.findViewById(R.id.boq_sno)).setText(String.valueOf(i + 1));
            itemInputs[i] = row.findViewById(R.id.boq_item);
            quantityInputs[i] = row.findViewById(R.id.boq_qty);
            rateInputs[i] = row.findViewById(R.id.boq_rate);
            amountTexts[i] = row.findViewById(R.id.boq_amount);
            itemInputs[i].setHint(res.getString(R.string.Description));
            quantityInputs[i].setHint(res.getString(R.string.quantity));
            rateInputs[i].setHint(res.getString(R.string.Rate));
        }

        String currency = sharedPref.getString("Currency", "");
        totalLabel = findViewById(R.id.boq_total_label);
        totalLabel.setText(res.getString(R.string.tot2l_cost) + " " + currency);
        totalText = findViewById(R.id.boq_total);

        calculate = findViewById(R.id.calculate);
        share = findViewById(R.id.share);
        print = findViewById(R.id.print);

        calculate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // A half-filled row marks its empty field and stops; with no filled row at
                    // all the first quantity is marked.
                    int filled = 0;
                    for (int i = 0; i < ROWS; i++) {
                        boolean noQuantity = TextUtils.isEmpty(quantityInputs[i].getText().toString());
                        boolean noRate = TextUtils.isEmpty(rateInputs[i].getText().toString());
                        if (noQuantity && noRate) {
                            continue;
                        }
                        if (noQuantity) {
                            quantityInputs[i].setError(res.getString(R.string.value_));
                            return;
                        }
                        if (noRate) {
                            rateInputs[i].setError(res.getString(R.string.value_));
                            return;
                        }
                        filled++;
                    }
                    if (filled == 0) {
                        quantityInputs[0].setError(res.getString(R.string.value_));
                        return;
                    }
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception ignored) {
                    }

                    double total = 0;
                    for (int i = 0; i < ROWS; i++) {
                        if (TextUtils.isEmpty(quantityInputs[i].getText().toString())) {
                            amountTexts[i].setText("");
                            continue;
                        }
                        double quantity = NumberInputWatcher.parseLocalizedDouble(quantityInputs[i].getText().toString());
                        double rate = NumberInputWatcher.parseLocalizedDouble(rateInputs[i].getText().toString());
                        double amount = quantity * rate;
                        total += amount;
                        amountTexts[i].setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(amount))));
                    }
                    totalText.setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(total))));
                } catch (Exception ignored) {
                }
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Recalculates first so the shared text shows the current rows.
                calculate.performClick();
                try {
                    if (!totalText.getText().toString().equals("")) {
                        StringBuilder body = new StringBuilder(title.getText().toString()).append("\n");
                        for (int i = 0; i < ROWS; i++) {
                            if (amountTexts[i].getText().toString().equals("")) {
                                continue;
                            }
                            body.append(i + 1).append(". ").append(itemInputs[i].getText().toString())
                                    .append(" : ").append(quantityInputs[i].getText().toString())
                                    .append(" x ").append(rateInputs[i].getText().toString())
                                    .append(" = ").append(amountTexts[i].getText().toString()).append("\n");
                        }
                        body.append(totalLabel.getText().toString()).append(" : ").append(totalText.getText().toString())
                                .append("\n\n").append(res.getString(R.string.app_share_text))
                                .append(" \nhttps://play.google.com/store/apps/details?id=").append(getPackageName()).append("\n\n");
                        Intent share = new Intent();
                        share.setAction(Intent.ACTION_SEND);
                        share.putExtra(Intent.EXTRA_TEXT, body.toString());
                        share.setType("text/plain");
                        startActivity(share);
                    } else {
                        Toast.makeText(Simple_BOQ_Sno_15.this, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {
                }
            }
        });

        print.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                calculate.performClick();
                try {
                    View screen = getWindow().getDecorView().findViewById(R.id.print_layout);
                    // A view not yet laid out has size 0; createBitmap then throws and nothing
                    // prints.
                    Bitmap bm = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas bigCanvas = new Canvas(bm);
                    screen.draw(bigCanvas);
                    PrintHelper bp = new PrintHelper(Simple_BOQ_Sno_15.this);
                    bp.setScaleMode(1);
                    bp.printBitmap("Simple BOQ", bm);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /** Posts through handler so the status is written on the main thread. */
    public static void showMessage(final Simple_BOQ_Sno_15 activity, final String message) {
        activity.handler.post(new MessageRunnable(activity, message));
    }

    @Override
    public final Dialog onCreateDialog(int id) {
        // Id 1 builds the retry variant. Any other id builds the restore-access variant.
        final boolean bRetry = id == 1;
        return new AlertDialog.Builder(this)
                .setTitle(res.getString(R.string.unlicensed_dialog_title))
                .setMessage(bRetry ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body)
                .setPositiveButton(bRetry ? R.string.retry_button : R.string.restore_access_button, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (bRetry) {
                            checkLicense();
                        } else {
                            licenseChecker.restoreAccess(Simple_BOQ_Sno_15.this);
                            moveTaskToBack(true);
                            Process.killProcess(Process.myPid());
                            System.exit(1);
                        }
                    }
                })
                .setNegativeButton(res.getString(R.string.quit_button), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        moveTaskToBack(true);
                        Process.killProcess(Process.myPid());
                        System.exit(1);
                    }
                })
                .setCancelable(false)
                .create();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        licenseChecker.onDestroy();
    }

    public final void checkLicense() {
        checkLicenseButton.setEnabled(false);
        setProgressBarIndeterminateVisibility(true);
        statusText.setText(res.getString(R.string.checking_license));
        licenseChecker.checkAccess(licenseCallback);
    }

    /** Receives the result of checkAccess; nothing is posted once the activity is finishing. */
    public final class LicenseCallback implements LicenseResultListener {
        @Override
        public final void allow() {
            if (isFinishing()) {
                return;
            }
            showMessage(Simple_BOQ_Sno_15.this, res.getString(R.string.allow));
        }

        @Override
        public final void dontAllow(final int reason) {
            if (isFinishing()) {
                return;
            }
            showMessage(Simple_BOQ_Sno_15.this, res.getString(R.string.dont_allow));
            // 291 is the reason code that asks for a retry
            handler.post(new RetryRunnable(Simple_BOQ_Sno_15.this, reason == 291));
        }

        @Override
        public final void applicationError(final int errorCode) {
            if (isFinishing()) {
                return;
            }
            showMessage(Simple_BOQ_Sno_15.this, String.format(res.getString(R.string.application_error), errorCode));
        }
    }
}
