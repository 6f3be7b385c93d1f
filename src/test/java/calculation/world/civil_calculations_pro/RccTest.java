/*
 * Opens each RCC screen from page 2 of the home pager, types inputs given as "name=value" strings,
 * and compares result views with hand-worked figures. View ids are looked up from their names at
 * run time, so the input and expected tables read like the layout. calculate first leaves the last
 * input empty to show the screen refuses to compute, then types that input and presses again;
 * check and share follow. SLAB, SLAB2, COLUMN and BEAM are the shared inputs, and the three
 * concrete arrays are the shared expected mixes.
 */
package calculation.world.civil_calculations_pro;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The RCC page (home page 2): slabs, columns and beams. Inputs are typed as "id=value"; the last
 * one is typed only after a first press has shown its "empty field" error. Expected values are
 * worked out by hand: bar weight = d² π / 4 × total length × 7850, stirrups = (L / s + 1) × net,
 * column ring = 2 b + 2 d − 0.16 + 20 ⌀, beam ring = 2 b + 2 d − 0.12 − 2 ⌀ + 20 ⌀, beam bar =
 * L + 100 ⌀ − 0.06 − 4 ⌀ + lap, concrete mix 1:2:4 of 1.54 × wet volume, 28.8 bags per m³ cement.
 */
@RunWith(RobolectricTestRunner.class)
public class RccTest {

    // 5 m × 4 m × 150 mm; bars 12 mm at 150 mm and 10 mm at 200 mm; 60 per kg.
    private static final String[] SLAB = {"enter_value=5", "enter_value2=4", "enter_value3=150", "cement=1",
            "sand=2", "aggregate=4", "bar1=12", "bar2=10", "space1=150", "price=60", "space2=200"};
    // The one-way and two-way slabs add a 0.5 m lap.
    private static final String[] SLAB2 = {"enter_value=5", "enter_value2=4", "enter_value3=150", "cement=1",
            "sand=2", "aggregate=4", "bar1=12", "bar2=10", "space1=150", "price=60", "over_lap=0.5", "space2=200"};
    // 300 × 500 mm, 3 m high, 0.6 m lap; bars 16 and 12 mm, 8 mm rings at 150 mm; one column.
    private static final String[] COLUMN = {"enter_value=300", "enter_value2=500", "enter_value3=3", "cement=1",
            "sand=2", "aggregate=4", "bar1=16", "bar2=12", "space1=8", "space2=150", "over_lap=0.6", "price=60",
            "net=1"};
    // 230 × 450 mm, 5 m long, no lap; bars 16 and 12 mm, 8 mm rings at 150 mm; one beam.
    private static final String[] BEAM = {"enter_value=230", "enter_value2=450", "enter_value3=5", "cement=1",
            "sand=2", "aggregate=4", "bar1=16", "bar2=12", "space1=8", "space2=150", "price=60", "net=1"};

    // 0.45 m³ of a 300 × 500 mm column, 3 m high.
    private static final String[] COLUMN_CONCRETE = {"concrete_volume2=0.45", "dry_volume2=0.69",
            "cement_volume2=0.1", "sand_volume2=0.2", "aggregate_volume2=0.4", "cement_bag2=2.85"};
    // 0.5175 m³ of a 230 × 450 mm beam, 5 m long.
    private static final String[] BEAM_CONCRETE = {"concrete_volume2=0.52", "dry_volume2=0.8",
            "cement_volume2=0.11", "sand_volume2=0.23", "aggregate_volume2=0.46", "cement_bag2=3.28"};
    // 3 m³ of slab.
    private static final String[] SLAB_CONCRETE = {"concrete_volume2=3", "dry_volume2=4.62", "cement_volume2=0.66",
            "sand_volume2=1.32", "aggregate_volume2=2.64", "cement_bag2=19.01"};

