/*
 * Drives the bricks menu, its ten brick screens and the blocks screen through Robolectric and
 * checks the strings they show. Each test builds a screen with the chain open, filled and
 * calculated. open reaches the screen, filled types the shared brick, mix, price and quantity plus
 * that screen's own sizes, and calculated presses calculate once. Results are read back as display
 * text and compared exactly, so any change to a formula, or to how a screen rounds and trims
 * decimals, shows up here. Tests that loop over SCREENS gather every failing screen into one
 * message instead of stopping at the first.
 */
package calculation.world.civil_calculations_pro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import calculation.world.civil_calculations_pro.Blocks.AAC_CLC_Blocks_Wall_Calculation;
import calculation.world.civil_calculations_pro.Bricks.Arch_Bricks_Calculation;
import calculation.world.civil_calculations_pro.Bricks.Bricks_Calculation;
import calculation.world.civil_calculations_pro.Bricks.Bricks_Wall_Calculation;
import calculation.world.civil_calculations_pro.Bricks.Bricks_Wall_Support_Calculation;
import calculation.world.civil_calculations_pro.Bricks.Bricks_by_Volume_Calculation;
import calculation.world.civil_calculations_pro.Bricks.Circle_Bricks_Wall_Calculation;
import calculation.world.civil_calculations_pro.Bricks.Full_Circle_wall_Bricks_Calculation;
import calculation.world.civil_calculations_pro.Bricks.Room_Bricks_Calculation;
import calculation.world.civil_calculations_pro.Bricks.Semi_Arch_Bricks_Calculation;
import calculation.world.civil_calculations_pro.Bricks.Three_Room_wall_Bricks_Calculation;
import calculation.world.civil_calculations_pro.Bricks.Two_Room_wall_Bricks_Calculation;

import static calculation.world.civil_calculations_pro.Screens.click;
import static calculation.world.civil_calculations_pro.Screens.text;
import static calculation.world.civil_calculations_pro.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Bricks menu, its ten screens and the AAC/CLC blocks screen. Unless a test says otherwise every
 * screen gets a 190 x 90 x 90 mm brick (0.2 x 0.1 x 0.1 = 0.002 m³ with the 10 mm joint, bare
 * 0.001539 m³), mortar 1 : 6, price 8 per brick, quantity 1, results in m³. Mortar is
 * (V - bare x count) x 1.3, cement bags are mortar x 1/7 x 1440 / 50.
 */
@RunWith(RobolectricTestRunner.class)
public class BricksTest {

    /** Stands for the blocks screen, which has no tile on the bricks menu. */
    private static final int BLOCKS = 0;

    /**
     * Tile ids in the order the loop tests visit them, ending with BLOCKS so those loops also
     * cover the blocks screen. Android resource ids are never 0, so BLOCKS cannot clash with a
     * real tile, and open relies on that to tell them apart.
     */
    private static final int[] SCREENS = {R.id.wall_bricks, R.id.arch_bricks_calculation, R.id.volume_bricks,
            R.id.circle_wall_bricks, R.id.full_circl_wall, R.id.room_bricks, R.id.semi_arch, R.id.three_room_bricks,
            R.id.two_room_bricks, R.id.bricks_wall_support, BLOCKS};

    /**
     * Every call starts a fresh activity: the blocks screen directly, and any other tile by
     * starting a new bricks menu and tapping that tile. No state carries over between calls.
     */
    private static Activity open(int tile) {
        if (tile == BLOCKS) {
            return Screens.start(AAC_CLC_Blocks_Wall_Calculation.class);
        }
        return Screens.open(Screens.start(Bricks_Calculation.class), tile);
    }

    /** Opens the screen and types the standard brick, mix, price and the screen's own sizes. */
    private static Activity filled(int tile) {
        Activity a = open(tile);
        type(a, R.id.enter_valueb, "190");
        type(a, R.id.enter_value2b, "90");
        type(a, R.id.enter_value3b, "90");
        type(a, R.id.cement, "1");
        type(a, R.id.sand, "6");
        type(a, R.id.quantity, "1");
        type(a, R.id.bricks_price, "8");
        String[] sizes;
        // Sizes are typed into enter_value, enter_value2 and so on in array order, so each array
        // must list the screen's fields in that order and hold at most five entries, or ids[i]
        // runs past the end. A tile with no branch of its own, which here is only BLOCKS, gets 5
        // m, 3 m and 200 mm. Fields beyond the array's length are left as the screen starts them.
        if (tile == R.id.wall_bricks) sizes = new String[]{"3", "3", "230"};
        else if (tile == R.id.arch_bricks_calculation) sizes = new String[]{"5", "3", "230", "2"};
        else if (tile == R.id.volume_bricks) sizes = new String[]{"1"};
        else if (tile == R.id.circle_wall_bricks) sizes = new String[]{"3", "3", "250"};
        else if (tile == R.id.full_circl_wall) sizes = new String[]{"3", "3", "230", "1"};
        else if (tile == R.id.room_bricks) sizes = new String[]{"5", "4", "230", "3"};
        else if (tile == R.id.semi_arch) sizes = new String[]{"5", "3", "230", "1", "2"};
        else if (tile == R.id.three_room_bricks || tile == R.id.two_room_bricks) sizes = new String[]{"10", "3", "230", "4"};
        else if (tile == R.id.bricks_wall_support) sizes = new String[]{"0.46", "3", "460"};
        else sizes = new String[]{"5", "3", "200"};
        int[] ids = {R.id.enter_value, R.id.enter_value2, R.id.enter_value3, R.id.enter_value4, R.id.enter_value5};
        for (int i = 0; i < sizes.length; i++) {
            type(a, ids[i], sizes[i]);
        }
        return a;
    }

