/*
 * Tests the swimming pool menu, its four pool screens and six other calculator screens under
 * Robolectric by typing inputs, pressing calculate, switching unit buttons or spinners, and
 * reading the result text back. Numeric results go through near, which parses the shown text and
 * allows 0.006 either way, so two-decimal figures in the tests pass against longer shown values.
 * Where a unit or spinner changes after the first calculation, several tests read the result
 * without pressing calculate again, so those screens are expected to recompute on selection. Tests
 * that leave a field empty expect an error on the first empty field and an empty result.
 */
package calculation.world.civil_calculations_pro;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Spinner;

import calculation.world.civil_calculations_pro.New_Calculations.AC_Capacity_Calc;
import calculation.world.civil_calculations_pro.New_Calculations.Cobiax_Calculation2;
import calculation.world.civil_calculations_pro.New_Calculations.Material_Weight;
import calculation.world.civil_calculations_pro.New_Calculations.Paver_Calculation;
import calculation.world.civil_calculations_pro.New_Calculations.Plywood_Sheet_Calculation;
import calculation.world.civil_calculations_pro.New_Calculations.Precost_Calculation;
import calculation.world.civil_calculations_pro.New_Calculations.Swimming_pool.Circle_Swimming_Pool_Calc;
import calculation.world.civil_calculations_pro.New_Calculations.Swimming_pool.Oval_Swimming_Pool_Calc;
import calculation.world.civil_calculations_pro.New_Calculations.Swimming_pool.Rectangle_Swimming_Pool_Calc;
import calculation.world.civil_calculations_pro.New_Calculations.Swimming_pool.Shape2_Swimming_Pool_Calc;
import calculation.world.civil_calculations_pro.New_Calculations.Swimming_pool.Swimming_Pool_Calculation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The quantity page's new calculators (AC capacity, Cobiax slab, material weight, paver, plywood,
 * precast) and the swimming pool menu with its four pools. QuantityTest opens each from its tile
 * on the quantity page; here each screen is started directly, and the pool menu opens its pools.
 */
@RunWith(RobolectricTestRunner.class)
public class NewCalculationsTest {

    /**
     * The pool menu is started fresh for each call and the tile id is handed to Screens.open. The
     * class check fails the test at once if a tile opens the wrong pool screen, before any input
     * is typed.
     */
    private static Activity pool(int tile, Class<?> expected) {
        Swimming_Pool_Calculation menu = Screens.start(Swimming_Pool_Calculation.class);
        Activity screen = Screens.open(menu, tile);
        assertEquals(expected, screen.getClass());
        return screen;
    }

    /**
     * Double.parseDouble throws on an empty string or on grouped digits such as "2,500", so this
     * only suits fields that show plain digits with a dot. A 0.006 tolerance accepts 18.8496
     * against 18.85 (a difference of 0.0004).
     */
    private static void near(Activity a, int id, double expected) {
        assertEquals(expected, Double.parseDouble(Screens.text(a, id)), 0.006);
    }

    // ---------------------------------------------------------------- swimming pools

