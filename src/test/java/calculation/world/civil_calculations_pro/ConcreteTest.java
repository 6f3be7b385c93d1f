/*
 * Runs the concrete menu and its ten screens under Robolectric and checks results numerically
 * rather than as text. A test opens a screen, through fromMenu when the tile mapping matters or
 * Screens.start when it does not. It then types that screen's sizes, calls mix for the shared mix,
 * prices and quantity, and clicks calculate. Every result row is a fixed multiple of the wet
 * volume, so materials can check all eleven rows from the single volume each test works out in its
 * comment. Unit, price and bag-weight tests check single rows with their conversion factors
 * instead.
 */
package calculation.world.civil_calculations_pro;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import calculation.world.civil_calculations_pro.Concrete.Circle_Concrete_Calculation;
import calculation.world.civil_calculations_pro.Concrete.Circle_Tank_Concrete_Calculation;
import calculation.world.civil_calculations_pro.Concrete.Concrete_Calculation;
import calculation.world.civil_calculations_pro.Concrete.DamBody_Concrete_Calculation;
import calculation.world.civil_calculations_pro.Concrete.Rectangle_Concrete;
import calculation.world.civil_calculations_pro.Concrete.Retaining_Wall_1_Concrete_Calculation;
import calculation.world.civil_calculations_pro.Concrete.Round_Pipe_Concrete_Calculation;
import calculation.world.civil_calculations_pro.Concrete.Square_Column_Concrete_Calculation;
import calculation.world.civil_calculations_pro.Concrete.Tank_Concrete_Calculation;
import calculation.world.civil_calculations_pro.Concrete.Volume_Concrete_Calculation;
import calculation.world.civil_calculations_pro.Concrete.Wall_Concrete_Calculation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The concrete menu and its ten screens. Every screen gets the mix 1:2:4, dry factor 1.54, 50 kg
 * bags at 10, water-cement ratio 0.5 and concrete at 100 per m³, so from the wet volume V (m³):
 * dry 1.54 V, cement 0.22 V, sand 0.44 V, aggregate 0.88 V (m³), cement 0.22 V × 1440 = 316.8 V kg,
 * water 0.5 × 316.8 V = 158.4 V L, bags 316.8 V / 50 = 6.336 V, bag cost 63.36 V, concrete cost
 * 100 V and concrete weight 2400 V kg.
 */
@RunWith(RobolectricTestRunner.class)
public class ConcreteTest {

    /**
     * Starts a new menu, taps the tile and fails at once if the tile opens a different screen
     * class, so a wrong mapping is caught before any typing.
     */
    private static Activity fromMenu(int tile, Class<?> expected) {
        Concrete_Calculation menu = Screens.start(Concrete_Calculation.class);
        Activity screen = Screens.open(menu, tile);
        assertEquals(expected, screen.getClass());
        return screen;
    }

    /** Types the mix, prices and quantity shared by all screens. */
    private static void mix(Activity a, String quantity) {
        // Quantity is a parameter because some tests count several pieces, two columns or three
        // pipes, and the expected volume already includes that factor.
        Screens.type(a, R.id.cement, "1");
        Screens.type(a, R.id.sand, "2");
        Screens.type(a, R.id.aggregate, "4");
        Screens.type(a, R.id.cement_bag_weight, "50");
        Screens.type(a, R.id.dry_volume, "1.54");
        Screens.type(a, R.id.water_cement_ratio, "0.5");
        Screens.type(a, R.id.cement_bag_price, "10");
        Screens.type(a, R.id.concrete_price, "100");
        Screens.type(a, R.id.quantity, quantity);
    }

    private static double number(Activity a, int id) {
        // Parses the shown text, so an empty result row throws NumberFormatException; tests that
        // expect nothing calculated read the text directly instead.
        return Double.parseDouble(Screens.text(a, id));
    }

    private static void near(Activity a, int id, double expected) {
        // The tolerance of 0.006 lets a value shown rounded to two decimals, off by up to 0.005,
        // still match the unrounded expected value.
        assertEquals(expected, number(a, id), 0.006);
    }