    /**
     * Presses calculate exactly once, so a test that changes inputs afterwards must click again to
     * see new results.
     */
    private static Activity calculated(int tile) {
        Activity a = filled(tile);
        click(a, R.id.calculate);
        return a;
    }

    /**
     * Compares the four shared result rows as shown text, not as numbers, so trimmed decimals are
     * part of the check: the mortar 0.29965 in bricksByVolume must read "0.3" and 2.9965 must read
     * "3".
     */
    private static void assertResults(Activity a, String volume, String count, String mortar, String bags) {
        assertEquals(volume, text(a, R.id.wall_volume2));
        assertEquals(count, text(a, R.id.number_of_Bricks2));
        assertEquals(mortar, text(a, R.id.mortar2));
        assertEquals(bags, text(a, R.id.cement_weight2));
    }

    /**
     * Switches all three brick size spinners to the same unit index before retyping the sizes and
     * clicking calculate, so the new numbers are read in the new unit. The caller pairs index 1
     * with centimetre values and index 2 with inch values.
     */
    private static void brick(Activity a, int unit, String l, String h, String t) {
        for (int id : new int[]{R.id.spinner_1b, R.id.spinner_2b, R.id.spinner_3b}) {
            ((Spinner) a.findViewById(id)).setSelection(unit);
        }
        type(a, R.id.enter_valueb, l);
        type(a, R.id.enter_value2b, h);
        type(a, R.id.enter_value3b, t);
        click(a, R.id.calculate);
    }

    @Test
    public void menuShowsRefusalAndOpensEveryBrickScreen() {
        // Starting the menu must leave an alert dialog showing. tiles and screens are parallel
        // arrays, so entry i of one must match entry i of the other.
        Bricks_Calculation menu = Screens.start(Bricks_Calculation.class);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        int[] tiles = {R.id.wall_bricks, R.id.arch_bricks_calculation, R.id.volume_bricks, R.id.circle_wall_bricks,
                R.id.full_circl_wall, R.id.room_bricks, R.id.semi_arch, R.id.three_room_bricks, R.id.two_room_bricks,
                R.id.bricks_wall_support};
        Class<?>[] screens = {Bricks_Wall_Calculation.class, Arch_Bricks_Calculation.class,
                Bricks_by_Volume_Calculation.class, Circle_Bricks_Wall_Calculation.class,
                Full_Circle_wall_Bricks_Calculation.class, Room_Bricks_Calculation.class,
                Semi_Arch_Bricks_Calculation.class, Three_Room_wall_Bricks_Calculation.class,
                Two_Room_wall_Bricks_Calculation.class, Bricks_Wall_Support_Calculation.class};
        for (int i = 0; i < tiles.length; i++) {
            assertEquals(screens[i], Screens.open(menu, tiles[i]).getClass());
        }
    }

    @Test
    public void wallBricks() {
        // 3 x 3 x 0.23 = 2.07 m³ / 0.002 = 1035 bricks, 1035 x 8 = 8280;
        // mortar (2.07 - 1.592865) x 1.3 = 0.6203, cement 0.0886, sand 0.5317, bags 2.552.
        Activity a = calculated(R.id.wall_bricks);
        assertResults(a, "2.07", "1035", "0.62", "2.55");
        assertEquals("8280", text(a, R.id.bricks_cost2));
        assertEquals("0.09", text(a, R.id.cement2));
        assertEquals("0.53", text(a, R.id.sand2));
    }

    @Test
    public void archBricks() {
        // (5 x 3 - pi x 2² / 8) x 0.23 = 3.0887 m³ -> 1544.36 bricks, mortar 0.9255, bags 3.808.
        assertResults(calculated(R.id.arch_bricks_calculation), "3.09", "1544.36", "0.93", "3.81");
    }