    @Test
    public void poolMenuShowsRefusalDialogAndCaptions() {
        // Starting the menu is expected to show an alert dialog straight away; it is read through
        // ShadowAlertDialog, which tracks the most recently created dialog.
        Swimming_Pool_Calculation menu = Screens.start(Swimming_Pool_Calculation.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("dont allow", Screens.text(menu, R.id.status_text));
        assertEquals("Circle Swimming Pool1", Screens.text(menu, R.id.t_2));
        assertEquals("oval2", Screens.text(menu, R.id.t_3));
    }

    @Test
    public void circlePool() {
        // d 4 m, h 1.5 m: π · 4² / 4 · 1.5 = 6π = 18.8496 m³ = 18849.56 L
        Activity a = pool(R.id.circle_swimming_pool, Circle_Swimming_Pool_Calc.class);
        // The circle screen takes only two values, diameter then depth, in enter_value1 and
        // enter_value2.
        Screens.type(a, R.id.enter_value1, "4");
        Screens.type(a, R.id.enter_value2, "1.5");
        Screens.click(a, R.id.calculate);
        near(a, R.id.res1_2, 18.85);
        near(a, R.id.res2_2, 18849.56);
        // UK gallon button: 18.8496 × 35.315 = 665.67 ft³; 18849.56 × 0.219969 = 4146.32 gal
        Screens.click(a, R.id.ft);
        // 665.67 and 4146.32 are checked to two decimals, so the unit factors the screen uses must
        // match 35.315 and 0.219969 closely enough to stay within 0.006.
        near(a, R.id.res1_2, 665.67);
        near(a, R.id.res2_2, 4146.32);
        assertEquals("ft³", Screens.text(a, R.id.res1_3));
    }

    @Test
    public void ovalPool() {
        // r1 2 m, r2 3 m, h 1 m: ellipse π · 2 · 3 = 18.8496 m² × 1 m
        Activity a = pool(R.id.oval_swimming_pool, Oval_Swimming_Pool_Calc.class);
        // The radii go in the first two fields and the depth in the third; 18.8496 m³ × 1000 gives
        // the 18849.56 L checked below.
        Screens.type(a, R.id.enter_value1, "2");
        Screens.type(a, R.id.enter_value2, "3");
        Screens.type(a, R.id.enter_value3, "1");
        Screens.click(a, R.id.calculate);
        near(a, R.id.res1_2, 18.85);
        near(a, R.id.res2_2, 18849.56);
    }

    @Test
    public void rectanglePool() {
        // 25 m × 10 m × 2 m = 500 m³ = 500000 L
        Activity a = pool(R.id.rectangle_swimming_pool, Rectangle_Swimming_Pool_Calc.class);
        Screens.type(a, R.id.enter_value1, "25");
        Screens.type(a, R.id.enter_value2, "10");
        Screens.type(a, R.id.enter_value3, "2");
        Screens.click(a, R.id.calculate);
        near(a, R.id.res1_2, 500);
        near(a, R.id.res2_2, 500000);
        // US gallon button: 500 × 1.3075 = 653.75 yd³; 500000 × 0.264172 = 132086 gal
        Screens.click(a, R.id.yrd);
        near(a, R.id.res1_2, 653.75);
        near(a, R.id.res2_2, 132086);
        // back to litres, length in ft: 25 ft = 7.62 m, 7.62 × 10 × 2 = 152.4 m³
        Screens.click(a, R.id.m);
        // No calculate press follows, so the 152.4 below depends on the screen recalculating when
        // this spinner's choice changes.
        Screens.select(a, R.id.spinner_1, 1);
        near(a, R.id.res1_2, 152.4);
    }

    @Test
    public void shape2Pool() {
        // L-shaped pool, arms t wide: (W − t + L) · t · h = (5 − 0.2 + 10) · 0.2 · 2 = 5.92 m³
        Activity a = pool(R.id.shape2_swimming_pool, Shape2_Swimming_Pool_Calc.class);
        // Fields run length, width, depth, then arm width t: (5 − 0.2 + 10) = 14.8, × 0.2 = 2.96,
        // × 2 = 5.92 m³.
        Screens.type(a, R.id.enter_value1, "10");
        Screens.type(a, R.id.enter_value2, "5");
        Screens.type(a, R.id.enter_value3, "2");
        Screens.type(a, R.id.enter_value4, "0.2");
        Screens.click(a, R.id.calculate);
        near(a, R.id.res1_2, 5.92);
        near(a, R.id.res2_2, 5920);
    }

    @Test
    public void poolsMarkTheFirstEmptyDimension() {
        // Each pool screen is started directly here, not through the menu, so these checks do not
        // depend on the menu tiles.
        Activity circle = Screens.start(Circle_Swimming_Pool_Calc.class);
        Screens.type(circle, R.id.enter_value1, "4");
        Screens.click(circle, R.id.calculate);
        // The error text is read from the field and compared as a string; "value" is the message
        // every screen in this file sets on a missing input.
        assertEquals("value", Screens.error(circle, R.id.enter_value2).toString());
        assertEquals("", Screens.text(circle, R.id.res1_2));

        Activity oval = Screens.start(Oval_Swimming_Pool_Calc.class);
        Screens.type(oval, R.id.enter_value1, "2");
        Screens.type(oval, R.id.enter_value2, "3");
        Screens.click(oval, R.id.calculate);
        assertEquals("value", Screens.error(oval, R.id.enter_value3).toString());

        Activity shape2 = Screens.start(Shape2_Swimming_Pool_Calc.class);
        Screens.type(shape2, R.id.enter_value1, "10");
        Screens.type(shape2, R.id.enter_value2, "5");
        Screens.type(shape2, R.id.enter_value3, "2");
        Screens.click(shape2, R.id.calculate);
        assertEquals("value", Screens.error(shape2, R.id.enter_value4).toString());
        assertEquals("", Screens.text(shape2, R.id.res1_2));
    }

    @Test
    public void poolsCalculateWithTheLastChoiceOfSpinnersFiveAndSix() {
        // Spinners 5 and 6 index a two-element {1, 1000} table, so they must offer only two
        // choices; with their last choice picked the volumes still come out.
        Class<?>[] screens = {Shape2_Swimming_Pool_Calc.class, Circle_Swimming_Pool_Calc.class,
                Oval_Swimming_Pool_Calc.class, Rectangle_Swimming_Pool_Calc.class};
        // Row i holds the inputs for screens[i] in field order; the row length decides how many of
        // the four fields get typed, so the circle gets two and shape2 all four.
        String[][] inputs = {{"10", "5", "2", "0.2"}, {"4", "1.5"}, {"2", "3", "1"}, {"25", "10", "2"}};
        int[] fields = {R.id.enter_value1, R.id.enter_value2, R.id.enter_value3, R.id.enter_value4};
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < screens.length; i++) {
            // asSubclass throws ClassCastException if an entry is not an Activity subclass, which
            // lets Screens.start take the typed class.
            Activity a = Screens.start(screens[i].asSubclass(Activity.class));
            for (int id : new int[]{R.id.spinner_5, R.id.spinner_6}) {
                // getCount() − 1 picks the last entry whatever the spinner holds, so the test
                // keeps working if the entry count changes.
                Screens.select(a, id, ((Spinner) a.findViewById(id)).getCount() - 1);
            }
            for (int j = 0; j < inputs[i].length; j++) {
                Screens.type(a, fields[j], inputs[i][j]);
            }
            Screens.click(a, R.id.calculate);
            // The shown text is appended as-is, so the exact formatting ("5.92", "500") counts,
            // not just the value.
            shown.append(Screens.text(a, R.id.res1_2)).append(' ');
        }
        // Expected values come in the order of the screens array: shape2, circle, oval, rectangle,
        // each followed by one space.
        assertEquals("5.92 18.85 18.85 500 ", shown.toString());
    }

