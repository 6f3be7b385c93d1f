/*
 * Robolectric tests for the steel weight screens reached from the Metal tiles on one home page,
 * plus the History screen that lists saved results. Each weight test opens a screen through
 * Screens.fromHome, fills dimensions, pieces and price with fill, presses calculate and compares
 * the shown strings. The expected strings are the worked figures rounded, with trailing zeros
 * dropped: kg, lb and price to three decimals, tonnes and volume to four. The spinner test changes
 * one factor at a time from the defaults. The History test saves on two screens and then reads and
 * deletes the shared list, so it depends on saved results persisting across activities.
 */
package calculation.world.civil_calculations_pro;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import calculation.world.civil_calculations_pro.Metal_Calculation.Angle_Bar_Weight_Calculator;
import calculation.world.civil_calculations_pro.Metal_Calculation.Beam_Bar_Weight_Calculator;
import calculation.world.civil_calculations_pro.Metal_Calculation.Channel_Shape_Weight_Calculator;
import calculation.world.civil_calculations_pro.Metal_Calculation.Flat_Bar_Weight_Calculator;
import calculation.world.civil_calculations_pro.Metal_Calculation.Hexagonal_Weight_Calculator;
import calculation.world.civil_calculations_pro.Metal_Calculation.History;
import calculation.world.civil_calculations_pro.Metal_Calculation.Round_Pipe_Bar_Weight_Calculator;
import calculation.world.civil_calculations_pro.Metal_Calculation.Round_Weight_Calculator;
import calculation.world.civil_calculations_pro.Metal_Calculation.Sheet_Bar_Weight_Calculator;
import calculation.world.civil_calculations_pro.Metal_Calculation.Square_Tubing_Bar_Weight_Calculator;
import calculation.world.civil_calculations_pro.Metal_Calculation.Square_Weight_Calculator;
import calculation.world.civil_calculations_pro.Metal_Calculation.Tee_Bar_Weight_Calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The Metal page (home page 4), its 11 weight screens and History. Spinners start at their
 * first entries: sections in mm, length in meter, steel (7850 kg/m³), price per kg.
 * Results: u1 kg, u2 lb, u3 t, u4 price, u5 volume of one piece in m³.
 */
@RunWith(RobolectricTestRunner.class)
public class MetalTest {

    /**
     * Every fromHome call below uses this page, so all eleven weight tiles and the History path
     * resolve on the same home page.
     */
    private static final int PAGE = 4;

    /** Opens the screen behind a Metal tile and checks it is the expected class. */
    /** Types pieces, price and the dimension inputs (pairs of id and value), then calculates. */
    private static void fill(Activity a, String pieces, String price, Object... idValue) {
        // idValue alternates an Integer view id and its String value; an odd length fails with an
        // index error on the missing value, and swapped types fail with a ClassCastException.
        for (int i = 0; i < idValue.length; i += 2) {
            Screens.type(a, (Integer) idValue[i], (String) idValue[i + 1]);
        }
        // Pieces and price are typed even when empty, so "" leaves those fields blank; calculate
        // is pressed once at the end, after every input is in place.
        Screens.type(a, R.id.nos, pieces);
        Screens.type(a, R.id.kg_price, price);
        Screens.click(a, R.id.calculate);
    }

    /**
     * Compared as exact text, so expected values carry the screen's rounding: kg to three decimals
     * (6.0288 gives "6.029") and volume to four (0.000768 gives "0.0008").
     */
    private static void assertWeight(Activity a, String kg, String volume) {
        assertEquals(kg, Screens.text(a, R.id.u1));
        assertEquals(volume, Screens.text(a, R.id.u5));
    }