    @Test
    public void simpleSlab() {
        // The last entry of SLAB, space2, is the field left empty on the first press.
        Activity a = calculate(R.id.simple_rcc_slab, SLAB);
        // 5 × 4 × 0.15 = 3 m³; dry 3 × 1.54 = 4.62, split 1:2:4 over 7 parts into 0.66, 1.32 and
        // 2.64; 0.66 × 28.8 = 19.008 bags.
        check(a, SLAB_CONCRETE);
        // cut lengths L − 0.05 and W − 0.05; 4 / 0.15 + 1 = 27.67 and 5 / 0.2 + 1 = 26 bars;
        // the cost counts the bars 0.025 m shorter than the weight does.
        check(a, "d1_cut_length2=4.95", "d2_cut_length2=3.95", "d1_pieces2=28", "d2_pieces2=26",
                "bar2_dia1=121.59", "bar2_dia2=63.32", "total_weight2=184.9", "volume2=0.0236",
                "total_cost2=11155.16");
    }

    @Test
    public void oneWaySlab() {
        Activity a = calculate(R.id.one_way_slab, SLAB2);
        check(a, SLAB_CONCRETE);
        // d1 = L + lap − 0.05, d2 = W + 0.4 − 0.05
        check(a, "d1_cut_length2=5.45", "d2_cut_length2=4.35", "d1_pieces2=28", "d2_pieces2=26",
                "bar2_dia1=133.87", "bar2_dia2=69.73", "total_weight2=203.6", "total_cost2=12215.88");
        // The send text must contain the total weight exactly as shown on screen.
        share(a, "203.6");
    }

    @Test
    public void oneWaySlabDoubleNetDoublesBarsAndLengthensD2() {
        Activity a = calculate(R.id.one_way_slab, SLAB2);
        // No calculate press follows this selection, so the new results come from the selection
        // itself.
        Screens.select(a, R.id.spinner_net, 1);
        // twice the bars; each d2 bar 0.127 m longer: 4 + 0.127 + 0.35
        check(a, "d1_cut_length2=5.45", "d2_cut_length2=4.48", "d1_pieces2=55", "d2_pieces2=52",
                "total_weight2=411.27");
    }

    @Test
    public void twoWaySlab() {
        Activity a = calculate(R.id.rcc_twoway_slab, SLAB2);
        check(a, SLAB_CONCRETE);
        // d1 = L + lap + 0.4 − 0.05, d2 = W + 0.4 − 0.05
        check(a, "d1_cut_length2=5.85", "d2_cut_length2=4.35", "d1_pieces2=28", "d2_pieces2=26",
                "bar2_dia1=143.69", "bar2_dia2=69.73", "total_weight2=213.42", "total_cost2=12805.39");
        share(a, "213.42");
    }

    @Test
    public void fourBarColumn() {
        Activity a = calculate(R.id.bar4_column, COLUMN);
        // 0.3 × 0.5 × 3 = 0.45 m³; dry 0.693 → 0.69; cement 0.099 → 0.1; 0.099 × 28.8 = 2.85 bags.
        check(a, COLUMN_CONCRETE);
        // bars 3 + 0.6 m; 3 / 0.15 + 1 = 21 rings of 1.6 m
        check(a, "d1_cut_length2=3.6", "d2_cut_length2=1.6", "d1_pieces2=4", "d2_pieces2=21",
                "bar2_dia1=22.73", "bar2_dia2=13.26", "total_weight2=35.99", "volume2=0.0046",
                "total_cost2=2159.16");
        share(a, "35.99");
    }

    @Test
    public void roundColumn() {
        // 400 mm across, six 16 mm bars
        Activity a = calculate(R.id.round_column, "enter_value=400", "enter_value3=3", "cement=1", "sand=2",
                "aggregate=4", "bar1=16", "bar2=6", "space1=8", "space2=150", "over_lap=0.6", "price=60", "net=1");
        // π 0.4² / 4 × 3 = 0.377 m³; ring (0.4 − 0.008 − 0.08) π + 20 ⌀ = 1.14 m
        check(a, "concrete_volume2=0.38", "dry_volume2=0.58", "cement_volume2=0.08", "sand_volume2=0.17",
                "aggregate_volume2=0.33", "cement_bag2=2.39", "d1_cut_length2=3.6", "d2_cut_length2=1.14",
                "d1_pieces2=6", "d2_pieces2=21", "bar2_dia1=34.09", "bar2_dia2=9.45", "total_weight2=43.54",
                "volume2=0.0055", "total_cost2=2612.39");
        share(a, "43.54");
    }