    // ---------------------------------------------------------------- quantity page screens

    @Test
    public void acCapacity() {
        // 50 °C (first entry, +0.5 t), room 5 m × 4 m × 2.4 m, 2 persons.
        // 5 m = 16.4042 ft, 4 m = 13.1234 ft: 16.4042 · 13.1234 · 20 / 12000 = 0.3588 t.
        // 2.4 m = 7.874 ft is under 8.2 ft and 2 persons are under 3.2: 0.5 + 0.3 + 0.3588 = 1.16
        Activity a = Screens.start(AC_Capacity_Calc.class);
        // The temperature field is filled from spinner_1's first entry before anything is typed.
        assertEquals("50°C", Screens.text(a, R.id.enter_value1));
        Screens.type(a, R.id.enter_value2, "5");
        Screens.type(a, R.id.enter_value3, "4");
        Screens.type(a, R.id.enter_value4, "2.4");
        Screens.type(a, R.id.enter_value5, "2");
        Screens.click(a, R.id.calculate);
        // 0.5 + 0.3 + 0.3588 = 1.1588, within 0.006 of 1.16.
        near(a, R.id.res1_2, 1.16);
        // 3 m = 9.8425 ft adds (9.8425 − 8) · 0.1 = 0.1843; 5 persons add (5 − 3) · 0.07 = 0.14:
        // 0.1843 + 0.14 + 0.3 + 0.5 + 0.3588 = 1.48
        Screens.type(a, R.id.enter_value4, "3");
        Screens.type(a, R.id.enter_value5, "5");
        Screens.click(a, R.id.calculate);
        // The sum comes to 1.4831, which passes against 1.48.
        near(a, R.id.res1_2, 1.48);
        // 36 °C adds 0.3 instead of 0.5: 1.28
        Screens.select(a, R.id.spinner_1, 3);
        // The trailing space is part of the shown text, and assertEquals needs it to match
        // exactly.
        assertEquals("36°C ", Screens.text(a, R.id.enter_value1));
        // No calculate press: choosing 36 °C recomputes 1.4831 − 0.5 + 0.3 = 1.2831.
        near(a, R.id.res1_2, 1.28);
        // The sixth spinner on yrd must not stop the calculation; 2 persons drop the 0.14: 1.14
        Screens.select(a, R.id.spinner_6, 2);
        Screens.type(a, R.id.enter_value5, "2");
        Screens.click(a, R.id.calculate);
        // With height 3 m kept and the persons term gone, 1.2831 − 0.14 = 1.1431.
        near(a, R.id.res1_2, 1.14);
    }