    @Test
    public void bricksByVolume() {
        // 1 m³ -> 500 bricks, mortar (1 - 0.7695) x 1.3 = 0.29965, bags 1.2328.
        Activity a = calculated(R.id.volume_bricks);
        assertResults(a, "1", "500", "0.3", "1.23");
        // 5 m³ twice is 10 m³ -> 5000 bricks, mortar 2.9965, bags 12.328.
        type(a, R.id.enter_value, "5");
        type(a, R.id.quantity, "2");
        click(a, R.id.calculate);
        assertResults(a, "10", "5000", "3", "12.33");
    }

    @Test
    public void circleWall() {
        // (pi x 3² / 4 - pi x 2.5² / 4) x 3 = 6.4795 m³ -> 3239.77 bricks, mortar 1.9416, bags 7.988.
        Activity a = calculated(R.id.circle_wall_bricks);
        assertResults(a, "6.48", "3239.77", "1.94", "7.99");
        // The quantity takes the whole ring: (pi x 4² / 4 - pi x 3.54² / 4) x 2.5 x 2 = 13.62 m³.
        type(a, R.id.enter_value, "4");
        type(a, R.id.enter_value2, "2.5");
        type(a, R.id.enter_value3, "230");
        type(a, R.id.quantity, "2");
        click(a, R.id.calculate);
        assertResults(a, "13.62", "6810.19", "4.08", "16.79");
    }

    @Test
    public void fullCircleWall() {
        // (3 x 3 - pi x 1² / 4) x 0.23 = 1.8894 m³ -> 944.68 bricks, mortar 0.5661, bags 2.329.
        assertResults(calculated(R.id.full_circl_wall), "1.89", "944.68", "0.57", "2.33");
    }

    @Test
    public void roomWalls() {
        // (5 x 4 - 4.54 x 3.54) x 3 = 11.7852 m³ -> 5892.6 bricks, mortar 3.5314, bags 14.529.
        assertResults(calculated(R.id.room_bricks), "11.79", "5892.6", "3.53", "14.53");
    }

    @Test
    public void semiArch() {
        // (5 x 3 - (1 x 2 + pi x 1² / 8)) x 0.23 = 2.8997 m³ -> 1449.84 bricks, mortar 0.8689, bags 3.575.
        assertResults(calculated(R.id.semi_arch), "2.9", "1449.84", "0.87", "3.57");
    }

    @Test
    public void threeRooms() {
        // (2 x 10 + 4 x (4 - 0.46)) x 3 x 0.23 = 23.5704 m³ -> 11785.2 bricks, mortar 7.0629, bags 29.059.
        assertResults(calculated(R.id.three_room_bricks), "23.57", "11785.2", "7.06", "29.06");
    }

    @Test
    public void twoRooms() {
        // (2 x 10 + 3 x (4 - 0.46)) x 3 x 0.23 = 21.1278 m³ -> 10563.9 bricks, mortar 6.3309, bags 26.047.
        assertResults(calculated(R.id.two_room_bricks), "21.13", "10563.9", "6.33", "26.05");
    }

    @Test
    public void wallSupports() {
        // Two supports of 0.46 x 3 x 0.46 m = 1.2696 m³ -> 634.8 bricks, 5078.4, mortar 0.3804, bags 1.565.
        Activity a = filled(R.id.bricks_wall_support);
        // Overrides the quantity of 1 set by filled before the only calculation, so both supports
        // are counted: 0.46 x 3 x 0.46 = 0.6348 m³ each.
        type(a, R.id.quantity, "2");
        click(a, R.id.calculate);
        assertResults(a, "1.27", "634.8", "0.38", "1.57");
        assertEquals("5078.4", text(a, R.id.bricks_cost2));
    }

    @Test
    public void aacClcBlocksWall() {
        // 5 x 3 x 0.2 - 2 m² x 0.2 = 2.6 m³; a 600 x 200 x 200 mm block is 0.61 x 0.21 x 0.21
        // = 0.026901 m³ with joints, so 96.65 blocks, x 50 = 4832.53; mortar (2.6 - 2.3196) x 1.3
        // = 0.3645, bags 1.4997.
        Activity a = filled(BLOCKS);
        // Replaces the standard brick typed by filled with a 600 x 200 x 200 mm block and raises
        // the price to 50. The 2 m² area is taken off the wall face before the 0.2 m thickness is
        // applied.
        type(a, R.id.enter_valueb, "600");
        type(a, R.id.enter_value2b, "200");
        type(a, R.id.enter_value3b, "200");
        type(a, R.id.area, "2");
        type(a, R.id.bricks_price, "50");
        click(a, R.id.calculate);
        assertResults(a, "2.6", "96.65", "0.36", "1.5");
        assertEquals("4832.53", text(a, R.id.bricks_cost2));
        assertEquals("blocks", text(a, R.id.number_of_Bricks3));
    }

