/*
 * Drives each quantity screen under Robolectric the way a user would: a screen is started through
 * Screens, numbers are typed into fields by id, calculate is pressed, and the text of result views
 * is compared with hand-worked values. The helpers filled and shared carry most tests. filled
 * types its values in the order of its id array and then presses calculate once. shared presses
 * share and pulls the text out of the send intent that was started. Several tests press unit
 * buttons or move spinners after calculating, so those asserts rely on the earlier calculate. The
 * locale test restores the default locale in a finally block because Locale.setDefault affects the
 * whole JVM.
 */
package calculation.world.civil_calculations_pro;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static calculation.world.civil_calculations_pro.Screens.click;
import static calculation.world.civil_calculations_pro.Screens.text;
import static calculation.world.civil_calculations_pro.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The quantity screens (page 0 of the home pager). Every unit spinner starts at its first entry
 * (m, or mm for thickness lists), display factors at 1. Expected values are worked out by hand
 * from each screen's formula and rounded as the screen rounds ("####.##" unless said otherwise).
 */
@RunWith(RobolectricTestRunner.class)
public class QuantityTest {

    /**
     * Screens walked by emptyFirstFieldShowsErrorOnEveryScreen. Every class listed here must have
     * a view with id enter_value and a calculate button, because that test looks both up by those
     * ids on each screen.
     */
    private static final Class<?>[] SCREENS = {Quantity_of_Anti_termite.class, Quantity_of_Asphalt.class,
            Quantity_of_Bad_Excavation.class, Quantity_of_Bad_Filling.class, Quantity_of_Chips_Calculation.class,
            Quantity_of_Concrete_Test.class, Quantity_of_Dept_of_Foundation.class, Quantity_of_Diagonal.class,
            Quantity_of_Floor_Bricks_Calculation.class, Quantity_of_Form_Work.class, Quantity_of_Paint.class,
            Quantity_of_Plaster.class, Quantity_of_Slop_Filling.class, Helix_Bar_Calculation.class,
            Round_Steel_Weight_Calculator.class, Quantity_of_Tiles_Calculation.class,
            Quantity_of_Rectangle_Water_Tank.class, Super_Elevation_Calculation.class};

    /**
     * Starts the screen, types values[i] into ids[i] pair by pair, then presses calculate once.
     * values needs at least as many entries as ids, or the loop throws
     * ArrayIndexOutOfBoundsException; extra values are ignored. Fields not named in ids keep
     * whatever the screen started with, including spinner defaults.
     */
    private static Activity filled(Class<? extends Activity> type, int[] ids, String... values) {
        Activity a = Screens.start(type);
        for (int i = 0; i < ids.length; i++) {
            type(a, ids[i], values[i]);
        }
        click(a, R.id.calculate);
        return a;
    }