    @Test
    public void acCapacityMarksTheFirstEmptyField() {
        Activity a = Screens.start(AC_Capacity_Calc.class);
        Screens.type(a, R.id.enter_value2, "5");
        Screens.type(a, R.id.enter_value3, "4");
        Screens.click(a, R.id.calculate);
        // Height is the first empty field, so it carries the error and person count is not
        // reached.
        assertEquals("value", Screens.error(a, R.id.enter_value4).toString());
        assertEquals("", Screens.text(a, R.id.res1_2));
    }

    /** Slab 10 m × 8 m × 0.3 m = 24 m³ with spacing 50 mm and price 2.5 per former. */
    private static Activity cobiaxSlab() {
        // The helper only fills slab size and price and leaves out the former sizes and the
        // calculate press, so each test picks its own former type.
        Activity a = Screens.start(Cobiax_Calculation2.class);
        Screens.type(a, R.id.enter_value, "10");
        Screens.type(a, R.id.enter_value2, "8");
        Screens.type(a, R.id.enter_value3, "0.3");
        Screens.type(a, R.id.bricks_price, "2.5");
        return a;
    }

    @Test
    public void cobiaxSpheres() {
        // r 100 mm: 4/3 π 0.1³ = 0.00419 m³. Pitch 2r + s = 0.25 m:
        // only whole spheres fit: floor(9.95 / 0.25) = 39 × floor(7.95 / 0.25) = 31 → 1209 spheres,
        // 5.06 m³ of voids, 24 − 5.06 = 18.94 m³ of concrete, 1209 × 2.5 = 3022.5
        Activity a = cobiaxSlab();
        Screens.type(a, R.id.enter_valueb, "100");
        Screens.type(a, R.id.enter_value2b, "50");
        Screens.click(a, R.id.calculate);
        near(a, R.id.res1_2, 24);
        // The exact volume is 0.0041888 m³; with the 0.006 tolerance this check passes for any
        // value between −0.002 and 0.01.
        near(a, R.id.res3_2, 0.004);
        near(a, R.id.res5_2, 1209);
        // 1209 × 0.0041888 = 5.0643 m³ of voids, and 24 − 5.0643 = 18.9357 m³ of concrete.
        near(a, R.id.res4_2, 5.06);
        near(a, R.id.res2_2, 18.94);
        near(a, R.id.res6_2, 3022.5);
        // ft³ scales the volumes only: 24 × 35.315 = 847.56, 18.93575 × 35.315 = 668.72
        Screens.click(a, R.id.ft);
        near(a, R.id.res1_2, 847.56);
        near(a, R.id.res2_2, 668.72);
        // The count and price do not change with the ft button, so they are checked again at their
        // m³-mode values.
        near(a, R.id.res5_2, 1209);
        near(a, R.id.res6_2, 3022.5);
    }

    @Test
    public void cobiaxCylindersNeedTheirSpacing() {
        // cylinder d 200 mm, h 100 mm: π 0.2² / 4 · 0.1 = 0.00314 m³; pitch d + s = 0.25 m → 1209,
        // voids 3.80 m³, concrete 20.20 m³
        Activity a = cobiaxSlab();
        // Choosing index 2 makes the screen ask for a third former size in enter_value3b; the
        // first calculate press leaves it empty to show that it is required.
        Screens.select(a, R.id.type_spinner, 2);
        Screens.type(a, R.id.enter_valueb, "200");
        Screens.type(a, R.id.enter_value2b, "100");
        Screens.click(a, R.id.calculate);
        assertEquals("value", Screens.error(a, R.id.enter_value3b).toString());
        Screens.type(a, R.id.enter_value3b, "50");
        Screens.click(a, R.id.calculate);
        near(a, R.id.res3_2, 0.003);
        near(a, R.id.res5_2, 1209);
        // 1209 × 0.0031416 = 3.7982 m³, so concrete is 24 − 3.7982 = 20.2018 m³.
        near(a, R.id.res4_2, 3.80);
        near(a, R.id.res2_2, 20.20);
    }

