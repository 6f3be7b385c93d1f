/*
 * Opens each of the eleven soil mechanics calculators from their menu tiles and checks the results
 * against values worked by hand. calc() starts a fresh menu every time, opens one tile, types
 * values into the input fields in the fixed order of INPUTS and presses calculate; result() then
 * parses the number shown in volume2. Other tests check the menu's title and refusal dialog, the
 * error placed on the first empty field, the share intent, and that an unreadable entry clears the
 * last result. No state is shared between calls, since every calc() builds new activities.
 */
package calculation.world.civil_calculations_pro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import calculation.world.civil_calculations_pro.Soil_Mechanics.Soil_Mechanics_Calculation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Soil mechanics menu and its eleven calculators, opened from the menu's tiles. */
@RunWith(RobolectricTestRunner.class)
public class SoilTest {

    /**
     * The order here is the order calc() fills fields in, so values[i] goes to the i-th id; more
     * than seven values would run past the array.
     */
    private static final int[] INPUTS = {R.id.enter_value, R.id.enter_value2, R.id.enter_value3,
            R.id.enter_value4, R.id.enter_value5, R.id.enter_value6, R.id.enter_value7};

    /** Opens the screen behind the menu's tile, fills the inputs in order and presses calculate. */
    private static Activity calc(int tile, String... values) {
        // A new menu each call keeps calculations independent of one another.
        Activity screen = Screens.open(Screens.start(Soil_Mechanics_Calculation.class), tile);
        // Fields beyond the values given keep whatever the layout holds, such as the preset
        // gravity on the specific screen.
        for (int i = 0; i < values.length; i++) {
            Screens.type(screen, INPUTS[i], values[i]);
        }
        // The click also idles, so the result is on screen when calc returns.
        Screens.click(screen, R.id.calculate);
        return screen;
    }

    private static double result(Activity screen) {
        // Throws NumberFormatException when volume2 is empty, so tests of refused input read the
        // text instead.
        return Double.parseDouble(Screens.text(screen, R.id.volume2));
    }

    @Test
    public void menuShowsTitleAndRefusalDialog() {
        Activity menu = Screens.start(Soil_Mechanics_Calculation.class);
        assertEquals("so SM calcu2tion", Screens.text(menu, R.id.tool_bar_name));
        // The refusal dialog appears just from starting the menu.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("dont allow", Screens.text(menu, R.id.status_text));
    }

    @Test
    public void bearingCapacityCircular() {
        // 1.3*10*20 + 50*10 + 0.3*20*2*5 = 260 + 500 + 60
        Activity s = calc(R.id.bearing1, "10", "20", "50", "10", "20", "2", "5");
        assertEquals("so BCCF calcu2tion", Screens.text(s, R.id.tool_bar_name));
        // A delta of 0 requires the shown text to parse to exactly 820.
        assertEquals(820, result(s), 0);
    }

    @Test
    public void bearingCapacityContinuous() {
        // 10*20 + 50*10 + 0.5*20*2*5 = 200 + 500 + 100
        Activity s = calc(R.id.bearing2, "10", "20", "50", "10", "20", "2", "5");
        assertEquals("so BC Con F calcu2tion", Screens.text(s, R.id.tool_bar_name));
        assertEquals(800, result(s), 0);
    }

    @Test
    public void bearingCapacitySquare() {
        // 1.3*10*20 + 50*10 + 0.4*20*2*5 = 260 + 500 + 80
        Activity s = calc(R.id.bearing3, "10", "20", "50", "10", "20", "2", "5");
        assertEquals("so BCSF calcu2tion", Screens.text(s, R.id.tool_bar_name));
        assertEquals(840, result(s), 0);
    }

    @Test
    public void compressiveStrength() {
        // 1820 * sqrt(16)
        assertEquals(7280, result(calc(R.id.compressive_strength, "16")), 0);
    }

    @Test
    public void dryUnitWeight() {
        // Gs*yw/(1+e) = 2.7*10000/1.5
        Activity s = calc(R.id.dry_unit_weight, "2.7", "10000", "0.5");
        // A delta of 1e-9 allows for rounding in 2.7*10000/1.5.
        assertEquals(18000, result(s), 1e-9);
        assertEquals("N/m³", Screens.text(s, R.id.volume3));
    }

    @Test
    public void moistUnitWeight() {
        // Gs*yw*(1+w)/(1+e) = 2.7*10000*1.2/1.5, with w = 0.2 first
        assertEquals(21600, result(calc(R.id.moisture, "0.2", "2.7", "10000", "0.5")), 1e-9);
    }

    @Test
    public void porosity() {
        // Vv/V = 0.45/1.2
        assertEquals(0.375, result(calc(R.id.porosity, "0.45", "1.2")), 1e-9);
    }