    /**
     * Presses share and returns the EXTRA_TEXT of the next started activity. The intent must be a
     * bare ACTION_SEND here, not wrapped in a chooser. If share starts nothing, intent is null and
     * the assertEquals line throws NullPointerException. getNextStartedActivity consumes the
     * intent, so each call needs its own share press.
     */
    private static String shared(Activity a) {
        click(a, R.id.share);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        return intent.getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * Five field ids, typed by filled in this order: the three enter_value fields, then quantity,
     * then concrete_price. Tests pass their values in the same order, and the worked comments give
     * each screen's meaning for the third field.
     */
    private static final int[] LWDQP = {R.id.enter_value, R.id.enter_value2, R.id.enter_value3, R.id.quantity,
            R.id.concrete_price};

    @Test
    public void antiTermiteAreaLitresCostAndShare() {
        // 5 x 4 = 20 m²; 1 coat at the default 9.5 m² per litre: 20 x 1 / 9.5 = 2.11 L;
        // 2.1053 x 100 = 210.53 per litre.
        Activity a = filled(Quantity_of_Anti_termite.class, new int[]{R.id.enter_value, R.id.enter_value2,
                R.id.quantity, R.id.concrete_price}, "5", "4", "1", "100");
        // The result ids volume2, trip2 and cost2 recur across screens even when they hold an
        // area, litres or a strength. What each assert means comes from the screen's formula, not
        // from the id.
        assertEquals("20", text(a, R.id.volume2));
        assertEquals("2.11", text(a, R.id.trip2));
        assertEquals("210.53", text(a, R.id.cost2));
        // The fourth button is a second m² button: same area, same unit.
        click(a, R.id.brass);
        assertEquals("20", text(a, R.id.volume2));
        assertEquals("m²", text(a, R.id.volume3));
        // The ft button rewrites volume2 in place: 20 m² × 10.7639 = 215.278, shown as 215.28.
        click(a, R.id.ft);
        assertEquals("215.28", text(a, R.id.volume2));
        // The share text must carry the currency label read from the cc view, followed by the
        // typed price and its per-litre unit. It must also lack the word Excavation.
        String share = shared(a);
        assertFalse(share, share.contains("Excavation"));
        assertTrue(share, share.contains(text(a, R.id.cc) + " 100 - per liter"));
    }

    @Test
    public void asphaltVolumeTonsCostAndShare() {
        // 10 m x 5 m x 40 mm = 2 m³; 2 x 2322 / 1000 = 4.644 t; x 100 per ton = 464.4.
        Activity a = filled(Quantity_of_Asphalt.class, LWDQP, "10", "5", "40", "1", "100");
        assertEquals("2", text(a, R.id.volume2));
        // 4.644 t rounds to 4.64 on screen. The share text carries the same rounded figure.
        assertEquals("4.64", text(a, R.id.trip2));
        assertEquals("464.4", text(a, R.id.cost2));
        assertTrue(shared(a).contains(": 4.64 - ton"));
    }

    @Test
    public void excavationVolumeTripsCost() {
        // 10 x 5 x 2 = 100 m³; trips of 6 m³: 16.67; 2 per m³: 200; ft³ button: 100 x 35.315.
        Activity a = filled(Quantity_of_Bad_Excavation.class, LWDQP, "10", "5", "2", "1", "2");
        assertEquals("100", text(a, R.id.volume2));
        // 100 / 6 = 16.666…, shown with two decimals.
        assertEquals("16.67", text(a, R.id.trip2));
        assertEquals("200", text(a, R.id.cost2));
        click(a, R.id.ft);
        // 3531.5 rather than 3531.50, because a "####.##" DecimalFormat drops trailing zeros.
        assertEquals("3531.5", text(a, R.id.volume2));
    }

    @Test
    public void fillingVolumeTripsCost() {
        // 10 x 4 x 0.5 x 2 = 40 m³; 40 / 6 = 6.67 trips; 5 per m³: 200.
        Activity a = filled(Quantity_of_Bad_Filling.class, LWDQP, "10", "4", "0.5", "2", "5");
        assertEquals("40", text(a, R.id.volume2));
        assertEquals("6.67", text(a, R.id.trip2));
        // Cost is taken on the doubled volume: 40 m³ × 5 = 200, not 20 m³ × 5.
        assertEquals("200", text(a, R.id.cost2));
    }

    @Test
    public void chipsVolumesWeightBagsCost() {
        // 6 x 5 x 25 mm = 0.75 m³; wet 0.75 x 1.2 x 1.54 = 1.386; chips 1/3 of it = 0.462, 30 % = 0.1386;
        // stone dust 2/3 x 1.386 x 1650 = 1524.6 kg; bags (0.462 - 0.1386) x 1440 / 50 = 9.31.
        Activity a = filled(Quantity_of_Chips_Calculation.class, new int[]{R.id.enter_value, R.id.enter_value2,
                R.id.enter_value3, R.id.cement, R.id.quantity, R.id.cement_bag_weight, R.id.cement_bag_price,
                R.id.concrete_price}, "6", "5", "25", "1", "1", "50", "10", "2");
        assertEquals("0.75", text(a, R.id.concrete_volume2));
        assertEquals("1.16", text(a, R.id.concrete_dry_volume2));
        assertEquals("0.46", text(a, R.id.cement_volume2));
        assertEquals("0.14", text(a, R.id.sand_volume2));
        assertEquals("1524.6", text(a, R.id.cement_weight2));
        // The bag count is not rounded before pricing: 465.696 / 50 = 9.31392 bags, × 10 = 93.139,
        // shown as 93.14.
        assertEquals("9.31", text(a, R.id.cement_bag2));
        assertEquals("93.14", text(a, R.id.cement_bag_cost2));
        assertEquals("0.15", text(a, R.id.water_volume2));
        // concrete_cost2 here is the stone-dust weight times the typed price: 1524.6 × 2 = 3049.2.
        assertEquals("3049.2", text(a, R.id.concrete_cost2));
        // The ft button shows volumes in ft³ and weights in lb; bags and costs stay.
        click(a, R.id.ft);
        // 0.75 m³ × 35.315 = 26.486, shown as 26.49.
        assertEquals("26.49", text(a, R.id.concrete_volume2));
        assertEquals("9.31", text(a, R.id.cement_bag2));
        assertEquals("3049.2", text(a, R.id.concrete_cost2));
    }

    @Test
    public void concreteTestStrength() {
        // 150 mm cylinder: 176.715 cm²; 450 kN x 101.971 / 176.715 = 259.67 kg/cm² = 3692.47 psi.
        Activity a = filled(Quantity_of_Concrete_Test.class, new int[]{R.id.enter_value, R.id.enter_value2},
                "150", "450");
        // This field shows three decimals (π × 7.5² = 176.7146 → 176.715), so the area is not
        // formatted with "####.##".
        assertEquals("176.715", text(a, R.id.volume2));
        assertEquals("259.67", text(a, R.id.trip2));
        assertEquals("3692.47", text(a, R.id.cost2));
    }

    @Test
    public void foundationDepthByRankine() {
        // 90 / 18 x ((1 - sin 30°) / (1 + sin 30°))² = 5 / 9 = 0.56 m.
        Activity a = filled(Quantity_of_Dept_of_Foundation.class, new int[]{R.id.enter_value, R.id.enter_value2,
                R.id.concrete_price}, "90", "18", "30");
        assertEquals("0.56", text(a, R.id.volume2));
    }

    @Test
    public void diagonalOfThreeAndFour() {
        // A 3-4-5 triangle gives √25 exactly, so no rounding enters this result.
        Activity a = filled(Quantity_of_Diagonal.class, new int[]{R.id.enter_value, R.id.enter_value2}, "3", "4");
        assertEquals("5", text(a, R.id.volume2));
    }

    @Test
    public void floorBricksCountCostAndShare() {
        // 2 x 3 = 6 m² over 200 x 100 mm = 300 bricks, +10 % mortar = 330; 330 / 1000 x 5000 = 1650.
        Activity a = Screens.start(Quantity_of_Floor_Bricks_Calculation.class);
        ((Spinner) a.findViewById(R.id.spinner_bricks_price)).setSelection(1);
        // cement receives 10, the percentage added in the worked figure; enter_valueb and
        // enter_value2b take the brick size in mm.
        int[] ids = {R.id.enter_value, R.id.enter_value2, R.id.enter_valueb, R.id.enter_value2b, R.id.cement,
                R.id.quantity, R.id.bricks_price};
        String[] values = {"2", "3", "200", "100", "10", "1", "5000"};
        for (int i = 0; i < ids.length; i++) {
            type(a, ids[i], values[i]);
        }
        click(a, R.id.calculate);
        assertEquals("6", text(a, R.id.wall_volume2));
        assertEquals("330", text(a, R.id.number_of_Bricks2));
        assertEquals("1650", text(a, R.id.bricks_cost2));
        String share = shared(a);
        // The share text repeats the brick size exactly as typed, in mm.
        assertTrue(share, share.contains("Brick size : 200 mm x 100 mm"));
        assertTrue(share, share.contains(": 330 - "));
        assertTrue(share, share.contains(": 1650 - "));
    }

    @Test
    public void formWorkAreaCost() {
        // 5 x 4 = 20 m² at 50 per m² = 1000.
        Activity a = filled(Quantity_of_Form_Work.class, new int[]{R.id.enter_value, R.id.enter_value2,
                R.id.concrete_price}, "5", "4", "50");
        assertEquals("20", text(a, R.id.volume2));
        // 20 m² × 50 = 1000, shown with no decimals.
        assertEquals("1000", text(a, R.id.cost2));
    }

    @Test
    public void paintLitresCost() {
        // (5 x 4 - 2) = 18 m², 2 coats at 9.5 m²/L = 3.79 L; x 100 = 378.95.
        Activity a = filled(Quantity_of_Paint.class, LWDQP, "5", "4", "2", "2", "100");
        assertEquals("18", text(a, R.id.volume2));
        assertEquals("3.79", text(a, R.id.trip2));
        assertEquals("378.95", text(a, R.id.cost2));
    }

    @Test
    public void commaLocaleDefaultsStillCalculate() {
        // Under a comma locale the spinners write defaults such as "9,5" (coverage per litre) and
        // "2,5" (chips thickness in cm); the screens must still read them and calculate.
        java.util.Locale before = java.util.Locale.getDefault();
        // The default locale is saved first, because setDefault changes it for the whole JVM.
        // Without the finally block, later tests would run under German formatting.
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            // Results from five screens are joined with spaces, so one assertion reports them all
            // at once. Anti-termite gets no price and relies on its spinner-written coverage of
            // 9,5.
            String shown = text(filled(Quantity_of_Form_Work.class, new int[]{R.id.enter_value, R.id.enter_value2,
                    R.id.concrete_price}, "5", "4", "50"), R.id.cost2) + " "
                    + text(filled(Quantity_of_Anti_termite.class, new int[]{R.id.enter_value, R.id.enter_value2,
                    R.id.quantity}, "5", "4", "1"), R.id.trip2) + " "
                    + text(filled(Quantity_of_Paint.class, LWDQP, "5", "4", "2", "2", "100"), R.id.trip2) + " "
                    + text(filled(Quantity_of_Dept_of_Foundation.class, new int[]{R.id.enter_value, R.id.enter_value2,
                    R.id.concrete_price}, "90", "18", "30"), R.id.volume2) + " "
                    + text(filled(Quantity_of_Concrete_Test.class, new int[]{R.id.enter_value, R.id.enter_value2},
                    "150", "450"), R.id.trip2) + " ";
            // Last, since the cm choice is stored under a key other screens read too.
            Activity chips = Screens.start(Quantity_of_Chips_Calculation.class);
            // Index 1 of spinner_3 chooses the cm thickness. enter_value3 is left untyped, so the
            // 2,5 default written by the spinner must be read back as 2.5 to give 6 × 5 × 0.025 =
            // 0.75.
            Screens.select(chips, R.id.spinner_3, 1);
            int[] ids = {R.id.enter_value, R.id.enter_value2, R.id.cement, R.id.quantity, R.id.cement_bag_weight};
            String[] values = {"6", "5", "1", "1", "50"};
            for (int i = 0; i < ids.length; i++) {
                type(chips, ids[i], values[i]);
            }
            click(chips, R.id.calculate);
            // The expected numbers match those from the per-screen tests, with dots as decimal
            // marks. The comma locale must therefore change neither the results nor how they are
            // shown.
            assertEquals("1000 2.11 3.79 0.56 259.67 0.75", shown + text(chips, R.id.concrete_volume2));
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    @Test
    public void anEmptyCoverageDoesNotStopFormWorkAndConcreteTest() {
        // Neither formula reads the coverage field that the paint screen left them.
        assertEquals("1000 259.67", text(filled(Quantity_of_Form_Work.class, new int[]{R.id.trip, R.id.enter_value,
                R.id.enter_value2, R.id.concrete_price}, "", "5", "4", "50"), R.id.cost2) + " "
                + text(filled(Quantity_of_Concrete_Test.class, new int[]{R.id.trip, R.id.enter_value, R.id.enter_value2},
                "", "150", "450"), R.id.trip2));
    }

    @Test
    public void plasterMaterials() {
        // 10 x 3 x 15 mm = 0.45 m³ per 100 -> x (20 + 100) = 0.54 m³ wet, x 1.27 = 0.6858 dry;
        // cement 1 : 4 -> 0.13716 m³ = 197.51 kg = 3.95 bags; sand 0.54864 m³; area 30 m² x 10.
        Activity a = filled(Quantity_of_Plaster.class, new int[]{R.id.enter_value, R.id.enter_value2,
                R.id.enter_value3, R.id.cement, R.id.sand, R.id.cement_bag_weight, R.id.dry_volume, R.id.quantity,
                R.id.cement_bag_price, R.id.water_cement_ratio, R.id.concrete_price},
                "10", "3", "15", "1", "4", "50", "1.27", "1", "400", "20", "10");
        assertEquals("0.54", text(a, R.id.concrete_volume2));
        assertEquals("0.69", text(a, R.id.concrete_dry_volume2));
        assertEquals("0.14", text(a, R.id.cement_volume2));
        assertEquals("197.51", text(a, R.id.cement_weight2));
        assertEquals("0.55", text(a, R.id.sand_volume2));
        assertEquals("3.95", text(a, R.id.cement_bag2));
        // 197.5104 kg / 50 = 3.950208 bags, × 400 = 1580.08. The price uses the unrounded bag
        // count.
        assertEquals("1580.08", text(a, R.id.cement_bag_cost2));
        // On this screen water_volume2 holds the area, 10 × 3 = 30 m², and concrete_cost2 holds
        // that area × 10.
        assertEquals("30", text(a, R.id.water_volume2));
        assertEquals("300", text(a, R.id.concrete_cost2));
    }

    @Test
    public void slopeFillingTrapezoid() {
        // (10 + 4) / 2 x 2 x 5 = 70 m³; 70 / 6 = 11.67 trips; 3 per m³ = 210.
        Activity a = filled(Quantity_of_Slop_Filling.class, new int[]{R.id.enter_value, R.id.enter_value2,
                R.id.enter_value3, R.id.enter_value4, R.id.quantity, R.id.concrete_price},
                "10", "4", "2", "5", "1", "3");
        assertEquals("70", text(a, R.id.volume2));
        // 70 / 6 = 11.666…, shown as 11.67.
        assertEquals("11.67", text(a, R.id.trip2));
        assertEquals("210", text(a, R.id.cost2));
    }

    @Test
    public void helixCuttingLength() {
        // 3 / 0.15 = 20 turns of sqrt(0.15² + (3.1415 x 0.3)²) = 19.09 m.
        Activity a = filled(Helix_Bar_Calculation.class, new int[]{R.id.enter_value, R.id.enter_value2,
                R.id.enter_value3}, "3", "0.3", "0.15");
        // 0.3 × 3.1415 = 0.94245 per turn around; √(0.0225 + 0.88821) = 0.95431 per turn; × 20 =
        // 19.086.
        assertEquals("19.09", text(a, R.id.volume2));
    }

    @Test
    public void roundSteelWeightAndPrice() {
        // π x 0.02² / 4 x 12 m x 7850 x 10 = 295.938 kg = 652.431 lb = 0.296 t; x 60 = 17756.282.
        Activity a = filled(Round_Steel_Weight_Calculator.class, new int[]{R.id.enter_value, R.id.enter_value2,
                R.id.nos, R.id.kg_price}, "20", "12", "10", "60");
        // This screen shows three decimals rather than two.
        assertEquals("295.938", text(a, R.id.u1));
        assertEquals("652.431", text(a, R.id.u2));
        assertEquals("0.296", text(a, R.id.u3));
        assertEquals("17756.282", text(a, R.id.u4));
        // u5 matches one bar's steel volume, 0.000314 × 12 = 0.00377 m³, shown to four decimals,
        // not the ten-bar total.
        assertEquals("0.0038", text(a, R.id.u5));
    }

    @Test
    public void tilesCountAndCost() {
        // 3 x 2 = 6 m² over 300 x 300 mm = 66.67 tiles, +5 % wastage = 70; 70 x 50 = 3500.
        Activity a = filled(Quantity_of_Tiles_Calculation.class, new int[]{R.id.enter_value, R.id.enter_value2,
                R.id.enter_valueb, R.id.enter_value2b, R.id.cement, R.id.quantity, R.id.bricks_price},
                "3", "2", "300", "300", "5", "1", "50");
        assertEquals("6", text(a, R.id.wall_volume2));
        // 66.67 × 1.05 = 70.0, so the count shows as a whole 70 and the cost is 70 × 50.
        assertEquals("70", text(a, R.id.number_of_Bricks2));
        assertEquals("3500", text(a, R.id.bricks_cost2));
        click(a, R.id.ft);
        // 6 m² × 10.7639 = 64.58 ft².
        assertEquals("64.58", text(a, R.id.wall_volume2));
        // The share text keeps the tile size in mm even after the ft button is pressed.
        assertTrue(shared(a).contains("Tile size : 300 mm x 300 mm"));
    }

    @Test
    public void waterTankVolumeAndCapacity() {
        // 3 x 2 x 1.5 = 9 m³ = 9000 L = 9 x 264.172 = 2377.55 gallons; in brass 9 x 0.353 = 3.18.
        Activity a = filled(Quantity_of_Rectangle_Water_Tank.class, new int[]{R.id.enter_value, R.id.enter_value2,
                R.id.enter_value3}, "3", "2", "1.5");
        assertEquals("9", text(a, R.id.volume2));
        assertEquals("9000", text(a, R.id.cost2));
        assertEquals("2377.55", text(a, R.id.trip2));
        // brass changes only volume2 and its unit label; the litre figure in cost2 is left as it
        // was.
        click(a, R.id.brass);
        assertEquals("3.18", text(a, R.id.volume2));
        assertEquals("brass", text(a, R.id.volume3));
        assertEquals("9000", text(a, R.id.cost2));
    }

    @Test
    public void superElevationOfCurve() {
        // e = 80² / (225 x 200) = 0.1422 = 14.22 %, 1 in 7.03; 7.5 m road: outer edge up 1.067 m.
        Activity a = filled(Super_Elevation_Calculation.class, new int[]{R.id.enter_value, R.id.enter_value2,
                R.id.enter_value3}, "200", "7.5", "80");
        assertEquals("14.22", text(a, R.id.volume2));
        assertEquals("7.03", text(a, R.id.cost2));
        // This field shows three decimals: 7.5 × 0.14222 = 1.0667 → 1.067.
        assertEquals("1.067", text(a, R.id.trip2));
        click(a, R.id.ft);
        // 1.0667 m × 3.2808 = 3.4996, shown as 3.5, with the label in trip3 switched to ft.
        assertEquals("3.5", text(a, R.id.trip2));
        assertEquals("ft", text(a, R.id.trip3));
        // 50 mph = 80.467 km/h: e = 0.1439.
        type(a, R.id.enter_value3, "50");
        ((Spinner) a.findViewById(R.id.spinner_3)).setSelection(1);
        // The spinner's selection reaches its listener only once the main looper runs. idle lets
        // the screen recalculate from the new speed unit; no calculate press follows.
        Screens.idle();
        assertEquals("14.39", text(a, R.id.volume2));
    }

    @Test
    public void emptyFirstFieldShowsErrorOnEveryScreen() {
        // Each screen is started fresh and pressed with nothing typed. The class name is the
        // assertion message, so a failure names the screen. String.valueOf turns a missing error
        // into "null", which fails the comparison.
        for (Class<?> type : SCREENS) {
            Activity a = Screens.start(type.asSubclass(Activity.class));
            click(a, R.id.calculate);
            EditText first = a.findViewById(R.id.enter_value);
            assertEquals(type.getSimpleName(), a.getString(R.string.value_), String.valueOf(first.getError()));
        }
        // With the first field filled, the next empty one is marked instead and nothing is shown.
        Activity tank = Screens.start(Quantity_of_Rectangle_Water_Tank.class);
        type(tank, R.id.enter_value, "3");
        click(tank, R.id.calculate);
        assertEquals(tank.getString(R.string.value_),
                String.valueOf(((EditText) tank.findViewById(R.id.enter_value2)).getError()));
        // volume2 stays empty, so the calculation stops at the first missing field and shows no
        // partial result.
        assertEquals("", text(tank, R.id.volume2));
    }

    @Test
    public void pageZeroTilesOpenTheirScreensAndMenus() {
        // tiles and screens are parallel arrays: tile i on page 0 must open the class named at
        // screens[i]. Reordering one array without the other breaks this test.
        int[] tiles = {R.id.plywood_sheet, R.id.ac_capacity, R.id.swimming_pool, R.id.cobiax_lab,
                R.id.material_weight, R.id.precost, R.id.helix, R.id.paver, R.id.super_elevation, R.id.soil, R.id.steel,
                R.id.boq, R.id.diagonal, R.id.water_tank, R.id.concrete_test, R.id.dept_of_foundation, R.id.form_work,
                R.id.anti_termite, R.id.terrazo, R.id.floor_bricks, R.id.tile, R.id.paint, R.id.asphalt,
                R.id.slop_filling, R.id.excavation, R.id.filling, R.id.plaster, R.id.blocks_calculation, R.id.concrete,
                R.id.bricks};
        // By simple name, so this class does not depend on the other parts' classes to compile.
        String[] screens = {"Plywood_Sheet_Calculation", "AC_Capacity_Calc", "Swimming_Pool_Calculation",
                "Cobiax_Calculation2", "Material_Weight", "Precost_Calculation", "Helix_Bar_Calculation",
                "Paver_Calculation", "Super_Elevation_Calculation", "Soil_Mechanics_Calculation",
                "Round_Steel_Weight_Calculator", "Simple_BOQ_Sno_ten", "Quantity_of_Diagonal",
                "Quantity_of_Rectangle_Water_Tank", "Quantity_of_Concrete_Test", "Quantity_of_Dept_of_Foundation",
                "Quantity_of_Form_Work", "Quantity_of_Anti_termite", "Quantity_of_Chips_Calculation",
                "Quantity_of_Floor_Bricks_Calculation", "Quantity_of_Tiles_Calculation", "Quantity_of_Paint",
                "Quantity_of_Asphalt", "Quantity_of_Slop_Filling", "Quantity_of_Bad_Excavation",
                "Quantity_of_Bad_Filling", "Quantity_of_Plaster", "AAC_CLC_Blocks_Wall_Calculation",
                "Concrete_Calculation", "Bricks_Calculation"};
        for (int i = 0; i < tiles.length; i++) {
            // Comparing simple names only, so same-named classes in other packages would also
            // pass.
            assertEquals(screens[i], Screens.fromHome(0, tiles[i]).getClass().getSimpleName());
        }
    }

    @Test
    public void licenceRefusalDialogShows() {
        Screens.start(Quantity_of_Tiles_Calculation.class);
        // Starting the tiles screen on its own must leave an alert dialog showing. If no dialog
        // was ever created, getLatestAlertDialog returns null and this line throws
        // NullPointerException.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