    @Test
    public void materialWeight() {
        // cement (first entry) fills 1440 kg/m³: 2 m³ × 1 × 1440 = 2880 kg
        Activity a = Screens.start(Material_Weight.class);
        // Density is filled from the first spinner entry at start, so the weight can be calculated
        // without typing it.
        assertEquals("1440", Screens.text(a, R.id.density));
        Screens.type(a, R.id.enter_value, "2");
        Screens.type(a, R.id.quantity, "1");
        Screens.click(a, R.id.calculate);
        near(a, R.id.volume2, 2880);
        // damp soil is 1760 kg/m³: 3520 kg, or 3520 × 2.20462 = 7760.26 lb
        Screens.select(a, R.id.spinner_density_weight, 10);
        assertEquals("1760", Screens.text(a, R.id.density));
        // Selecting the density entry recomputes without calculate: 2 × 1 × 1760 = 3520 kg.
        near(a, R.id.volume2, 3520);
        Screens.click(a, R.id.ft);
        near(a, R.id.volume2, 7760.26);
        assertEquals("lb", Screens.text(a, R.id.volume3));
        // 70.63 ft³ / 35.315 = 2 m³, still 7760.26 lb
        Screens.type(a, R.id.enter_value, "70.63");
        Screens.select(a, R.id.spinner_1, 1);
        // 70.63 / 35.315 = 2.0 m³ exactly, so the weight matches the earlier 2 m³ case.
        near(a, R.id.volume2, 7760.26);
    }

    @Test
    public void materialWeightMarksTheFirstEmptyField() {
        Activity a = Screens.start(Material_Weight.class);
        Screens.click(a, R.id.calculate);
        // Volume is checked first; only after it is filled does quantity get the error.
        assertEquals("value", Screens.error(a, R.id.enter_value).toString());
        Screens.type(a, R.id.enter_value, "2");
        Screens.click(a, R.id.calculate);
        assertEquals("value", Screens.error(a, R.id.quantity).toString());
        assertEquals("", Screens.text(a, R.id.volume2));
    }

    @Test
    public void paver() {
        // 10 m × 5 m + 10 % = 55 m²; 55 / (0.2 × 0.1) = 2750 pavers; 2750 × 5 per paver = 13750
        Activity a = Screens.start(Paver_Calculation.class);
        Screens.type(a, R.id.enter_value, "10");
        Screens.type(a, R.id.enter_value2, "5");
        // The third field is the waste percentage: 50 m² × 1.10 = 55 m².
        Screens.type(a, R.id.enter_value3, "10");
        Screens.type(a, R.id.enter_valueb, "0.2");
        Screens.type(a, R.id.enter_value2b, "0.1");
        Screens.type(a, R.id.bricks_price, "5");
        Screens.click(a, R.id.calculate);
        near(a, R.id.res1_2, 55);
        near(a, R.id.res2_2, 2750);
        near(a, R.id.res3_2, 13750);
        // ft² scales the area only: 55 × 10.76391 = 592.02
        Screens.click(a, R.id.ft);
        near(a, R.id.res1_2, 592.02);
        near(a, R.id.res2_2, 2750);
        // paver sides in cm: 20 cm × 10 cm is the same paver
        Screens.type(a, R.id.enter_valueb, "20");
        Screens.type(a, R.id.enter_value2b, "10");
        // Both paver side spinners switch to cm together, and the count is read without calculate,
        // so selection alone must recompute: 20 × 10 cm = 0.02 m², 55 / 0.02 = 2750.
        Screens.select(a, R.id.spinner_1b, 4);
        Screens.select(a, R.id.spinner_2b, 4);
        near(a, R.id.res2_2, 2750);
    }

    @Test
    public void plywoodSheets() {
        // 4 m × 3 m + 10 % = 13.2 m²; 13.2 / (2.44 × 1.22) = 4.43 sheets; 13.2 × 20 = 264
        Activity a = Screens.start(Plywood_Sheet_Calculation.class);
        Screens.type(a, R.id.enter_value, "4");
        Screens.type(a, R.id.enter_value2, "3");
        Screens.type(a, R.id.enter_value3, "10");
        Screens.type(a, R.id.enter_valueb, "2.44");
        Screens.type(a, R.id.enter_value2b, "1.22");
        Screens.type(a, R.id.bricks_price, "20");
        Screens.click(a, R.id.calculate);
        near(a, R.id.res1_2, 13.2);
        // 2.44 × 1.22 = 2.9768 m² per sheet; 13.2 / 2.9768 = 4.4343. The count is not rounded to
        // whole sheets.
        near(a, R.id.res2_2, 4.43);
        near(a, R.id.res3_2, 264);
        // 20 per ft² is 20 × 10.7639 = 215.278 per m²: 13.2 × 215.278 = 2841.67
        Screens.select(a, R.id.spinner_bricks_price, 1);
        // Unlike the other spinner checks, this one presses calculate before reading the cost.
        Screens.click(a, R.id.calculate);
        near(a, R.id.res3_2, 2841.67);
    }