    @Test
    public void saturatedUnitWeight() {
        // (Gs+e)*yw/(1+e) = 3*9000/1.5, inputs in the order Gs, e, yw
        assertEquals(18000, result(calc(R.id.saturated, "2.5", "0.5", "9000")), 1e-9);
    }

    @Test
    public void specificUnitWeightUsesPresetGravity() {
        // density * 9.8, the second field comes preset with 9.8
        Activity s = calc(R.id.specific, "1800");
        assertEquals("9.8", Screens.text(s, R.id.enter_value2));
        assertEquals(17640, result(s), 1e-9);
    }

    @Test
    public void submergedUnitWeight() {
        // ysat - yw
        assertEquals(9190, result(calc(R.id.submarged, "19000", "9810")), 0);
    }

    @Test
    public void thermalDiffusivity() {
        // k/(rho*c) = 1.5/(1800*800) m²/s = 1.0417e-6 m²/s, shown in mm²/s to three decimals
        Activity s = calc(R.id.thermal, "1.5", "1800", "800");
        assertEquals("so Thermal Diffusivity calcu2tion", Screens.text(s, R.id.tool_bar_name));
        // 1.0417e-6 m²/s is 1.0417 mm²/s, rounded to 1.042, so the parsed text matches with no
        // delta.
        assertEquals(1.042, result(s), 0);
        assertEquals("mm²/s", Screens.text(s, R.id.volume3));
    }

    @Test
    public void firstEmptyFieldGetsTheErrorAndNoResult() {
        // Four values leave fields 5 to 7 empty; only enter_value5 gets the error, so checking
        // stops at the first empty field and nothing is computed.
        Activity bearing = calc(R.id.bearing1, "10", "20", "50", "10");
        assertNull(Screens.error(bearing, R.id.enter_value4));
        assertEquals(bearing.getString(R.string.value_), String.valueOf(Screens.error(bearing, R.id.enter_value5)));
        assertNull(Screens.error(bearing, R.id.enter_value6));
        assertEquals("", Screens.text(bearing, R.id.volume2));

        // The first field is empty and the third was never filled, but only the first is marked.
        Activity thermal = calc(R.id.thermal, "", "1800");
        assertEquals(thermal.getString(R.string.value_), String.valueOf(Screens.error(thermal, R.id.enter_value)));
        assertNull(Screens.error(thermal, R.id.enter_value3));
        assertEquals("", Screens.text(thermal, R.id.volume2));

        Activity submerged = calc(R.id.submarged, "19000");
        assertEquals(submerged.getString(R.string.value_), String.valueOf(Screens.error(submerged, R.id.enter_value2)));
        assertEquals("", Screens.text(submerged, R.id.volume2));
    }

    @Test
    public void shareSendsInputsAndResult() {
        // Share goes out as a text intent holding both an input line with its unit and the result
        // line with its unit.
        Activity s = calc(R.id.thermal, "1.5", "1800", "800");
        Screens.click(s, R.id.share);
        Intent sent = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("soi Density 1800 - kg/m³"));
        assertTrue(text, text.contains("so Thermal Diffusivity : 1.042 - mm²/s"));
    }

    @Test
    public void unreadableEntryClearsTheOldResultAndSharesNothing() {
        // All eleven tiles of the menu are checked the same way.
        int[] tiles = {R.id.bearing1, R.id.bearing2, R.id.bearing3, R.id.compressive_strength, R.id.dry_unit_weight,
                R.id.moisture, R.id.porosity, R.id.saturated, R.id.specific, R.id.submarged, R.id.thermal};
        for (int tile : tiles) {
            // Seven values fill every id in INPUTS, so each screen here needs all seven inputs, or
            // type() would fail on a missing view.
            Activity s = calc(tile, "2", "2", "2", "2", "2", "2", "2");
            // A result must exist first, so its clearing can be seen.
            assertTrue(s.getClass().getSimpleName(), Screens.text(s, R.id.volume2).length() > 0);
            // "." cannot be read as a number; pressing share recomputes, which empties volume2 and
            // starts no intent.
            Screens.type(s, R.id.enter_value, ".");
            Screens.click(s, R.id.share);
            assertEquals(s.getClass().getSimpleName(), "", Screens.text(s, R.id.volume2));
            assertNull(s.getClass().getSimpleName(), shadowOf(s).getNextStartedActivity());
        }
    }

    @Test
    public void shareWithEmptyFieldWarnsAndSendsNothing() {
        // With the second porosity field empty, share shows the toast and starts nothing.
        Activity s = calc(R.id.porosity, "0.45");
        Screens.click(s, R.id.share);
        assertNull(shadowOf(s).getNextStartedActivity());
        assertEquals("Attention text", ShadowToast.getTextOfLatestToast());
    }
}
