/*
 * Builds a bill of quantities table into an activity and wires its calculate, share and print
 * buttons. The constructor inflates one row view per index and keeps that row's views in four
 * parallel arrays. The click handlers share only those arrays and the total views. Share and print
 * both fire the calculate handler first and then read what it wrote into the amount and total
 * views. So calculate must run synchronously and must leave the total empty whenever it rejects
 * the input.
 */
package calculation.world.civil_calculations_pro;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.print.PrintHelper;

import java.text.DecimalFormat;

import app.ui.NumberInputWatcher;
import format.TextFormatter;

/**
 * The rows, total and calculate, share and print buttons of a simple bill of quantities, shared by
 * its ten, fifteen and twenty row screens. Each row's amount is its quantity times its rate, and
 * the total is the sum of the amounts. A row left wholly empty is skipped; a row with only one of
 * quantity and rate marks the empty one and nothing is computed.
 */
public final class SimpleBoq {

    /**
     * Public so the owning screens can reach the views; an empty totalText is the signal, read by
     * share, that no valid result exists.
     */
    public final TextView title, calculate, share, print, totalLabel, totalText;
    /**
     * These four arrays are parallel, each of length rows: index i holds the views of the row
     * whose serial number is i + 1.
     */
    public final EditText[] itemInputs;
    public final EditText[] quantityInputs;
    public final EditText[] rateInputs;
    public final TextView[] amountTexts;