    @Test
    public void sixBarColumn() {
        Activity a = calculate(R.id.bar6_column, COLUMN);
        check(a, COLUMN_CONCRETE);
        // Two extra 12 mm bars: 2 × 3.6 × 1.131e-4 × 7850 = 6.39 kg, so the total is 22.73 + 6.39
        // + 13.26 = 42.38.
        check(a, "d1_cut_length2=3.6", "d22_cut_length2=3.6", "d2_cut_length2=1.6", "d1_pieces2=4",
                "d22_pieces2=2", "d2_pieces2=21", "bar2_dia1=22.73", "bar22_dia2=6.39", "bar2_dia2=13.26",
                "total_weight2=42.38", "volume2=0.0054", "total_cost2=2542.7");
        share(a, "42.38");
    }

    @Test
    public void eightBarColumn() {
        Activity a = calculate(R.id.bar8_column, COLUMN);
        check(a, COLUMN_CONCRETE);
        // Four 12 mm bars double the six-bar column's 6.39 kg to 12.78, giving 22.73 + 12.78 +
        // 13.26 = 48.77.
        check(a, "d1_cut_length2=3.6", "d22_cut_length2=3.6", "d2_cut_length2=1.6", "d1_pieces2=4",
                "d22_pieces2=4", "d2_pieces2=21", "bar2_dia1=22.73", "bar22_dia2=12.78", "bar2_dia2=13.26",
                "total_weight2=48.77", "volume2=0.0062", "total_cost2=2926.24");
        share(a, "48.77");
    }

    @Test
    public void eightBarColumnTwoStirrups() {
        Activity a = calculate(R.id.bar8_strip2_column, COLUMN);
        check(a, COLUMN_CONCRETE);
        // inner ring 2 × 0.5 + 2/3 × 0.3 − 0.16 + 20 ⌀ = 1.2 m
        check(a, "d1_pieces2=4", "d22_pieces2=4", "d2_cut_length2=1.6", "strip2_cut_length2=1.2",
                "strip2_pieces2=21", "bar2_dia1=22.73", "bar22_dia2=12.78", "bar2_dia2=13.26",
                "strip2_weight2=9.94", "total_weight2=58.71", "volume2=0.0075", "total_cost2=3522.85");
        share(a, "58.71");
    }

    @Test
    public void eightBarColumnThreeStirrups() {
        Activity a = calculate(R.id.bar8_strip3_column, COLUMN);
        check(a, COLUMN_CONCRETE);
        // diamond ring 4 √(0.15² + 0.25²) − 0.16 + 20 ⌀ = 1.17 m
        check(a, "d1_pieces2=4", "d22_pieces2=4", "d2_cut_length2=1.6", "strip2_cut_length2=1.17",
                "strip2_pieces2=21", "strip2_weight2=9.66", "total_weight2=58.43", "volume2=0.0074",
                "total_cost2=3506.04");
        share(a, "58.43");
    }

    @Test
    public void tenBarColumnTwoStirrups() {
        Activity a = calculate(R.id.bar10_strip2_column, COLUMN);
        check(a, COLUMN_CONCRETE);
        // Six 16 mm main bars: 6 × 3.6 × 2.0106e-4 × 7850 = 34.09 kg; the rest matches the
        // eight-bar two-ring column.
        check(a, "d1_pieces2=6", "d22_pieces2=4", "d1_cut_length2=3.6", "d2_cut_length2=1.6",
                "strip2_cut_length2=1.2", "strip2_pieces2=21", "bar2_dia1=34.09", "bar22_dia2=12.78",
                "bar2_dia2=13.26", "strip2_weight2=9.94", "total_weight2=70.08", "volume2=0.0089",
                "total_cost2=4204.69");
        share(a, "70.08");
    }

    @Test
    public void fourBarBeam() {
        Activity a = calculate(R.id.bar4_beam, BEAM);
        // 0.23 × 0.45 × 5 = 0.5175 m³ → 0.52; dry 0.797 → 0.8; cement 0.1139 → 0.11; 0.1139 × 28.8
        // = 3.28 bags.
        check(a, BEAM_CONCRETE);
        // 16 mm: 5 + 1.6 − 0.06 − 0.064 = 6.48 m; rings 2 × 0.45 + 2 × 0.23 − 0.136 + 0.16 = 1.38 m
        check(a, "d1_cut_length2=6.48", "d22_cut_length2=6.09", "d2_cut_length2=1.38", "d1_pieces2=2",
                "d22_pieces2=2", "d2_pieces2=34", "bar2_dia1=20.44", "bar22_dia2=10.82", "bar2_dia2=18.75",
                "total_weight2=50.01", "volume2=0.0064", "total_cost2=3000.56");
        share(a, "50.01");
    }