    /** Asserts every result row for a wet volume of v m³ (metre units). */
    private static void materials(Activity a, double v) {
        // Checks all eleven rows, so a call is only valid after a calculation in metre units; a
        // screen left in ft or brass fails here.
        near(a, R.id.concrete_volume2, v);
        near(a, R.id.concrete_dry_volume2, 1.54 * v);
        near(a, R.id.cement_volume2, 0.22 * v);
        near(a, R.id.sand_volume2, 0.44 * v);
        near(a, R.id.aggregate_volume2, 0.88 * v);
        near(a, R.id.cement_weight2, 316.8 * v);
        near(a, R.id.water_volume2, 158.4 * v);
        near(a, R.id.cement_bag2, 6.336 * v);
        near(a, R.id.cement_bag_cost2, 63.36 * v);
        near(a, R.id.concrete_cost2, 100 * v);
        near(a, R.id.concrete_weight2, 2400 * v);
    }

    @Test
    public void menuShowsRefusalDialogAndCaptions() {
        // The menu must show its alert dialog on start, and the captions of tiles t_5 and t_10 are
        // checked as exact text.
        Concrete_Calculation menu = Screens.start(Concrete_Calculation.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("circle tank concrete", Screens.text(menu, R.id.t_5));
        assertEquals("concrete wall", Screens.text(menu, R.id.t_10));
    }

    @Test
    public void volume() {
        Activity a = fromMenu(R.id.concrete_by_volume, Volume_Concrete_Calculation.class);
        // 7 m³ is typed straight into the volume field, so the expected volume needs no derivation
        // and materials checks the factors alone.
        Screens.type(a, R.id.enter_value, "7");
        mix(a, "1");
        Screens.click(a, R.id.calculate);
        materials(a, 7);
    }

    @Test
    public void volumeGivenInBrass() {
        Activity a = fromMenu(R.id.concrete_by_volume, Volume_Concrete_Calculation.class);
        Screens.type(a, R.id.enter_value, "0.354");
        mix(a, "1");
        Screens.select(a, R.id.spinner_1, 3); // brass: 0.354 brass = 1 m³ here
        Screens.click(a, R.id.calculate);
        materials(a, 1);
    }

    @Test
    public void slab() {
        // 10 m × 5 m × 140 mm = 7 m³
        Activity a = fromMenu(R.id.slab_concrete, Rectangle_Concrete.class);
        Screens.type(a, R.id.enter_value, "10");
        Screens.type(a, R.id.enter_value2, "5");
        // The third size is in millimetres while length and width are in metres, so 140 mm enters
        // the product as 0.14.
        Screens.type(a, R.id.enter_value3, "140");
        mix(a, "1");
        Screens.click(a, R.id.calculate);
        materials(a, 7);
    }

    @Test
    public void unitButtonsScaleVolumesAndWeights() {
        Activity a = Screens.start(Rectangle_Concrete.class);
        Screens.type(a, R.id.enter_value, "10");
        Screens.type(a, R.id.enter_value2, "5");
        Screens.type(a, R.id.enter_value3, "140");
        mix(a, "1");
        // No calculate click comes first: pressing ft alone fills the rows, with volumes times
        // 35.315 and weights times 2.20462. For example, concrete is 7 x 35.315 = 247.2 ft³.
        Screens.click(a, R.id.ft);
        near(a, R.id.concrete_volume2, 7 * 35.315);
        near(a, R.id.cement_volume2, 0.22 * 7 * 35.315);
        near(a, R.id.cement_weight2, 316.8 * 7 * 2.20462);
        near(a, R.id.concrete_weight2, 2400 * 7 * 2.20462);
        near(a, R.id.water_volume2, 158.4 * 7); // litres under every button
        assertEquals("ft³", Screens.text(a, R.id.concrete_volume3));
        // Under brass the volume becomes 7 x 0.353 = 2.471 and weights turn to tons, 16800 kg x
        // 0.001 = 16.8.
        Screens.click(a, R.id.brass);
        near(a, R.id.concrete_volume2, 7 * 0.353);
        near(a, R.id.concrete_weight2, 2400 * 7 * 0.001);
        assertEquals("ton", Screens.text(a, R.id.concrete_weight3));
        // Pressing m returns every row to the metric values, so the conversions leave no drift
        // behind.
        Screens.click(a, R.id.m);
        materials(a, 7);
    }

    @Test
    public void priceUnitAndBagWeightInPounds() {
        Activity a = Screens.start(Rectangle_Concrete.class);
        Screens.type(a, R.id.enter_value, "10");
        Screens.type(a, R.id.enter_value2, "5");
        Screens.type(a, R.id.enter_value3, "140");
        mix(a, "1");
        Screens.select(a, R.id.spinner_4, 1); // price per ft³
        Screens.select(a, R.id.spinner_5, 1); // 50 lb bags = 50 / 2.204 kg
        Screens.click(a, R.id.calculate);
        // Price per ft³ multiplies cost by 35.315: 7 m³ x 35.315 x 100 = 24720.5. Bags in pounds
        // weigh 50 / 2.204 = 22.69 kg, so 2217.6 kg of cement needs 97.75 bags.
        near(a, R.id.concrete_cost2, 7 * 35.315 * 100);
        near(a, R.id.cement_bag2, 316.8 * 7 / (50 / 2.204));
    }

    @Test
    public void squareColumn() {
        // 300 mm × 500 mm × 3 m = 0.45 m³, two columns = 0.9 m³
        Activity a = fromMenu(R.id.square_column, Square_Column_Concrete_Calculation.class);
        // Both sides are typed in millimetres and the height in metres; mix passes quantity 2.
        Screens.type(a, R.id.enter_value, "300");
        Screens.type(a, R.id.enter_value2, "500");
        Screens.type(a, R.id.enter_value3, "3");
        mix(a, "2");
        Screens.click(a, R.id.calculate);
        materials(a, 0.9);
    }

    @Test
    public void squareColumnSidesInInchesMatchCentimetres() {
        // 25.4 cm = 10 inch on both sides, height 10 m: 0.254² × 10 = 0.64516 m³
        Activity a = Screens.start(Square_Column_Concrete_Calculation.class);
        Screens.type(a, R.id.enter_value, "25.4");
        Screens.type(a, R.id.enter_value2, "25.4");
        Screens.type(a, R.id.enter_value3, "10");
        mix(a, "1");
        // Index 1 on both side spinners is centimetres: 0.254 x 0.254 x 10 = 0.64516 m³, which
        // passes as 0.65 within the 0.006 tolerance.
        Screens.select(a, R.id.spinner_1, 1);
        Screens.select(a, R.id.spinner_2, 1);
        Screens.click(a, R.id.calculate);
        near(a, R.id.concrete_volume2, 0.65);
        Screens.type(a, R.id.enter_value, "10");
        Screens.type(a, R.id.enter_value2, "10");
        // The same sides retyped as 10 with index 2, inches, must give the same 0.645 m³ and a
        // concrete weight of 2400 x 0.64516 = 1548.4 kg.
        Screens.select(a, R.id.spinner_1, 2);
        Screens.select(a, R.id.spinner_2, 2);
        Screens.click(a, R.id.calculate);
        near(a, R.id.concrete_volume2, 0.65);
        near(a, R.id.concrete_weight2, 2400 * 0.254 * 0.254 * 10);
    }

    @Test
    public void roundColumn() {
        // π × 2² / 4 × 1 m = π m³
        Activity a = fromMenu(R.id.circle_column_concrete, Circle_Concrete_Calculation.class);
        // Diameter goes in the first field and height in the second, both in metres.
        Screens.type(a, R.id.enter_value, "2");
        Screens.type(a, R.id.enter_value2, "1");
        mix(a, "1");
        Screens.click(a, R.id.calculate);
        materials(a, Math.PI);
    }

    @Test
    public void roundPipe() {
        // outer 1 m, wall 100 mm (inner 0.8 m), 2 m long, 3 pipes: π/4 × (1 − 0.64) × 2 × 3 = 0.54 π
        Activity a = fromMenu(R.id.round_pipe_concrete, Round_Pipe_Concrete_Calculation.class);
        Screens.type(a, R.id.enter_value, "1");
        Screens.type(a, R.id.enter_value2, "2");
        // Field order is outer diameter, length, then wall thickness in millimetres; quantity 3 in
        // mix multiplies the single pipe's 0.18 π m³.
        Screens.type(a, R.id.enter_value3, "100");
        mix(a, "3");
        Screens.click(a, R.id.calculate);
        materials(a, 0.54 * Math.PI);
    }

    @Test
    public void damBody() {
        // (2 + 4) / 2 × 3 m high × 10 m long = 90 m³
        Activity a = fromMenu(R.id.dambody_concrete, DamBody_Concrete_Calculation.class);
        // Fields are the two widths, then height and length, all in metres. The trapezium section
        // is 9 m², and times 10 m gives 90 m³.
        Screens.type(a, R.id.enter_value, "2");
        Screens.type(a, R.id.enter_value2, "4");
        Screens.type(a, R.id.enter_value3, "3");
        Screens.type(a, R.id.enter_value4, "10");
        mix(a, "1");
        Screens.click(a, R.id.calculate);
        materials(a, 90);
    }

    @Test
    public void retainingWall() {
        // base 1.5 m, height 3 m, stem 300 mm: 0.3 × 3 + (1.5 − 0.3) × 3 / 2 = 2.7 m², × 10 m = 27 m³
        Activity a = fromMenu(R.id.retaining_wall_concrete, Retaining_Wall_1_Concrete_Calculation.class);
        // Field order is base width, height, stem thickness and length; only the stem is in
        // millimetres.
        Screens.type(a, R.id.enter_value, "1.5");
        Screens.type(a, R.id.enter_value2, "3");
        Screens.type(a, R.id.enter_value3, "300");
        Screens.type(a, R.id.enter_value4, "10");
        mix(a, "1");
        Screens.click(a, R.id.calculate);
        materials(a, 27);

        // the formula dialog quotes the volumes with their unit
        Screens.click(a, R.id.about);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The formula text must contain the volume followed by two spaces and the unit, so a
        // change to that spacing fails this check.
        String formula = ((TextView) dialog.findViewById(R.id.text4)).getText().toString();
        assertTrue(formula, formula.contains("27  m³"));
    }

    @Test
    public void rectangleTank() {
        // outer 3 m × 2 m, walls 200 mm, 1.5 m high: (6 − 2.6 × 1.6) × 1.5 = 2.76 m³
        Activity a = fromMenu(R.id.rectangle_tank, Tank_Concrete_Calculation.class);
        Screens.type(a, R.id.enter_value, "3");
        Screens.type(a, R.id.enter_value2, "2");
        Screens.type(a, R.id.enter_value3, "200");
        Screens.type(a, R.id.enter_value4, "1.5");
        mix(a, "1");
        Screens.click(a, R.id.calculate);
        materials(a, 2.76);
    }

    @Test
    public void circleTank() {
        // outer 3 m, wall 200 mm (inner 2.6 m), 1.5 m high: π/4 × (9 − 6.76) × 1.5 = 0.84 π m³
        Activity a = fromMenu(R.id.circle_tank, Circle_Tank_Concrete_Calculation.class);
        Screens.type(a, R.id.enter_value, "3");
        // enter_value2 is never typed: the circle tank hides it, which the zero layout height
        // asserted below confirms.
        Screens.type(a, R.id.enter_value3, "200");
        Screens.type(a, R.id.enter_value4, "1.5");
        mix(a, "1");
        Screens.click(a, R.id.calculate);
        materials(a, 0.84 * Math.PI);
        assertEquals(0, a.findViewById(R.id.enter_value2).getLayoutParams().height);

        // share sends the inputs and results as text
        Screens.click(a, R.id.share);
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text must hold the 3 m outer diameter with its unit, and the volume 0.84 π =
        // 2.639 rounded to 2.64 m³.
        assertTrue(text, text.contains(" 3\n - m") && text.contains(": 2.64 - m³"));
    }

    @Test
    public void wall() {
        // 10 m long, 3 m high, 200 mm thick = 6 m³
        Activity a = fromMenu(R.id.wall_concrete, Wall_Concrete_Calculation.class);
        Screens.type(a, R.id.enter_value, "10");
        Screens.type(a, R.id.enter_value2, "3");
        Screens.type(a, R.id.enter_value3, "200");
        mix(a, "1");
        Screens.click(a, R.id.calculate);
        materials(a, 6);
    }

    @Test
    public void emptyFieldsShowTheirErrorOneAtATime() {
        Activity a = Screens.start(Circle_Tank_Concrete_Calculation.class);
        // enter_value3 is left empty while everything else is filled, so its error is the one
        // shown and the volume row stays empty.
        Screens.type(a, R.id.enter_value, "3");
        Screens.type(a, R.id.enter_value4, "1.5");
        mix(a, "1");
        Screens.click(a, R.id.calculate);
        assertEquals(a.getString(R.string.value_), String.valueOf(Screens.error(a, R.id.enter_value3)));
        assertEquals("", Screens.text(a, R.id.concrete_volume2));

        Activity w = Screens.start(Wall_Concrete_Calculation.class);
        Screens.type(w, R.id.enter_value, "10");
        Screens.type(w, R.id.enter_value2, "3");
        Screens.type(w, R.id.enter_value3, "200");
        mix(w, "1");
        // Only the water-cement ratio is cleared. It gets the error, while the filled enter_value3
        // gets none, and no result appears.
        Screens.type(w, R.id.water_cement_ratio, "");
        Screens.click(w, R.id.calculate);
        assertNotNull(Screens.error(w, R.id.water_cement_ratio));
        assertNull(Screens.error(w, R.id.enter_value3));
        assertEquals("", Screens.text(w, R.id.concrete_volume2));
    }
}