    @Test
    public void sheet() {
        Activity a = Screens.fromHome(PAGE, R.id.sheet_bar, Sheet_Bar_Weight_Calculator.class);
        fill(a, "", "50", R.id.enter_value, "1000", R.id.enter_value2, "2", R.id.enter_value3, "3");
        // 1 m × 0.002 m × 3 m = 0.006 m³; × 7850 = 47.1 kg (no pieces counts as one)
        assertWeight(a, "47.1", "0.006");
        // 103.8376 rounds to three decimals.
        assertEquals("103.838", Screens.text(a, R.id.u2)); // 47.1 × 2.20462
        // Tonnes are kg / 1000, shown to four decimals.
        assertEquals("0.0471", Screens.text(a, R.id.u3));
        assertEquals("2355", Screens.text(a, R.id.u4)); // 47.1 × 50
    }

    @Test
    public void flatBar() {
        Activity a = Screens.fromHome(PAGE, R.id.flat_bar, Flat_Bar_Weight_Calculator.class);
        // u5 shows the 0.003 m³ of one piece, while u1 counts all four pieces.
        fill(a, "4", "2", R.id.enter_value, "50", R.id.enter_value2, "10", R.id.enter_value3, "6");
        // 0.05 × 0.01 × 6 = 0.003 m³; × 7850 × 4 pieces = 94.2 kg; × 2 per kg
        assertWeight(a, "94.2", "0.003");
        assertEquals("188.4", Screens.text(a, R.id.u4));
    }

    @Test
    public void angle() {
        Activity a = Screens.fromHome(PAGE, R.id.angle, Angle_Bar_Weight_Calculator.class);
        fill(a, "1", "10", R.id.enter_value, "60", R.id.enter_value2, "40", R.id.enter_value3, "4",
                R.id.enter_value4, "2");
        // t·(a + b − t) = 0.004 × 0.096 = 0.000384 m²; × 2 m = 0.000768 m³; × 7850 = 6.0288 kg
        assertWeight(a, "6.029", "0.0008");
        // The price uses the unrounded weight, 6.0288 × 10 = 60.288, not the shown 6.029 × 10 =
        // 60.29.
        assertEquals("60.288", Screens.text(a, R.id.u4));
    }

    @Test
    public void channel() {
        Activity a = Screens.fromHome(PAGE, R.id.channel, Channel_Shape_Weight_Calculator.class);
        // Inputs A 100, B 50, t 6 (enter_value3), s 8 (enter_value33) and length 2 m; the price is
        // blank, so only weight and volume are checked.
        fill(a, "", "", R.id.enter_value, "100", R.id.enter_value2, "50", R.id.enter_value3, "6",
                R.id.enter_value33, "8", R.id.enter_value4, "2");
        // (A − 2s)·t + 2·B·s = 0.084 × 0.006 + 2 × 0.05 × 0.008 = 0.001304 m²; × 2 m × 7850
        assertWeight(a, "20.473", "0.0026");
    }

    @Test
    public void beam() {
        Activity a = Screens.fromHome(PAGE, R.id.beam, Beam_Bar_Weight_Calculator.class);
        // u5 holds one piece, 0.01848 m³ shown as "0.0185", even though u1 is the weight of both
        // pieces.
        fill(a, "2", "", R.id.enter_value, "200", R.id.enter_value2, "100", R.id.enter_value3, "6",
                R.id.enter_value33, "10", R.id.enter_value4, "6");
        // 0.18 × 0.006 + 2 × 0.1 × 0.01 = 0.00308 m²; × 6 m = 0.01848 m³; × 7850 × 2 = 290.136 kg
        assertWeight(a, "290.136", "0.0185");
        // 290.136 × 2.20462 = 639.6396, which rounds to 639.640 and is shown without the trailing
        // zero.
        assertEquals("639.64", Screens.text(a, R.id.u2));
        // 290.136 / 1000 = 0.290136, shown to four decimals.
        assertEquals("0.2901", Screens.text(a, R.id.u3));
    }

    @Test
    public void tee() {
        Activity a = Screens.fromHome(PAGE, R.id.tee_bar, Tee_Bar_Weight_Calculator.class);
        // Inputs h 100, b 60, t 10 in mm and length 1 m.
        fill(a, "", "", R.id.enter_value, "100", R.id.enter_value2, "60", R.id.enter_value3, "10",
                R.id.enter_value4, "1");
        // (h − t + b)·t = 0.15 × 0.01 = 0.0015 m² × 1 m; × 7850 = 11.775 kg
        assertWeight(a, "11.775", "0.0015");
    }