    @Test
    public void sixBarBeam() {
        Activity a = calculate(R.id.bar6_beam, BEAM);
        check(a, BEAM_CONCRETE);
        // steel volume = total weight / 7850
        check(a, "d1_pieces2=3", "d22_pieces2=3", "d2_pieces2=34", "bar2_dia1=30.66", "bar22_dia2=16.23",
                "bar2_dia2=18.75", "total_weight2=65.64", "volume2=0.0084", "total_cost2=3938.35");
        share(a, "65.64");
    }

    @Test
    public void eightBarBeam() {
        Activity a = calculate(R.id.bar8_beam, BEAM);
        check(a, BEAM_CONCRETE);
        check(a, "d1_cut_length2=6.48", "d22_cut_length2=6.09", "d2_cut_length2=1.38", "d1_pieces2=4",
                "d22_pieces2=4", "d2_pieces2=34", "bar2_dia1=40.89", "bar22_dia2=21.63", "bar2_dia2=18.75",
                "total_weight2=81.27", "volume2=0.0104", "total_cost2=4876.14");
        share(a, "81.27");
    }

    @Test
    public void eightBarBeamTwoStirrups() {
        Activity a = calculate(R.id.bar8_strip2_beam, BEAM);
        check(a, BEAM_CONCRETE);
        // inner ring 2 × 0.45 + 2/3 × 0.23 − 0.136 + 0.16 = 1.08 m
        check(a, "d1_pieces2=4", "d22_pieces2=4", "strip2_cut_length2=1.08", "strip2_pieces2=34",
                "strip2_weight2=14.6", "total_weight2=95.86", "volume2=0.0122", "total_cost2=5751.85");
        share(a, "95.86");
    }

    @Test
    public void eightBarBeamThreeStirrups() {
        Activity a = calculate(R.id.bar8_strip3_beam, BEAM);
        check(a, BEAM_CONCRETE);
        // diamond ring 4 √(0.115² + 0.225²) − 0.136 + 0.16 = 1.03 m
        check(a, "d1_pieces2=4", "d22_pieces2=4", "d2_cut_length2=1.38", "strip2_cut_length2=1.03",
                "strip2_pieces2=34", "strip2_weight2=14.02", "total_weight2=95.29", "volume2=0.0121",
                "total_cost2=5717.23");
        share(a, "95.29");
    }

    @Test
    public void tenBarBeamTwoStirrups() {
        Activity a = calculate(R.id.bar10_strip2_beam, BEAM);
        check(a, BEAM_CONCRETE);
        // Six 16 mm bars at 6.48 m weigh 61.33 kg, three times the four-bar beam's 20.44 for two.
        check(a, "d1_cut_length2=6.48", "d22_cut_length2=6.09", "d1_pieces2=6", "d22_pieces2=4",
                "d2_pieces2=34", "bar2_dia1=61.33", "bar22_dia2=21.63", "bar2_dia2=18.75",
                "strip2_cut_length2=1.08", "strip2_weight2=14.6", "total_weight2=116.31", "volume2=0.0148",
                "total_cost2=6978.4");
        share(a, "116.31");
    }

    @Test
    public void unitButtonsScaleOnlyTheirResults() {
        Activity a = calculate(R.id.bar4_column, COLUMN);
        Screens.click(a, R.id.ft);
        // 3.6 m × 3.281, 35.99 kg × 2.20462, 0.004584 m³ × 35.315; the cost stays in kg
        check(a, "d1_cut_length2=11.81", "total_weight2=79.34", "volume2=0.1619", "total_cost2=2159.16",
                "concrete_volume2=0.45");
        // brass puts lengths back in metres and shows the weight in tons: 35.99 / 1000 = 0.036 →
        // 0.04. The cost still uses kg.
        Screens.click(a, R.id.brass);
        check(a, "d1_cut_length2=3.6", "total_weight2=0.04", "total_cost2=2159.16");
        Screens.click(a, R.id.cft);
        // 0.45 m³ × 35.315; the bag count stays metric
        check(a, "concrete_volume2=15.89", "cement_bag2=2.85");
        Screens.select(a, R.id.spinner_price, 2);
        // 60 per ton: 35.99 kg × 0.001 × 60
        check(a, "total_cost2=2.16");
    }