    @Test
    public void paverAndPlywoodMarkTheFirstEmptyField() {
        Activity paver = Screens.start(Paver_Calculation.class);
        Screens.type(paver, R.id.enter_value, "10");
        Screens.type(paver, R.id.enter_value2, "5");
        Screens.type(paver, R.id.enter_valueb, "0.2");
        Screens.click(paver, R.id.calculate);
        assertEquals("value", Screens.error(paver, R.id.enter_value2b).toString());

        Activity plywood = Screens.start(Plywood_Sheet_Calculation.class);
        Screens.type(plywood, R.id.enter_value, "4");
        Screens.click(plywood, R.id.calculate);
        assertEquals("value", Screens.error(plywood, R.id.enter_value2).toString());
        assertEquals("", Screens.text(plywood, R.id.res1_2));
    }

    @Test
    public void precastElements() {
        // wall 20 m × 2 m + 5 % = 42 m²; panels 2000 × 500 × 100 mm = 1 m² face, 0.1 m³ each:
        // 42 panels, 4.2 m³, 4.2 × 2500 = 10500 kg, 42 × 150 = 6300
        Activity a = Screens.start(Precost_Calculation.class);
        Screens.type(a, R.id.enter_value, "20");
        Screens.type(a, R.id.enter_value2, "2");
        Screens.type(a, R.id.enter_value3, "5");
        Screens.type(a, R.id.enter_valueb, "2000");
        Screens.type(a, R.id.enter_value2b, "500");
        Screens.type(a, R.id.enter_value3b, "100");
        Screens.type(a, R.id.bricks_price, "150");
        Screens.click(a, R.id.calculate);
        // One panel is 2 × 0.5 × 0.1 m = 0.1 m³ and its 2 m × 0.5 m face is 1 m², so 42 m² gives
        // 42 panels.
        near(a, R.id.res1_2, 0.1);
        near(a, R.id.res2_2, 42);
        near(a, R.id.res3_2, 4.2);
        // 4.2 m³ × 2500 kg/m³ = 10500 kg.
        near(a, R.id.res4_2, 10500);
        near(a, R.id.res5_2, 6300);
        // 10 m × 2.25 m, no waste = 22.5 m²: a part panel counts, 23 panels, 2.3 m³, 5750 kg
        Screens.type(a, R.id.enter_value2, "2.25");
        Screens.type(a, R.id.enter_value, "10");
        // Clearing the waste field does not raise an error; the test expects an empty waste to
        // count as none.
        Screens.type(a, R.id.enter_value3, "");
        Screens.click(a, R.id.calculate);
        // 22.5 m² / 1 m² = 22.5 panels, rounded up to 23, so volume and weight follow from 23, not
        // 22.5.
        near(a, R.id.res2_2, 23);
        near(a, R.id.res3_2, 2.3);
        near(a, R.id.res4_2, 5750);
        // ft³ scales the volumes only: 0.1 × 35.315 = 3.532, 2.3 × 35.315 = 81.22
        Screens.click(a, R.id.ft);
        near(a, R.id.res1_2, 3.532);
        // 2.3 × 35.315 = 81.2245, within tolerance of 81.22.
        near(a, R.id.res3_2, 81.22);
        near(a, R.id.res4_2, 5750);
        assertEquals("ft³", Screens.text(a, R.id.res3_3));
        // price per 1000 panels: 23 × 150 / 1000 = 3.45
        Screens.select(a, R.id.spinner_bricks_price, 1);
        // Selecting the price unit recomputes the price without calculate.
        near(a, R.id.res5_2, 3.45);
    }

    @Test
    public void precastMarksTheFirstEmptyField() {
        Activity a = Screens.start(Precost_Calculation.class);
        Screens.type(a, R.id.enter_value, "20");
        Screens.type(a, R.id.enter_value2, "2");
        Screens.type(a, R.id.enter_valueb, "2000");
        Screens.type(a, R.id.enter_value2b, "500");
        Screens.click(a, R.id.calculate);
        // Waste (enter_value3) is also empty, yet the error lands on the panel thickness, so the
        // screen treats waste as optional.
        assertEquals("value", Screens.error(a, R.id.enter_value3b).toString());
        assertEquals("", Screens.text(a, R.id.res2_2));
    }
}