    @Test
    public void brickInCentimetresAndInchesGivesTheSameCount() {
        // Collects each screen whose counts disagree, with both values, so one run names every
        // failing screen; the final assert against an empty string fails with that list.
        StringBuilder differ = new StringBuilder();
        for (int tile : SCREENS) {
            Activity a = filled(tile);
            // 19 x 9 x 9 cm is the standard brick. 7.480315 and 3.543307 inches are 19 and 9 cm
            // divided by 2.54, so both passes describe the same brick.
            brick(a, 1, "19", "9", "9");
            String cm = text(a, R.id.number_of_Bricks2);
            brick(a, 2, "7.480315", "3.543307", "3.543307");
            String inch = text(a, R.id.number_of_Bricks2);
            // 1 m = 39.3701 inch; only the last shown decimal may differ.
            if (Math.abs(Double.parseDouble(cm) - Double.parseDouble(inch)) > 0.05) {
                differ.append(a.getClass().getSimpleName()).append(' ').append(cm).append(" cm / ").append(inch).append(" inch; ");
            }
        }
        assertEquals("", differ.toString());
    }

    @Test
    public void emptyFirstFieldIsFlaggedAndNothingIsCalculated() {
        // filled sets every other input, so only the cleared first size can stop the calculation.
        // The class name is the assert message, which tells which screen failed. The count row
        // must stay empty because nothing was calculated on that fresh screen.
        for (int tile : SCREENS) {
            Activity a = filled(tile);
            type(a, R.id.enter_value, "");
            click(a, R.id.calculate);
            assertEquals(a.getClass().getSimpleName(), a.getString(R.string.value_), String.valueOf(((EditText) a.findViewById(R.id.enter_value)).getError()));
            assertEquals("", text(a, R.id.number_of_Bricks2));
        }
    }

    @Test
    public void unitButtonsScaleVolumesAndPricePer1000DividesTheRate() {
        Activity a = calculated(R.id.wall_bricks);
        // No calculate click follows ft, so the button itself rewrites the shown values from the
        // last calculation.
        click(a, R.id.ft);
        // 2.07 m³ x 35.315 = 73.10 ft³, mortar 0.6203 x 35.315 = 21.91; count and bags stay.
        assertResults(a, "73.1", "1035", "21.91", "2.55");
        assertEquals("ft³", text(a, R.id.wall_volume3));
        // Brass shows the same 2.07 m³ as 0.73.
        click(a, R.id.brass);
        assertEquals("0.73", text(a, R.id.wall_volume2));
        // With the price spinner on index 1, the 8000 typed is a rate per 1000 bricks, or 8 each,
        // so the cost matches the earlier 1035 x 8 = 8280.
        type(a, R.id.bricks_price, "8000");
        ((Spinner) a.findViewById(R.id.spinner_bricks_price)).setSelection(1);
        click(a, R.id.calculate);
        assertEquals("8280", text(a, R.id.bricks_cost2));
    }

    @Test
    public void roomFormulaGivesTheBrickVolumeInTheWallVolumeUnit() {
        Activity a = calculated(R.id.room_bricks);
        // ft is pressed before the formula dialog opens, so the dialog quotes the brick volume in
        // ft³; text6 is the line checked.
        click(a, R.id.ft);
        click(a, R.id.about);
        // 0.002 m³ x 35.315 = 0.0706 ft³, so wall volume / brick volume is the count
        Dialog dialog = ShadowDialog.getLatestDialog();
        String formula = ((TextView) dialog.findViewById(R.id.text6)).getText().toString();
        assertTrue(formula, formula.contains("= 0.0706 ft³"));
    }

    @Test
    public void circleAndRoomShareTheirResults() {
        Activity circle = calculated(R.id.circle_wall_bricks);
        // getNextStartedActivity takes the share intent off the shadow's queue, so each share must
        // be checked right after its click.
        click(circle, R.id.share);
        Intent sent = shadowOf(circle).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains(" : 3239.77 - bricks"));

        Activity room = calculated(R.id.room_bricks);
        click(room, R.id.share);
        sent = shadowOf(room).getNextStartedActivity();
        assertEquals("text/plain", sent.getType());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains(" : 5892.6 - bricks"));

        // With sand cleared, the share button starts nothing, so sharing needs every input filled.
        type(room, R.id.sand, "");
        click(room, R.id.share);
        assertNull(shadowOf(room).getNextStartedActivity());
    }
}