    @Test
    public void inputUnitsConvertToMetres() {
        // 23 cm, 45 cm, 16.4042 ft, 5 soter (5/8 in) bars: the same beam as 230 mm × 450 mm × 5 m
        // but with 15.875 mm main bars
        Activity a = Screens.fromHome(2, R.id.bar8_beam);
        // Index 1 of each spinner picks the alternative unit named in the comment above; the
        // values are typed afterwards in those units.
        Screens.select(a, R.id.spinner_1, 1);
        Screens.select(a, R.id.spinner_2, 1);
        Screens.select(a, R.id.spinner_3, 1);
        Screens.select(a, R.id.spinner_dia1, 1);
        type(a, "enter_value=23", "enter_value2=45", "enter_value3=16.4042", "cement=1", "sand=2",
                "aggregate=4", "bar1=5", "bar2=12", "space1=8", "space2=150", "price=60", "net=1");
        Screens.click(a, R.id.calculate);
        // d1 = 5 + 1.5875 − 0.06 − 0.0635 = 6.46 m; 4 bars weigh 6.464 × 4 × 1.9799e-4 × 7850
        check(a, BEAM_CONCRETE);
        // The 12 mm bars and the 5 m length are unchanged, so bar22_dia2 and the 34 rings match
        // the metric beam.
        check(a, "d1_cut_length2=6.46", "d2_pieces2=34", "bar2_dia1=40.17", "bar22_dia2=21.63");
    }

    /** Opens the screen from its tile, shows the last input's empty error, then calculates. */
    private static Activity calculate(int tile, String... inputs) {
        // inputs must not be empty, or inputs.length − 1 is −1 and the array access throws.
        Activity a = Screens.fromHome(2, tile);
        String last = inputs[inputs.length - 1];
        // Types every input but the last, so the screen meets exactly one empty field.
        type(a, java.util.Arrays.copyOf(inputs, inputs.length - 1));
        Screens.click(a, R.id.calculate);
        EditText empty = a.findViewById(id(a, last.substring(0, last.indexOf('='))));
        assertEquals(a.getString(R.string.value_), String.valueOf(empty.getError()));
        // total_weight2 still being empty shows the refused press computed nothing.
        assertEquals("", Screens.text(a, R.id.total_weight2));
        type(a, last);
        Screens.click(a, R.id.calculate);
        return a;
    }

    /**
     * Splits at the first '=', so a value may itself contain '='. An entry with no '=' gives −1,
     * and substring then throws StringIndexOutOfBoundsException.
     */
    private static void type(Activity a, String... inputs) {
        for (String p : inputs) {
            int eq = p.indexOf('=');
            Screens.type(a, id(a, p.substring(0, eq)), p.substring(eq + 1));
        }
    }

    /**
     * The view's id name is the assertion message, so a failing check names the field.
     */
    private static void check(Activity a, String... expected) {
        for (String p : expected) {
            int eq = p.indexOf('=');
            assertEquals(p.substring(0, eq), p.substring(eq + 1), Screens.text(a, id(a, p.substring(0, eq))));
        }
    }

    /** Share sends the screen's results as plain text. */
    private static void share(Activity a, String weight) {
        Screens.click(a, R.id.share);
        Intent sent = shadowOf(a).getNextStartedActivity();
        // Unwraps a chooser, so the check holds whether share starts ACTION_SEND directly or wraps
        // it in ACTION_CHOOSER.
        if (Intent.ACTION_CHOOSER.equals(sent.getAction())) {
            sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT), sent.getStringExtra(Intent.EXTRA_TEXT).contains(weight));
        // One share press must start exactly one activity.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /**
     * getIdentifier returns 0 when no id has that name, so a misspelt key in a table resolves to
     * no view.
     */
    private static int id(Activity a, String name) {
        return a.getResources().getIdentifier(name, "id", a.getPackageName());
    }
}