    @Test
    public void squareTubing() {
        Activity a = Screens.fromHome(PAGE, R.id.square_tubing, Square_Tubing_Bar_Weight_Calculator.class);
        // Inputs a 100, b 50, wall t 5 in mm and length 3 m.
        fill(a, "", "", R.id.enter_value, "100", R.id.enter_value2, "50", R.id.enter_value3, "5",
                R.id.enter_value4, "3");
        // a·b − (a − 2t)(b − 2t) = 0.005 − 0.0036 = 0.0014 m²; × 3 m = 0.0042 m³; × 7850
        assertWeight(a, "32.97", "0.0042");
    }

    @Test
    public void hexagonal() {
        Activity a = Screens.fromHome(PAGE, R.id.hexagonal, Hexagonal_Weight_Calculator.class);
        // Two inputs only: section size 10 mm and length 1 m.
        fill(a, "", "", R.id.enter_value, "10", R.id.enter_value2, "1");
        // 3√3/2 × 0.01² = 0.00025981 m² × 1 m; × 7850 = 2.0395 kg
        assertWeight(a, "2.039", "0.0003");
        // 2.03949 × 2.20462 = 4.49630.
        assertEquals("4.496", Screens.text(a, R.id.u2));
    }

    @Test
    public void round() {
        Activity a = Screens.fromHome(PAGE, R.id.round_metal, Round_Weight_Calculator.class);
        // Diameter 20 mm and length 12 m.
        fill(a, "", "", R.id.enter_value, "20", R.id.enter_value2, "12");
        // π/4 × 0.02² × 12 m = 0.0037699 m³; × 7850 = 29.5938 kg
        assertWeight(a, "29.594", "0.0038");
    }

    @Test
    public void square() {
        Activity a = Screens.fromHome(PAGE, R.id.square_metal, Square_Weight_Calculator.class);
        fill(a, "", "", R.id.enter_value, "20", R.id.enter_value2, "3");
        // 0.02² × 3 m = 0.0012 m³; × 7850 = 9.42 kg
        assertWeight(a, "9.42", "0.0012");
    }

    @Test
    public void roundPipe() {
        Activity a = Screens.fromHome(PAGE, R.id.pipe, Round_Pipe_Bar_Weight_Calculator.class);
        // enter_value outer diameter, enter_value2 length, enter_value3 wall
        fill(a, "", "", R.id.enter_value, "100", R.id.enter_value2, "6", R.id.enter_value3, "5");
        // π/4 × (0.1² − 0.09²) × 6 m = 0.0089535 m³; × 7850 = 70.2853 kg
        assertWeight(a, "70.285", "0.009");
    }

    /** The length, material and price-unit spinners recompute with their factors. */
    @Test
    public void spinnersApplyTheirFactors() {
        // Each step puts the spinner it changed back to index 0 before the next change, so every
        // reading differs from the defaults by a single factor; each select recomputes without
        // another calculate press.
        Activity a = Screens.fromHome(PAGE, R.id.square_metal, Square_Weight_Calculator.class);
        fill(a, "", "1", R.id.enter_value, "20", R.id.enter_value2, "10");
        Screens.select(a, R.id.spinner_2, 1); // feet: 10 ft = 3.048 m; 0.0004 × 3.048 × 7850
        assertEquals("9.571", Screens.text(a, R.id.u1));
        // The length is retyped to 3 while feet are still selected; returning to meters then works
        // on 3 m, which gives the 0.0012 m³ used for aluminium.
        Screens.type(a, R.id.enter_value2, "3");
        Screens.select(a, R.id.spinner_2, 0);
        Screens.select(a, R.id.spinner_type, 1); // aluminium 2730: 0.0012 × 2730
        assertEquals("3.276", Screens.text(a, R.id.u1));
        Screens.select(a, R.id.spinner_type, 0);
        // With steel back the weight is 9.42 kg; at price 1 per lb the price becomes the weight in
        // pounds.
        Screens.select(a, R.id.spinner_kg, 1); // 1 per lb: 9.42 kg × 2.20462 lb/kg
        assertEquals("20.768", Screens.text(a, R.id.u4));
    }