    /** Builds rows rows into the simple_boq layout that activity shows, with texts from res. */
    public SimpleBoq(final Activity activity, final Resources res, final int rows) {
        itemInputs = new EditText[rows];
        quantityInputs = new EditText[rows];
        rateInputs = new EditText[rows];
        amountTexts = new TextView[rows];
        title = activity.findViewById(R.id.text_name);
        ((TextView) activity.findViewById(R.id.boq_item_head)).setText(res.getString(R.string.Description));
        ((TextView) activity.findViewById(R.id.boq_qty_head)).setText(res.getString(R.string.quantity));
        ((TextView) activity.findViewById(R.id.boq_rate_head)).setText(res.getString(R.string.Rate));
        ((TextView) activity.findViewById(R.id.boq_amount_head)).setText(res.getString(R.string.Amount));

        // One row per serial number, numbered from 1.
        LinearLayout rowViews = activity.findViewById(R.id.boq_rows);
        for (int i = 0; i < rows; i++) {
            // Inflating against rowViews without attaching gives the row its parent's layout
            // params; the next line then adds it explicitly.
            View row = activity.getLayoutInflater().inflate(R.layout.simple_boq_row, rowViews, false);
            rowViews.addView(row);
            ((TextView) row.findViewById(R.id.boq_sno)).setText(String.valueOf(i + 1));
            itemInputs[i] = row.findViewById(R.id.boq_item);
            quantityInputs[i] = row.findViewById(R.id.boq_qty);
            rateInputs[i] = row.findViewById(R.id.boq_rate);
            amountTexts[i] = row.findViewById(R.id.boq_amount);
            itemInputs[i].setHint(res.getString(R.string.Description));
            quantityInputs[i].setHint(res.getString(R.string.quantity));
            rateInputs[i].setHint(res.getString(R.string.Rate));
        }

        // The currency is read once at construction, so a later preference change only shows on a
        // newly built table; with no stored value the label ends in a bare space.
        String currency = PreferenceManager.getDefaultSharedPreferences(activity).getString("Currency", "");
        totalLabel = activity.findViewById(R.id.boq_total_label);
        totalLabel.setText(res.getString(R.string.tot2l_cost) + " " + currency);
        totalText = activity.findViewById(R.id.boq_total);

        calculate = activity.findViewById(R.id.calculate);
        share = activity.findViewById(R.id.share);
        print = activity.findViewById(R.id.print);

        calculate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // A half-filled row marks its empty field and stops; with no filled row at
                    // all the first quantity is marked.
                    totalText.setText("");
                    int filled = 0;
                    // Validation runs over all rows before any amount is computed, so a
                    // half-filled row anywhere blocks the whole calculation; e.g. row 1 = 2 × 5
                    // and row 2 = 3 × (empty) marks row 2's rate and returns.
                    for (int i = 0; i < rows; i++) {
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
                        // Kept in its own try because getCurrentFocus may return null; failing to
                        // hide the keyboard must not stop the calculation.
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception ignored) {
                    }

                    double total = 0;
                    // After validation, a row with an empty quantity must also have an empty rate,
                    // so checking the quantity alone is enough to skip it and blank its amount.
                    for (int i = 0; i < rows; i++) {
                        if (TextUtils.isEmpty(quantityInputs[i].getText().toString())) {
                            amountTexts[i].setText("");
                            continue;
                        }
                        // A string that fails to parse throws into the outer catch; amounts for
                        // earlier rows are already written, but the total stays empty.
                        double quantity = NumberInputWatcher.parseLocalizedDouble(quantityInputs[i].getText().toString());
                        double rate = NumberInputWatcher.parseLocalizedDouble(rateInputs[i].getText().toString());
                        double amount = quantity * rate;
                        total += amount;
                        // "####.##" gives at most two decimals, no trailing zeros and no grouping;
                        // e.g. 1.333 × 3 = 3.999 shows "4" and 2.5 × 4 shows "10".
                        amountTexts[i].setText(Html.fromHtml(TextFormatter.format(new DecimalFormat("####.##").format(amount))));
                    }
                    // The total sums the unrounded amounts, so it can differ from the sum of the
                    // shown amounts: two rows of 0.333 show 0.33 each but the total shows 0.67.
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
                    // An empty total means calculate rejected the rows or threw, so nothing is
                    // shared.
                    if (!totalText.getText().toString().equals("")) {
                        StringBuilder body = new StringBuilder(title.getText().toString()).append("\n");
                        for (int i = 0; i < rows; i++) {
                            // Rows with an empty amount are those with no quantity; the serial
                            // written is i + 1 so it matches the screen even when the numbering
                            // has gaps.
                            if (amountTexts[i].getText().toString().equals("")) {
                                continue;
                            }
                            body.append(i + 1).append(". ").append(itemInputs[i].getText().toString())
                                    .append(" : ").append(quantityInputs[i].getText().toString())
                                    .append(" x ").append(rateInputs[i].getText().toString())
                                    .append(" = ").append(amountTexts[i].getText().toString()).append("\n");
                        }
                        // totalLabel already carries the currency, so the shared total line
                        // includes it.
                        body.append(totalLabel.getText().toString()).append(" : ").append(totalText.getText().toString())
                                .append("\n\n").append(res.getString(R.string.app_share_text))
                                .append(" \nhttps://play.google.com/store/apps/details?id=").append(activity.getPackageName()).append("\n\n");
                        // The share Intent is started directly, without a chooser; if no activity
                        // handles it, the exception is swallowed and nothing happens.
                        Intent share = new Intent();
                        share.setAction(Intent.ACTION_SEND);
                        share.putExtra(Intent.EXTRA_TEXT, body.toString());
                        share.setType("text/plain");
                        activity.startActivity(share);
                    } else {
                        Toast.makeText(activity, R.string.Attention_text, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {
                }
            }
        });

        print.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Unlike share, print goes ahead even when calculate rejected the input, capturing
                // whatever the screen currently shows.
                calculate.performClick();
                try {
                    // print_layout must exist in the activity's layout; if it is missing, the null
                    // view throws and is swallowed.
                    View screen = activity.getWindow().getDecorView().findViewById(R.id.print_layout);
                    // A view not yet laid out has size 0; createBitmap then throws and nothing
                    // prints.
                    Bitmap bm = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas bigCanvas = new Canvas(bm);
                    // Renders the view at its current on-screen size, including content scrolled
                    // out of sight only if the view itself is that large.
                    screen.draw(bigCanvas);
                    PrintHelper bp = new PrintHelper(activity);
                    // Mode 1 is PrintHelper's fit mode, which scales the whole bitmap to fit
                    // within the page.
                    bp.setScaleMode(1);
                    // The first argument names the print job shown by the system print UI.
                    bp.printBitmap("Simple BOQ", bm);
                } catch (Exception ignored) {
                }
            }
        });
    }
}
