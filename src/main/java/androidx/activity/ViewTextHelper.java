/*
 * Static helpers shared by the calculator screens. They copy view or resource text into a
 * StringBuilder or straight into a view, format numbers with a DecimalFormat pattern, and parse
 * view text as doubles. They also build lists, intents and preference writes, and work out small
 * fixed-shape products and quotients. The show-and-compute helpers write a formatted value first
 * and then return a separate product, sum or share, so one call both updates a view and feeds the
 * next step. Nothing is kept between calls; every method works only on its arguments.
 */
package androidx.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The small steps the screens repeat: reading and writing view text, building share text, unit
 * lists and saved spinner positions, and the products their formulas share.
 */
public final class ViewTextHelper {

    /**
     * Private, so the class is never instantiated; every member is static.
     */
    private ViewTextHelper() {
    }

    public static void appendText(TextView v, StringBuilder sb, String sfx) {
        // The builder is changed in place and keeps whatever the caller put in it first, so
        // repeated calls build one running text.
        sb.append(v.getText().toString()).append(sfx);
    }

    public static void appendSelectedItem(Spinner s, StringBuilder sb, String sfx) {
        sb.append(s.getSelectedItem().toString()).append(sfx);
    }

    public static void appendString(Resources r, int id, StringBuilder sb, String sfx) {
        sb.append(r.getString(id)).append(sfx);
    }

    /**
     * The builder may already hold a prefix, so the view shows prefix, then resource text, then
     * suffix; with a fresh builder, Radius and " a :" give the Radius string followed by " a :".
     */
    public static void setLabelText(Resources r, int id, StringBuilder sb, String sfx, TextView v) {
        sb.append(r.getString(id)).append(sfx);
        v.setText(sb.toString());
    }

    public static void setLabelHint(Resources r, int id, StringBuilder sb, String sfx, EditText e) {
        sb.append(r.getString(id)).append(sfx);
        e.setHint(sb.toString());
    }

    public static void setHintFromResource(Resources r, int id, EditText e) {
        e.setHint(r.getString(id));
    }

    public static void setTextFromResource(Resources r, int id, TextView v) {
        v.setText(r.getString(id));
    }

    public static void showFormatted(String fmt, double x, TextView v) {
        // DecimalFormat built from a bare pattern uses the default locale's symbols, so the
        // decimal separator can differ between devices.
        v.setText(new DecimalFormat(fmt).format(x));
    }

    // Shows x, then gives this part's share of the volume: part / total * vol.
    public static double showAndPortion(String fmt, double x, TextView v, double part, double total, double vol) {
        showFormatted(fmt, x, v);
        // Example: part 2, total 5, vol 10 returns 4. A zero total gives Infinity or NaN rather
        // than an exception, since this is double arithmetic.
        return part / total * vol;
    }

    public static double showAndSum(String fmt, double x, TextView v, double a, double b, double c) {
        showFormatted(fmt, x, v);
        return a + b + c;
    }

    public static double showAndMultiply(String fmt, double x, TextView v, double a, double b) {
        showFormatted(fmt, x, v);
        return a * b;
    }

    public static double parseDouble(TextView v) {
        // Throws NumberFormatException for empty or non-numeric text, so callers must check or
        // catch first.
        return Double.parseDouble(v.getText().toString());
    }

    // Callers pass a builder that already holds "0", so an empty field reads as 0.
    public static double parseWithPrefix(EditText e, StringBuilder sb) {
        sb.append(e.getText().toString());
        // With a builder holding "0", typing ".5" parses "0.5" and typing "12" parses "012", which
        // is 12. A second call on the same builder appends to the earlier text.
        return Double.parseDouble(sb.toString());
    }

    public static boolean isEmpty(EditText e) {
        // True only for empty text; a field holding spaces counts as filled.
        return TextUtils.isEmpty(e.getText().toString());
    }

    public static boolean textEquals(TextView v, String s) {
        return v.getText().toString().equals(s);
    }

    @SafeVarargs
    public static <T> ArrayList<T> listOf(T... a) {
        // Copies into a growable ArrayList, unlike the fixed-size list from Arrays.asList, so
        // callers can add more items, as the unit lists do with "mm".
        return new ArrayList<>(Arrays.asList(a));
    }

    public static void addItems(ArrayList<String> l, String a, String b, String c, String d) {
        l.add(a);
        l.add(b);
        l.add(c);
        l.add(d);
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }

    /**
     * Example: ACTION_SEND, EXTRA_TEXT, the share text and "text/plain" give the same intent the
     * screens build by hand.
     */
    public static Intent createIntent(String action, String extra, String text, String type) {
        Intent i = new Intent(action);
        i.putExtra(extra, text);
        i.setType(type);
        return i;
    }

    public static void openActivity(Context c, Class<?> k) {
        c.startActivity(new Intent(c, k));
    }

    public static void saveInt(SharedPreferences p, String key, int v) {
        // apply writes asynchronously, so the value is visible in memory at once but may reach
        // disk later.
        p.edit().putInt(key, v).apply();
    }

    public static void saveText(Editable s, SharedPreferences.Editor e, String key) {
        e.putString(key, s.toString());
        // Applies the caller's editor, which may also carry other pending puts made before this
        // call.
        e.apply();
    }

    public static double multiply(double a, double b, double c, double d) {
        return a * b * c * d;
    }

    // pi * d * d / 4, or L * W * 20 / 12000
    public static double multiplyDivide(double a, double b, double c, double d) {
        // Example: pi * 10 * 10 / 4 gives about 78.54.
        return a * b * c / d;
    }

    public static double divide(double a, double b, double c, double d) {
        // Example: a 2, b 5, c 1, d 20 gives 20 / 10 = 2; a zero product gives Infinity or NaN.
        return d / (a * b * c);
    }

    // Pieces: (length / spacing + 1) * count
    public static double countPieces(double a, double b, double c, double d) {
        // Example: length 10, spacing 2, c 1, count 3 gives (5 + 1) * 3 = 18. There is no
        // rounding, so spacing 3 leaves a fraction.
        return (a / b + c) * d;
    }

    public static double multiplyAdd(double a, double b, double c, double d) {
        // Example: a 2, b 3, c 1, d 4 gives (6 + 1) * 4 = 28.
        return (a * b + c) * d;
    }

    // Ring perimeter: 2 * W + 2 * D - cover
    public static double ringPerimeter(double a, double b, double c, double d) {
        // The second term arrives already doubled. Example: a 2, b 0.3, c 1.0, d 0.1 gives 0.6 +
        // 1.0 - 0.1 = 1.5.
        return a * b + c - d;
    }

    // d * d * pi / 4 * L
    public static double barVolume(double a, double b, double c, double d, double e) {
        // Example: 12 * 12 * pi / 4 with L 2 gives about 226.19.
        return a * b * c / d * e;
    }

    // d * d * pi / 4 * L * 7850
    public static double barWeight(double a, double b, double c, double d, double e, double f) {
        // The trailing factor f turns the volume from the same steps as barVolume into a weight at
        // that density.
        return a * b * c / d * e * f;
    }
}