    /** An empty input shows its error and no result; saving then is refused. */
    @Test
    public void emptyFieldShowsError() {
        Activity a = Screens.fromHome(PAGE, R.id.round_metal, Round_Weight_Calculator.class);
        // enter_value is left empty while its partner is filled, so exactly one field is expected
        // to be marked.
        fill(a, "", "", R.id.enter_value2, "12");
        assertEquals(a.getString(R.string.value_), ((EditText) a.findViewById(R.id.enter_value)).getError().toString());
        // Only the empty field carries an error; the filled one stays clear.
        assertNull(((EditText) a.findViewById(R.id.enter_value2)).getError());
        assertEquals("", Screens.text(a, R.id.u1));
        // With no result on the screen, save refuses with a toast instead of storing an empty row.
        Screens.click(a, R.id.save);
        assertEquals("Perform some calculation first.", ShadowToast.getTextOfLatestToast());
    }

    /** Two saved calculations both show in History; delete clears it after the confirm only. */
    @Test
    public void historyListsSavedAndClearsAfterConfirm() {
        Activity sheet = Screens.fromHome(PAGE, R.id.sheet_bar, Sheet_Bar_Weight_Calculator.class);
        fill(sheet, "", "", R.id.enter_value, "1000", R.id.enter_value2, "2", R.id.enter_value3, "3");
        // Each save reports "Saved." on its own screen before the next screen is opened.
        Screens.click(sheet, R.id.save);
        assertEquals("Saved.", ShadowToast.getTextOfLatestToast());
        Activity round = Screens.fromHome(PAGE, R.id.round_metal, Round_Weight_Calculator.class);
        fill(round, "", "", R.id.enter_value, "20", R.id.enter_value2, "12");
        Screens.click(round, R.id.save);
        assertEquals("Saved.", ShadowToast.getTextOfLatestToast());

        // History is reached from the second weight screen's save_btn, and it shows rows saved
        // from both screens, so the list is shared across screens.
        Activity history = Screens.open(round, R.id.save_btn);
        assertEquals(History.class, history.getClass());
        ListView list = history.findViewById(R.id.listview);
        assertEquals(2, list.getAdapter().getCount());
        // Rows come back in save order: the sheet first, then the round bar.
        String first = rowText(list.getAdapter(), 0);
        String second = rowText(list.getAdapter(), 1);
        // Each row must hold its screen's title from text_name and the kg figure that screen
        // showed.
        assertTrue(first, first.contains(Screens.text(sheet, R.id.text_name)) && first.contains("47.1"));
        assertTrue(second, second.contains(Screens.text(round, R.id.text_name)) && second.contains("29.594"));

        Screens.click(history, R.id.delete2);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Pressing noo dismisses the confirm and keeps both rows.
        confirm.findViewById(R.id.noo).performClick();
        assertEquals(2, list.getAdapter().getCount());
        Screens.click(history, R.id.delete2);
        ShadowDialog.getLatestDialog().findViewById(R.id.yess).performClick();
        // The count is read only after Screens.idle, following the yess press.
        Screens.idle();
        assertEquals(0, list.getAdapter().getCount());
        // A freshly started History is also empty, which shows the delete removed the stored rows
        // and not only the adapter on screen.
        assertEquals(0, ((ListView) Screens.start(History.class).findViewById(R.id.listview)).getAdapter().getCount());
    }

    private static String rowText(ListAdapter adapter, int position) {
        // getView is called with no view to recycle and a throwaway ListView from the application
        // as parent; the row must contain android.R.id.text1 and text2, or the cast and getText
        // fail.
        View row = adapter.getView(position, null, new ListView(org.robolectric.RuntimeEnvironment.getApplication()));
        return ((TextView) row.findViewById(android.R.id.text1)).getText() + "\n"
                + ((TextView) row.findViewById(android.R.id.text2)).getText();
    }
}
