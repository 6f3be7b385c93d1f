/*
 * Opens each screen of home page 3 from its tile, types its inputs, presses calculate or share,
 * and checks the result views against values worked out from each formula. near parses a result
 * view as a double and compares it within 0.006, so values shown to two decimals pass. rows, row
 * and amount reach the bill-of-quantities row views by index. mix fills in a shared 1:2:4 concrete
 * mix and materials gives its expected outputs for a wet volume. roof fills in the inputs the
 * three roof screens share. Screens without a calculate press here recompute as soon as a spinner
 * is picked.
 */
package calculation.world.civil_calculations_pro;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import calculation.world.civil_calculations_pro.Extra_Calculation.Simple_BOQ_Sno_15;
import calculation.world.civil_calculations_pro.Extra_Calculation.Simple_BOQ_Sno_20;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The extra page (page 3 of home) and its eighteen screens, each opened from its tile. Every
 * expected value is worked out from the screen's formula with the inputs typed here.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtraTest {

    private static void near(Activity a, int id, double expected) {
        // Text that is empty or not numeric throws NumberFormatException here, so an uncomputed
        // screen fails loudly.
        assertEquals(expected, Double.parseDouble(Screens.text(a, id)), 0.006);
    }

    // ---------------------------------------------------------------- bills of quantities

    private static ViewGroup rows(Activity a) {
        // The container whose direct children are the bill rows, in serial-number order.
        return a.findViewById(R.id.boq_rows);
    }

    private static void row(Activity a, int index, String item, String quantity, String rate) {
        // Index counts from 0, while the row's own serial number counts from 1. The fields are set
        // with setText directly, without typing.
        ViewGroup row = (ViewGroup) rows(a).getChildAt(index);
        ((TextView) row.findViewById(R.id.boq_item)).setText(item);
        ((TextView) row.findViewById(R.id.boq_qty)).setText(quantity);
        ((TextView) row.findViewById(R.id.boq_rate)).setText(rate);
    }

    private static String amount(Activity a, int index) {
        // Reads the amount a row shows after calculate. A skipped row shows "".
        return ((TextView) rows(a).getChildAt(index).findViewById(R.id.boq_amount)).getText().toString();
    }

    @Test
    public void boqOfTenRowsAddsQuantityTimesRate() {
        // Opens the ten-row screen by the tile's class name as it stands.
        Activity a = Screens.fromHome(3, R.id.boq1, Simple_BOQ_Sno_ten.class);
        // The licence stand-in refuses, so the refusal dialog stands in front of the screen.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The refusal dialog and the "dont allow" status do not stop the screen: the checks below
        // still calculate and share behind the dialog.
        assertEquals("dont allow", Screens.text(a, R.id.status_text));

        assertEquals(10, rows(a).getChildCount());
        // The tenth row, index 9, is numbered "10".
        assertEquals("10", ((TextView) rows(a).getChildAt(9).findViewById(R.id.boq_sno)).getText().toString());
        row(a, 0, "Excavation", "2", "50");      // 100
        row(a, 1, "Concrete", "3.5", "20");      // 70
        row(a, 3, "Plaster", "10", "1.25");      // 12.5; row 3 is left empty
        Screens.click(a, R.id.calculate);
        assertEquals("100", amount(a, 0));
        assertEquals("70", amount(a, 1));
        // Index 2 has no values and gets an empty amount. The total is 100 + 70 + 12.5 = 182.5, so
        // that row adds nothing.
        assertEquals("", amount(a, 2));
        assertEquals("12.5", amount(a, 3));
        assertEquals("182.5", Screens.text(a, R.id.boq_total));

        Screens.click(a, R.id.share);
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // Shared rows are numbered from 1 and written as "n. item : qty x rate = amount", so index
        // 1 appears as "2.".
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("2. Concrete : 3.5 x 20 = 70"));
    }

    @Test
    public void boqOfFifteenRows() {
        Activity a = Screens.fromHome(3, R.id.boq2, Simple_BOQ_Sno_15.class);
        assertEquals(15, rows(a).getChildCount());
        row(a, 0, "Bricks", "4", "25");          // 100
        row(a, 14, "Paint", "0.5", "8");         // 4
        Screens.click(a, R.id.calculate);
        assertEquals("4", amount(a, 14));
        // The first and the last (index 14) of the fifteen rows add up: 100 + 4 = 104.
        assertEquals("104", Screens.text(a, R.id.boq_total));
    }

    @Test
    public void boqOfTwentyRows() {
        Activity a = Screens.fromHome(3, R.id.boq3, Simple_BOQ_Sno_20.class);
        assertEquals(20, rows(a).getChildCount());
        row(a, 19, "Steel", "12", "7.5");        // 90
        Screens.click(a, R.id.calculate);
        assertEquals("90", amount(a, 19));
        // Only the last row, index 19, is filled in, so the total equals its amount: 12 × 7.5 =
        // 90.
        assertEquals("90", Screens.text(a, R.id.boq_total));
    }

    @Test
    public void boqMarksTheEmptyFieldOfAHalfFilledRowOrTheFirstQuantity() {
        Activity a = Screens.fromHome(3, R.id.boq1, Simple_BOQ_Sno_ten.class);
        ViewGroup second = (ViewGroup) rows(a).getChildAt(1);
        ViewGroup first = (ViewGroup) rows(a).getChildAt(0);

        Screens.click(a, R.id.calculate);
        // When every row is empty, the first quantity is marked as the missing field and no total
        // is written.
        assertNotNull(((EditText) first.findViewById(R.id.boq_qty)).getError());
        assertEquals("", Screens.text(a, R.id.boq_total));

        row(a, 0, "", "2", "50");
        row(a, 1, "", "3", "");
        Screens.click(a, R.id.calculate);
        // Row 1 has a quantity but no rate, so its rate is marked. Row 0 is complete, yet the
        // total still stays empty.
        assertNotNull(((EditText) second.findViewById(R.id.boq_rate)).getError());
        assertEquals("", Screens.text(a, R.id.boq_total));
    }

    @Test
    public void boqShareAfterARowIsHalfEmptiedSendsNoOldTotal() {
        Activity a = Screens.fromHome(3, R.id.boq1, Simple_BOQ_Sno_ten.class);
        row(a, 0, "Excavation", "2", "50");
        Screens.click(a, R.id.calculate);
        assertEquals("100", Screens.text(a, R.id.boq_total));
        row(a, 0, "Excavation", "2", "");
        Screens.click(a, R.id.share);
        // Share runs the same check first. The half-emptied row clears the earlier total of 100,
        // and no share intent is started.
        assertEquals("", Screens.text(a, R.id.boq_total));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    // ---------------------------------------------------------------- pumps, fuel, cube test

    @Test
    public void waterPumpDischargeFromPowerAndHead() {
        Activity a = Screens.fromHome(3, R.id.water_pump, calculation.world.civil_calculations_pro.Extra_Calculation.Water_Pump.class);
        Screens.type(a, R.id.enter_value, "1");      // 1 hp
        Screens.type(a, R.id.enter_value2, "10");    // 10 m head
        Screens.click(a, R.id.calculate);
        // 3960 / 32.8084 ≈ 120.70 gallon/min. Dividing by 0.264 gives about 457.2 per minute, and
        // × 1440 gives the per-day figure.
        double gpm = 1 * 3960 / (10 * 3.28084);      // 120.7 gallon/min
        near(a, R.id.volume2, gpm);
        near(a, R.id.trip2, gpm / 0.264);            // litre/min
        near(a, R.id.cost2, gpm / 0.264 * 1440);     // litre/day
    }

    @Test
    public void waterPumpHorsepowerFromDischargeAndHead() {
        Activity a = Screens.fromHome(3, R.id.water_pump2, calculation.world.civil_calculations_pro.Extra_Calculation.Water_Pump_Horsepower.class);
        Screens.type(a, R.id.enter_value, "120");    // gallon/min
        Screens.type(a, R.id.enter_value2, "33");    // m
        Screens.click(a, R.id.calculate);
        // 120 × 33 × 3.28084 / 3960 ≈ 3.2808. trip2 and cost2 scale this by 745.7 and 0.7457.
        double hp = 120 * 33 * 3.28084 / 3960;       // 3.28 hp
        near(a, R.id.volume2, hp);
        near(a, R.id.trip2, hp * 745.7);
        near(a, R.id.cost2, hp * 0.7457);
    }

    @Test
    public void waterPumpTotalHeadFromPowerAndFlow() {
        Activity a = Screens.fromHome(3, R.id.water_pump3, calculation.world.civil_calculations_pro.Extra_Calculation.Water_Pump_Total_Head.class);
        Screens.type(a, R.id.enter_value, "2");      // hp
        Screens.type(a, R.id.enter_value2, "120");   // gallon/min
        Screens.click(a, R.id.calculate);
        // 3960 × 2 / 120 = 66 ft
        near(a, R.id.volume2, 66 / 3.28084);
        // The head is 66 in trip2 and 66 / 3.28084 ≈ 20.12 in volume2. cost2 is that × 1.09361 ≈
        // 22.0.
        near(a, R.id.trip2, 66);
        near(a, R.id.cost2, 66 / 3.28084 * 1.09361);
    }

    @Test
    public void fuelConsumptionFromDistanceAndEfficiency() {
        Activity a = Screens.fromHome(3, R.id.fuel, calculation.world.civil_calculations_pro.Extra_Calculation.Quantity_of_Fuel_Consumption.class);
        Screens.type(a, R.id.enter_value, "100");    // km
        Screens.type(a, R.id.enter_value2, "10");    // km per litre
        Screens.type(a, R.id.concrete_price, "2");   // per litre
        // No calculate press: picking spinner item 3 recomputes. 100 / 10 = 10 litres, 10 × 0.264
        // = 2.64, and 10 × 2 = 20 cost.
        Screens.select(a, R.id.spinner_1, 3);                // km
        near(a, R.id.volume2, 10);
        near(a, R.id.trip2, 2.64);
        near(a, R.id.cost2, 20);
    }

    @Test
    public void cubeTestStrengthFromLoadAndArea() {
        Activity a = Screens.fromHome(3, R.id.cube_test, calculation.world.civil_calculations_pro.Extra_Calculation.Quantity_of_Cube_test.class);
        Screens.type(a, R.id.enter_value, "150");    // mm
        Screens.type(a, R.id.enter_value2, "150");   // mm
        Screens.type(a, R.id.enter_value3, "450");   // kN
        Screens.click(a, R.id.calculate);
        // 150 mm × 150 mm = 15 cm × 15 cm = 225 cm².
        near(a, R.id.volume2, 225);                  // cm²
        double kgPerCm2 = 450 * 101.971 / 225;
        near(a, R.id.trip2, kgPerCm2);
        // 450 × 101.971 / 225 ≈ 203.94 in trip2, and × 14.22 ≈ 2900 in cost2.
        near(a, R.id.cost2, kgPerCm2 * 14.22);       // psi
    }

    @Test
    public void anEmptyTripFieldDoesNotStopThePumpFuelAndCubeScreens() {
        // The trip field is a leftover of the paint screen; none of these formulas reads it.
        Activity pump = Screens.fromHome(3, R.id.water_pump, calculation.world.civil_calculations_pro.Extra_Calculation.Water_Pump.class);
        // Clearing the field first shows that the validation of this screen does not require it.
        Screens.type(pump, R.id.trip, "");
        Screens.type(pump, R.id.enter_value, "1");
        Screens.type(pump, R.id.enter_value2, "10");
        Screens.click(pump, R.id.calculate);
        near(pump, R.id.volume2, 1 * 3960 / (10 * 3.28084));

        Activity hp = Screens.fromHome(3, R.id.water_pump2, calculation.world.civil_calculations_pro.Extra_Calculation.Water_Pump_Horsepower.class);
        Screens.type(hp, R.id.trip, "");
        Screens.type(hp, R.id.enter_value, "120");
        Screens.type(hp, R.id.enter_value2, "33");
        Screens.click(hp, R.id.calculate);
        near(hp, R.id.volume2, 120 * 33 * 3.28084 / 3960);

        Activity head = Screens.fromHome(3, R.id.water_pump3, calculation.world.civil_calculations_pro.Extra_Calculation.Water_Pump_Total_Head.class);
        Screens.type(head, R.id.trip, "");
        Screens.type(head, R.id.enter_value, "2");
        Screens.type(head, R.id.enter_value2, "120");
        Screens.click(head, R.id.calculate);
        near(head, R.id.volume2, 66 / 3.28084);

        Activity fuel = Screens.fromHome(3, R.id.fuel, calculation.world.civil_calculations_pro.Extra_Calculation.Quantity_of_Fuel_Consumption.class);
        Screens.type(fuel, R.id.trip, "");
        Screens.type(fuel, R.id.enter_value, "100");
        Screens.type(fuel, R.id.enter_value2, "10");
        // The fuel screen again recomputes on the spinner pick alone, with the trip field empty.
        Screens.select(fuel, R.id.spinner_1, 3);             // km
        near(fuel, R.id.volume2, 10);

        Activity cube = Screens.fromHome(3, R.id.cube_test, calculation.world.civil_calculations_pro.Extra_Calculation.Quantity_of_Cube_test.class);
        Screens.type(cube, R.id.trip, "");
        Screens.type(cube, R.id.enter_value, "150");
        Screens.type(cube, R.id.enter_value2, "150");
        Screens.type(cube, R.id.enter_value3, "450");
        Screens.click(cube, R.id.calculate);
        near(cube, R.id.trip2, 450 * 101.971 / 225);
    }

    @Test
    public void curveAsphaltVolumeTonnageCostAndShare() {
        Activity a = Screens.fromHome(3, R.id.curve_asphalt, calculation.world.civil_calculations_pro.Extra_Calculation.Quantity_of_Curve_Asphalt.class);
        Screens.type(a, R.id.enter_value, "10");     // radius m
        Screens.type(a, R.id.enter_value2, "5");     // width m
        Screens.type(a, R.id.enter_value3, "100");   // thickness mm
        Screens.type(a, R.id.enter_value4, "90");    // angle
        Screens.type(a, R.id.quantity, "1");
        Screens.type(a, R.id.concrete_price, "50");  // per ton
        Screens.click(a, R.id.calculate);
        // 10 × π/2 × 5 × 0.1 ≈ 7.854 m³. × 2.322 ≈ 18.237 t, and × 50 ≈ 911.85.
        double volume = 10 * Math.PI * 90 / 180 * 5 * 0.1;
        near(a, R.id.volume2, volume);
        near(a, R.id.trip2, volume * 2.322);
        near(a, R.id.cost2, volume * 2.322 * 50);

        Screens.click(a, R.id.share);
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The share text keeps the cost to two decimals: "Cost : 911.85".
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("Cost : 911.85"));
    }

    // ---------------------------------------------------------------- concrete works

    /** Mix 1:2:4, dry factor 1.54, 50 kg bags at 10, water-cement 0.5, concrete at 100 per m³. */
    private static void mix(Activity a) {
        Screens.type(a, R.id.cement, "1");
        Screens.type(a, R.id.sand, "2");
        Screens.type(a, R.id.aggregate, "4");
        // The bag weight of 50 kg becomes the divisor for the bag count in materials.
        Screens.type(a, R.id.cement_bag_weight, "50");
        Screens.type(a, R.id.dry_volume, "1.54");
        Screens.type(a, R.id.cement_bag_price, "10");
        Screens.type(a, R.id.concrete_price, "100");
        Screens.type(a, R.id.quantity, "1");
    }

    /** Results of a wet volume v m³ with the mix above and water from cement kg × 0.5. */
    private static void materials(Activity a, double v) {
        // Cement is one seventh of the dry volume (1 + 2 + 4 parts) at 1440 kg/m³. For v = 50: 77
        // / 7 = 11 m³, which is 15840 kg.
        double cementKg = 1.54 * v / 7 * 1440;
        near(a, R.id.concrete_volume2, v);
        near(a, R.id.concrete_dry_volume2, 1.54 * v);
        near(a, R.id.cement_volume2, 1.54 * v / 7);
        near(a, R.id.sand_volume2, 1.54 * v * 2 / 7);
        near(a, R.id.aggregate_volume2, 1.54 * v * 4 / 7);
        near(a, R.id.cement_weight2, cementKg);
        // Water is cement kg × the 0.5 ratio the caller types, so 7920 for v = 50.
        near(a, R.id.water_volume2, cementKg * 0.5);
        near(a, R.id.cement_bag2, cementKg / 50);
        // For v = 50: 15840 / 50 = 316.8 bags, costing 3168.
        near(a, R.id.cement_bag_cost2, cementKg / 50 * 10);
        // The concrete cost is per wet cubic metre: 100 × 50 = 5000.
        near(a, R.id.concrete_cost2, 100 * v);
    }

    @Test
    public void boxCulvertConcreteWithHeightInMillimetresAndFeetButton() {
        Activity a = Screens.fromHome(3, R.id.box_calvert, calculation.world.civil_calculations_pro.Extra_Calculation.Box_Calvert_Concrete.class);
        mix(a);
        Screens.type(a, R.id.water_cement_ratio, "0.5");
        Screens.type(a, R.id.enter_value, "10");     // L m
        Screens.type(a, R.id.enter_value2, "3");     // W m
        Screens.type(a, R.id.enter_value3, "2000");  // H, its list starts at mm
        Screens.type(a, R.id.enter_value4, "1");     // opening a m
        Screens.type(a, R.id.enter_value5, "1");     // opening b m
        Screens.click(a, R.id.calculate);
        // The 2000 is read in mm, so H is 2 m. The opening 1 × 1 runs the full 10 m length: 60 −
        // 10 = 50 m³.
        double v = 10 * 3 * 2 - 1 * 1 * 10;          // 50 m³
        materials(a, v);
        // Concrete weight is taken at 2400 kg/m³, so 120000 for 50 m³.
        near(a, R.id.concrete_weight2, 2400 * v);

        Screens.click(a, R.id.ft);
        // The ft button switches to imperial: the volume becomes 50 × 35.315 ≈ 1765.75 and the
        // cement weight is multiplied by 2.20462.
        near(a, R.id.concrete_volume2, v * 35.315);
        near(a, R.id.cement_weight2, 1.54 * v / 7 * 1440 * 2.20462);
    }

    @Test
    public void pipeCulvertConcreteWithPipeDiameterInMillimetres() {
        Activity a = Screens.fromHome(3, R.id.pipe_calvert, calculation.world.civil_calculations_pro.Extra_Calculation.Pipe_Calvert_Concrete.class);
        mix(a);
        Screens.type(a, R.id.water_cement_ratio, "0.5");
        Screens.type(a, R.id.enter_value, "10");     // L m
        Screens.type(a, R.id.enter_value2, "2");     // W m
        Screens.type(a, R.id.enter_value3, "1000");  // pipe diameter, its list starts at mm
        Screens.type(a, R.id.enter_value4, "2");     // H m
        Screens.click(a, R.id.calculate);
        // The 1000 mm pipe is 1 m across. 40 − π/4 × 10 ≈ 32.146 m³.
        double v = 10 * 2 * 2 - Math.PI / 4 * 1 * 1 * 10;
        materials(a, v);
        near(a, R.id.concrete_weight2, 2400 * v);
    }

    @Test
    public void stairConcreteAndStepCount() {
        Activity a = Screens.fromHome(3, R.id.stair, calculation.world.civil_calculations_pro.Extra_Calculation.Stair_Concrete.class);
        mix(a);
        Screens.type(a, R.id.water_cement_ratio, "0.5");
        Screens.type(a, R.id.enter_value, "3");      // height
        Screens.type(a, R.id.enter_value2, "1");     // width
        Screens.type(a, R.id.enter_value3, "0.15");  // T1
        Screens.type(a, R.id.enter_value4, "0.15");  // T2
        Screens.type(a, R.id.enter_value5, "2");     // landing length
        Screens.type(a, R.id.enter_value6, "0.15");  // rise
        Screens.type(a, R.id.enter_value7, "0.3");   // tread
        Screens.click(a, R.id.calculate);
        double steps = 3 / 0.15;                     // 20
        // The treads give 0.15 × 0.3 / 2 × 20 = 0.45, the landing gives 0.3, and the sloped slab
        // gives √0.1125 × 20 × 0.15 ≈ 1.006, so v ≈ 1.756 m³.
        double v = 0.15 * 0.3 * 0.5 * 1 * steps + 2 * 1 * 0.15
                + Math.sqrt(0.3 * 0.3 + 0.15 * 0.15) * steps * 1 * 0.15;
        materials(a, v);
        // concrete_weight2 holds the step count 3 / 0.15 = 20 as text on this screen, not a
        // weight.
        assertEquals("20", Screens.text(a, R.id.concrete_weight2));
    }

    @Test
    public void stairConcreteCostFollowsThePriceUnit() {
        Activity a = Screens.fromHome(3, R.id.stair, calculation.world.civil_calculations_pro.Extra_Calculation.Stair_Concrete.class);
        mix(a);
        Screens.type(a, R.id.water_cement_ratio, "0.5");
        Screens.type(a, R.id.enter_value, "3");
        Screens.type(a, R.id.enter_value2, "1");
        Screens.type(a, R.id.enter_value3, "0.15");
        Screens.type(a, R.id.enter_value4, "0.15");
        Screens.type(a, R.id.enter_value5, "2");
        Screens.type(a, R.id.enter_value6, "0.15");
        Screens.type(a, R.id.enter_value7, "0.3");
        // Picking spinner item 2 recomputes without a press. The 100 price is then per cubic yard,
        // so the cost is v × 1.30795 × 100.
        Screens.select(a, R.id.spinner_4, 2);                // 100 per yrd³
        double v = 0.15 * 0.3 * 0.5 * 1 * 20 + 2 * 1 * 0.15
                + Math.sqrt(0.3 * 0.3 + 0.15 * 0.15) * 20 * 1 * 0.15;
        near(a, R.id.concrete_cost2, v * 1.30795 * 100);
    }

    @Test
    public void plumConcreteTakesTheBoulderShareOut() {
        Activity a = Screens.fromHome(3, R.id.plumb, calculation.world.civil_calculations_pro.Extra_Calculation.Plumb_Concrete.class);
        mix(a);                                      // the boulder share starts at 40 %
        Screens.type(a, R.id.enter_value, "10");     // m
        Screens.type(a, R.id.enter_value2, "2");     // m
        Screens.type(a, R.id.enter_value3, "500");   // mm
        Screens.click(a, R.id.calculate);
        double v = 10 * 2 * 0.5;                     // 10 m³, 6 m³ of it concrete
        // Only the 60 % that is not boulder takes the mix: 6 × 1.54 / 7 × 1440 = 1900.8 kg of
        // cement.
        double cementKg = 6 * 1.54 / 7 * 1440;
        near(a, R.id.concrete_volume2, v);
        near(a, R.id.concrete_dry_volume2, 6 * 1.54);
        near(a, R.id.cement_volume2, 6 * 1.54 / 7);
        near(a, R.id.sand_volume2, 6 * 1.54 * 2 / 7);
        // On this screen water_volume2 holds the boulder volume: 40 % of 10 m³ = 4.
        near(a, R.id.water_volume2, 4);              // boulders
        near(a, R.id.cement_weight2, cementKg);
        near(a, R.id.cement_bag2, cementKg / 50);
        near(a, R.id.cement_bag_cost2, cementKg / 50 * 10);
        near(a, R.id.concrete_cost2, 1000);
        // Cost and weight use the full 10 m³: 100 × 10 = 1000 and 2400 × 10 = 24000.
        near(a, R.id.concrete_weight2, 24000);
    }

    @Test
    public void costEstimateFromAreaAndRate() {
        Activity a = Screens.fromHome(3, R.id.cost_estimate, calculation.world.civil_calculations_pro.Extra_Calculation.Cost_Estimator_Calculation.class);
        Screens.type(a, R.id.box_value1, "1000");
        Screens.type(a, R.id.box_value2, "50");
        Screens.select(a, R.id.box_spinner1, 1);             // ft²
        Screens.click(a, R.id.calculate_button);
        // With an area of 1000 ft², the quantities are fixed rates per unit area: 0.4 bag, 0.816
        // sand, 3.75 steel, 8.5 bricks and 1.3 flooring.
        near(a, R.id.result1_text2, 400);            // cement bags
        near(a, R.id.result2_text2, 816);            // sand
        near(a, R.id.result4_text2, 3750);           // steel
        near(a, R.id.result6_text2, 8500);           // bricks
        near(a, R.id.result7_text2, 1300);           // flooring
        near(a, R.id.c_result4_text2, 0.23 * 1000 * 50);
        near(a, R.id.w_result2_text2, 0.3 * 1000 * 50);
        // 1000 × 50 = 50000. The label text, including "tot2l" and the trailing space, must match
        // exactly.
        assertEquals("tot2l cost = 50000 ", Screens.text(a, R.id.total_cost));

        Screens.click(a, R.id.feet);                 // cost factor 10.76 on the area items
        // The feet button multiplies the area items by 10.76, so flooring becomes 13988.
        near(a, R.id.result7_text2, 1300 * 10.76);
    }

    // ---------------------------------------------------------------- gabion and roofs

    @Test
    public void gabionBoxesStoneAndWire() {
        Activity a = Screens.fromHome(3, R.id.gabian, calculation.world.civil_calculations_pro.Extra_Calculation.Gabian_Calculation.class);
        Screens.type(a, R.id.enter_value, "10");     // wall m
        Screens.type(a, R.id.enter_value2, "1");     // m
        Screens.type(a, R.id.enter_value3, "2000");  // mm
        Screens.type(a, R.id.enter_valueb, "2");     // box m
        Screens.type(a, R.id.enter_value2b, "1");
        Screens.type(a, R.id.enter_value3b, "1");
        Screens.type(a, R.id.bricks_price, "50");    // stone per m³
        Screens.type(a, R.id.area, "3");             // wire per m²
        Screens.click(a, R.id.calculate);
        // 20 m³ of wall in boxes of 2 m³, each with 2(2·1 + 2·1 + 1·1) = 10 m² of wire
        near(a, R.id.number_of_Bricks2, 10);
        near(a, R.id.mortar2, 20);
        near(a, R.id.bricks_cost2, 1000);
        near(a, R.id.wall_volume2, 100);
        // Wire is 10 boxes × 10 m² = 100 m², at 3 per m² = 300.
        near(a, R.id.cement2, 300);
    }

    /** Roof and tile inputs shared by the three roofs: rise 3000 mm, overhang 500 mm. */
    private static void roof(Activity a, String length, String width) {
        Screens.type(a, R.id.enter_value, length);
        Screens.type(a, R.id.enter_value2, width);
        Screens.type(a, R.id.enter_value3, "3000");
        Screens.type(a, R.id.enter_value4, "500");
        Screens.type(a, R.id.enter_valueb, "400");   // tile mm
        Screens.type(a, R.id.enter_value2b, "250");
        Screens.type(a, R.id.enter_value3b, "100");  // roof thickness mm
        Screens.type(a, R.id.cement, "10");          // waste %
        Screens.type(a, R.id.quantity, "1");
        // The sand field is never typed here, so roofs that share with it empty can be tested.
        Screens.type(a, R.id.bricks_price, "2");     // per tile
    }

    @Test
    public void gableRoofWithTilesInInches() {
        Activity a = Screens.fromHome(3, R.id.gable_roof, calculation.world.civil_calculations_pro.Extra_Calculation.Gable_Roof_Calculation.class);
        roof(a, "10", "8");
        Screens.click(a, R.id.calculate);
        // rafter √(3² + 4²) + 0.5 = 5.5 m, area (10 + 1) × 2 × 5.5 = 121 m²
        near(a, R.id.wall_volume2, 121);
        // The half width 4 and the rise 3 give a rafter of 5 m. The 0.5 m overhang makes it 5.5.
        near(a, R.id.cement2, 5.5);
        near(a, R.id.mortar2, 12.1);
        near(a, R.id.sand2, Math.toDegrees(Math.atan(3.0 / 4)));
        // Each tile covers 0.4 × 0.25 = 0.1 m². 121 / 0.1 × 1.1 waste = 1331 tiles, costing 2662.
        near(a, R.id.number_of_Bricks2, 121 / 0.1 * 1.1);
        near(a, R.id.bricks_cost2, 121 / 0.1 * 1.1 * 2);

        Screens.type(a, R.id.enter_valueb, "16");
        Screens.type(a, R.id.enter_value2b, "10");
        Screens.select(a, R.id.spinner_1b, 2);               // inch
        Screens.select(a, R.id.spinner_2b, 2);
        // Picking inch on both tile spinners recomputes. A 16 × 10 inch tile is about 0.1032 m².
        near(a, R.id.number_of_Bricks2, 121 / (16 / 39.3701 * 10 / 39.3701) * 1.1);
    }

    @Test
    public void hipRoofAreaTilesAndAngles() {
        Activity a = Screens.fromHome(3, R.id.hip_roof, calculation.world.civil_calculations_pro.Extra_Calculation.Hip_Roof_Calculation.class);
        roof(a, "12", "8");
        Screens.type(a, R.id.enter_value5, "4000");  // hip side mm
        Screens.click(a, R.id.calculate);
        // rafter f = 5 + 0.5; (12 − 8) × 5.5 × 2 + 4 × 3 × 0.5 × 4 + 3 × 4 × 0.5 × 4 = 92 m²
        near(a, R.id.wall_volume2, 92);
        near(a, R.id.cement2, 5.5);
        near(a, R.id.mortar2, 9.2);
        near(a, R.id.number_of_Bricks2, 92 / 0.1 * 1.1);
        near(a, R.id.bricks_cost2, 92 / 0.1 * 1.1 * 2);
        // sand2 holds two angles on two lines, both atan(3/4) ≈ 36.87°, written to two decimals.
        assertEquals("36.87\n36.87", Screens.text(a, R.id.sand2));
    }

    @Test
    public void hipRoofWithoutSideCIsMarkedAndNotComputed() {
        Activity a = Screens.fromHome(3, R.id.hip_roof, calculation.world.civil_calculations_pro.Extra_Calculation.Hip_Roof_Calculation.class);
        roof(a, "12", "8");
        Screens.click(a, R.id.calculate);
        // Without the hip side (enter_value5), that field is marked and no area is written.
        assertNotNull(Screens.error(a, R.id.enter_value5));
        assertEquals("", Screens.text(a, R.id.wall_volume2));
    }

    @Test
    public void shedRoofAreaTilesAndSlope() {
        Activity a = Screens.fromHome(3, R.id.shade_roof, calculation.world.civil_calculations_pro.Extra_Calculation.Shade_Roof_Calculation.class);
        roof(a, "10", "4");
        Screens.click(a, R.id.calculate);
        // rafter √(3² + 4²) + 2 × 0.5 = 6 m, area (10 + 1) × 6 = 66 m²
        near(a, R.id.wall_volume2, 66);
        near(a, R.id.cement2, 6);
        near(a, R.id.mortar2, 6.6);
        near(a, R.id.number_of_Bricks2, 66 / 0.1 * 1.1);
        near(a, R.id.bricks_cost2, 66 / 0.1 * 1.1 * 2);
        near(a, R.id.sand2, Math.toDegrees(Math.atan(3.0 / 4)));
    }

    @Test
    public void roofsAndGabionShareWithTheUnusedSandFieldEmpty() {
        Activity gable = Screens.fromHome(3, R.id.gable_roof, calculation.world.civil_calculations_pro.Extra_Calculation.Gable_Roof_Calculation.class);
        roof(gable, "10", "8");
        Screens.click(gable, R.id.share);
        // Share computes on its own, without calculate, and still starts an intent when the sand
        // field is empty.
        assertNotNull(shadowOf(gable).getNextStartedActivity());

        Activity hip = Screens.fromHome(3, R.id.hip_roof, calculation.world.civil_calculations_pro.Extra_Calculation.Hip_Roof_Calculation.class);
        roof(hip, "12", "8");
        Screens.type(hip, R.id.enter_value5, "4000");
        Screens.click(hip, R.id.share);
        assertNotNull(shadowOf(hip).getNextStartedActivity());

        Activity shed = Screens.fromHome(3, R.id.shade_roof, calculation.world.civil_calculations_pro.Extra_Calculation.Shade_Roof_Calculation.class);
        roof(shed, "10", "4");
        Screens.click(shed, R.id.share);
        assertNotNull(shadowOf(shed).getNextStartedActivity());

        Activity gabion = Screens.fromHome(3, R.id.gabian, calculation.world.civil_calculations_pro.Extra_Calculation.Gabian_Calculation.class);
        Screens.type(gabion, R.id.enter_value, "10");
        Screens.type(gabion, R.id.enter_value2, "1");
        Screens.type(gabion, R.id.enter_value3, "2000");
        Screens.type(gabion, R.id.enter_valueb, "2");
        Screens.type(gabion, R.id.enter_value2b, "1");
        Screens.type(gabion, R.id.enter_value3b, "1");
        Screens.type(gabion, R.id.cement, "10");
        Screens.type(gabion, R.id.quantity, "1");
        Screens.click(gabion, R.id.share);
        // The gabion screen shares without stone or wire prices, using only the sizes, cement and
        // quantity.
        assertNotNull(shadowOf(gabion).getNextStartedActivity());
    }

    // ---------------------------------------------------------------- empty fields

    @Test
    public void anEmptyRequiredFieldIsMarkedAndNothingIsComputed() {
        Activity pump = Screens.fromHome(3, R.id.water_pump, calculation.world.civil_calculations_pro.Extra_Calculation.Water_Pump.class);
        Screens.type(pump, R.id.enter_value2, "10");
        Screens.click(pump, R.id.calculate);
        // The error text on the empty first field is the value_ string resource.
        assertEquals(pump.getString(R.string.value_), Screens.error(pump, R.id.enter_value).toString());
        assertEquals("", Screens.text(pump, R.id.volume2));

        Activity stair = Screens.fromHome(3, R.id.stair, calculation.world.civil_calculations_pro.Extra_Calculation.Stair_Concrete.class);
        Screens.type(stair, R.id.enter_value, "3");
        Screens.click(stair, R.id.calculate);
        assertNotNull(Screens.error(stair, R.id.quantity));
        assertNull(Screens.error(stair, R.id.enter_value2));
        // On the stair screen, the quantity field is marked first while the empty width stays
        // unmarked, and the volume stays empty.
        assertEquals("", Screens.text(stair, R.id.concrete_volume2));

        Activity cost = Screens.fromHome(3, R.id.cost_estimate, calculation.world.civil_calculations_pro.Extra_Calculation.Cost_Estimator_Calculation.class);
        Screens.type(cost, R.id.box_value1, "1000");
        Screens.click(cost, R.id.calculate_button);
        assertNotNull(Screens.error(cost, R.id.box_value2));
        // Without a rate, box_value2 is marked and the total-cost label stays empty.
        assertEquals("", Screens.text(cost, R.id.total_cost));
    }
}
