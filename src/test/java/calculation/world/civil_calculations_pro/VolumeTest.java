/*
 * Exercises the Volume page's twelve calculators. Each test opens a tile's screen through Screens,
 * types lengths, density and quantity, presses calculate, and reads the volume and weight texts
 * against values worked out in the comments. Further tests check the unit buttons and length
 * spinners, material choices that refill density and recompute, the error mark on empty inputs,
 * and the share intent. Quantity multiplies the volume, and weight is that volume times density.
 */
package calculation.world.civil_calculations_pro;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import calculation.world.civil_calculations_pro.Volume.Cone_Volume_Calculation;
import calculation.world.civil_calculations_pro.Volume.Cube2_Volume_Calculation;
import calculation.world.civil_calculations_pro.Volume.Cube_Volume;
import calculation.world.civil_calculations_pro.Volume.Cylinder_Calculation;
import calculation.world.civil_calculations_pro.Volume.Dumper_Trapezoid_Volume_Calculation;
import calculation.world.civil_calculations_pro.Volume.Dumper_triangle_Volume_Calculation;
import calculation.world.civil_calculations_pro.Volume.Ellipse_Cone_Volume_Calculation;
import calculation.world.civil_calculations_pro.Volume.Half_Sphere_Volume_Calculation;
import calculation.world.civil_calculations_pro.Volume.Parabolic_Cone_Volume_Calculation;
import calculation.world.civil_calculations_pro.Volume.Prism_Volume_Calculation;
import calculation.world.civil_calculations_pro.Volume.Rectangle_Volume_Calculation;
import calculation.world.civil_calculations_pro.Volume.Sphere_Volume_Calculation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Volume page (home page 6) and its 12 screens; results in m³ and kg unless a unit button is pressed. */
@RunWith(RobolectricTestRunner.class)
public class VolumeTest {

    /**
     * Home-page index of the Volume tiles for Screens.fromHome.
     */
    private static final int PAGE = 6;

    /** Opens the screen behind a Volume tile and checks it is the expected class. */
    /** Types the length inputs (enter_value, enter_value2, ...), density and quantity, then calculates. */
    private static void fill(Activity a, String density, String quantity, String... lengths) {
        // Lengths go into enter_value to enter_value4 in order, so passing more than four throws
        // ArrayIndexOutOfBoundsException. Density and quantity are typed after the lengths.
        int[] ids = {R.id.enter_value, R.id.enter_value2, R.id.enter_value3, R.id.enter_value4};
        for (int i = 0; i < lengths.length; i++) {
            Screens.type(a, ids[i], lengths[i]);
        }
        Screens.type(a, R.id.density, density);
        Screens.type(a, R.id.quantity, quantity);
        Screens.click(a, R.id.calculate);
    }

    /**
     * volume2 and weight2 hold the result texts, in the units of the last pressed unit button.
     */
    private static void assertResults(Activity a, String volume, String weight) {
        assertEquals(volume, Screens.text(a, R.id.volume2));
        assertEquals(weight, Screens.text(a, R.id.weight2));
    }

    @Test
    public void cone() {
        Activity a = Screens.fromHome(PAGE, R.id.volume_cone, Cone_Volume_Calculation.class);
        // Diameter 2 and height 3; weight = 3.14159 × 1000 = 3141.59 kg.
        fill(a, "1000", "1", "2", "3");
        // π·2²·3/12 = π
        assertResults(a, "3.14", "3141.59");
    }

    @Test
    public void cube2() {
        Activity a = Screens.fromHome(PAGE, R.id.volume_cube2, Cube2_Volume_Calculation.class);
        fill(a, "1440", "3", "2");
        // 2³ × 3 = 24 m³; 24 × 1440
        assertResults(a, "24", "34560");
    }

    @Test
    public void cube() {
        Activity a = Screens.fromHome(PAGE, R.id.volume_cube, Cube_Volume.class);
        fill(a, "1440", "2", "2", "3", "1");
        // 2·3·1 × 2 = 12 m³; 12 × 1440
        assertResults(a, "12", "17280");
    }

    @Test
    public void cylinder() {
        Activity a = Screens.fromHome(PAGE, R.id.volume_cylinder, Cylinder_Calculation.class);
        fill(a, "1000", "1", "2", "3");
        // π·2²/4·3 = 3π
        assertResults(a, "9.42", "9424.78");
    }

    @Test
    public void dumperTrapezoid() {
        Activity a = Screens.fromHome(PAGE, R.id.volume_dumper_trapezoid, Dumper_Trapezoid_Volume_Calculation.class);
        fill(a, "1440", "1", "4", "2", "2", "1.5");
        // (4 + 2)/2 · 2 · 1.5 = 9 m³; 9 × 1440
        assertResults(a, "9", "12960");
    }

    @Test
    public void dumperTriangle() {
        Activity a = Screens.fromHome(PAGE, R.id.volume_dumper_triangle, Dumper_triangle_Volume_Calculation.class);
        // Quantity 2 doubles the 9 m³ shape to 18 m³, and the weight to 18 × 1000.
        fill(a, "1000", "2", "4", "2", "2", "1.5");
        // (2·2·1.5 + (4 − 2)·2·1.5/2) × 2 = 18 m³
        assertResults(a, "18", "18000");
    }

    @Test
    public void dumperHeightUnitChangeRecalculates() {
        int[] tiles = {R.id.volume_dumper_trapezoid, R.id.volume_dumper_triangle};
        for (int tile : tiles) {
            Activity a = Screens.fromHome(PAGE, tile);
            // The fourth length, 150, is read through spinner_4 and is typed while that spinner is
            // still on m.
            fill(a, "1440", "1", "4", "2", "2", "150");
            // H = 150 m, then 150 cm: (4 + 2)/2 · 2 · 1.5 = 9 m³
            Screens.select(a, R.id.spinner_4, 4);
            // The spinner change alone recalculates: 150 cm = 1.5 m gives 9 m³ without a click.
            assertResults(a, "9", "12960");
            // Back to m, which is also the unit the next screen restores.
            Screens.select(a, R.id.spinner_4, 0);
            // Back to 150 m: one hundred times the volume, so 900 m³ and 1296000 kg.
            assertResults(a, "900", "1296000");
        }
    }

    @Test
    public void ellipseCone() {
        Activity a = Screens.fromHome(PAGE, R.id.volume_ellipse_cone, Ellipse_Cone_Volume_Calculation.class);
        // The title is checked to tell this screen from the plain cone, which gives the same
        // result.
        assertEquals(a.getString(R.string.Ellipse_Cone), Screens.text(a, R.id.text_name));
        fill(a, "1000", "1", "2", "3");
        // One diameter for both axes, as the cone: π·2²·3/12 = π
        assertResults(a, "3.14", "3141.59");
    }

    @Test
    public void halfSphere() {
        Activity a = Screens.fromHome(PAGE, R.id.volume_half_sphere, Half_Sphere_Volume_Calculation.class);
        // Weight 2094.395 rounds to 2094.40 and is shown as 2094.4, without the trailing zero.
        fill(a, "1000", "1", "2");
        // π·2³/12 = 2.0944
        assertResults(a, "2.09", "2094.4");
    }

    @Test
    public void parabolicCone() {
        Activity a = Screens.fromHome(PAGE, R.id.volume_parabolic_cone, Parabolic_Cone_Volume_Calculation.class);
        fill(a, "1000", "1", "2", "3");
        // 2²·π·3/15 = 2.5133
        assertResults(a, "2.51", "2513.27");
    }

    @Test
    public void prism() {
        Activity a = Screens.fromHome(PAGE, R.id.volume_prism, Prism_Volume_Calculation.class);
        fill(a, "2400", "1", "2", "3", "4");
        // 2·3·4/2 = 12 m³; 12 × 2400
        assertResults(a, "12", "28800");
    }

    @Test
    public void rectangle() {
        Activity a = Screens.fromHome(PAGE, R.id.volume_rectangle, Rectangle_Volume_Calculation.class);
        fill(a, "1000", "3", "2", "1", "0.5");
        // 2·1·0.5 × 3 = 3 m³
        assertResults(a, "3", "3000");
    }

    @Test
    public void sphere() {
        Activity a = Screens.fromHome(PAGE, R.id.volume_sphere, Sphere_Volume_Calculation.class);
        fill(a, "1000", "1", "2");
        // π·2³/6 = 4.18879
        assertResults(a, "4.19", "4188.79");
    }

    @Test
    public void unitButtonsScaleVolumeAndWeightByTheirFactors() {
        Activity a = Screens.fromHome(PAGE, R.id.volume_rectangle, Rectangle_Volume_Calculation.class);
        fill(a, "1000", "1", "2", "1", "1");
        assertResults(a, "2", "2000");
        // Each unit button scales the m³ and kg results, not the text shown before: yrd after ft
        // gives 2 × 1.308, not 70.63 × 1.308.
        Screens.click(a, R.id.ft);
        // 2 × 35.315 ft³; 2000 × 2.20462 lb
        assertResults(a, "70.63", "4409.24");
        assertEquals("lb", Screens.text(a, R.id.weight3));
        Screens.click(a, R.id.yrd);
        // 2 × 1.308 yrd³; weight stays in kg
        assertResults(a, "2.62", "2000");
        Screens.click(a, R.id.brass);
        // 2 × 0.354 brass; 2000 kg = 2 ton
        assertResults(a, "0.71", "2");
        assertEquals("ton", Screens.text(a, R.id.weight3));
        // m restores the base units and the kg label.
        Screens.click(a, R.id.m);
        assertResults(a, "2", "2000");
        assertEquals("kg", Screens.text(a, R.id.weight3));
    }

    @Test
    public void eachLengthIsConvertedFromItsOwnUnit() {
        // Each length is converted from its own spinner's unit before multiplying: 200 cm = 2 m,
        // 3.28084 ft = 1 m, 1000 mm = 1 m.
        Activity a = Screens.fromHome(PAGE, R.id.volume_cube, Cube_Volume.class);
        ((Spinner) a.findViewById(R.id.spinner_1)).setSelection(4); // cm
        ((Spinner) a.findViewById(R.id.spinner_2)).setSelection(1); // ft
        ((Spinner) a.findViewById(R.id.spinner_3)).setSelection(5); // mm
        // Lets the direct setSelection calls take effect before fill types and calculates.
        Screens.idle();
        fill(a, "1000", "1", "200", "3.28084", "1000");
        // 2 m × 1 m × 1 m
        assertResults(a, "2", "2000");
    }

    @Test
    public void materialFillsItsDensityAndRecalculates() {
        Activity a = Screens.fromHome(PAGE, R.id.volume_sphere, Sphere_Volume_Calculation.class);
        assertEquals("1440", Screens.text(a, R.id.density)); // cement, the first material
        fill(a, "1440", "1", "2");
        Spinner material = a.findViewById(R.id.spinner_density_weight);
        // Choosing a material writes its density and recomputes without a click: 4.18879 × 1760 =
        // 7372.27.
        material.setSelection(10); // damp soil
        Screens.idle();
        assertEquals("1760", Screens.text(a, R.id.density));
        // 4.18879 m³ × 1760
        assertResults(a, "4.19", "7372.27");
        material.setSelection(1); // steel
        Screens.idle();
        assertEquals("7850", Screens.text(a, R.id.density));
        // 4.18879 × 7850 = 32882.00, shown without decimals.
        assertResults(a, "4.19", "32882");
    }

    @Test
    public void emptyFirstInputIsMarkedOnEveryScreen() {
        int[] tiles = {R.id.volume_cone, R.id.volume_cube2, R.id.volume_cube, R.id.volume_cylinder,
                R.id.volume_dumper_trapezoid, R.id.volume_dumper_triangle, R.id.volume_ellipse_cone,
                R.id.volume_half_sphere, R.id.volume_parabolic_cone, R.id.volume_prism,
                R.id.volume_rectangle, R.id.volume_sphere};
        for (int tile : tiles) {
            // Nothing is typed, so enter_value is the first empty field on every screen; the class
            // name labels each assertion.
            Activity a = Screens.fromHome(PAGE, tile);
            Screens.click(a, R.id.calculate);
            String name = a.getClass().getSimpleName();
            // String.valueOf turns a missing error into the text "null", so the assertion fails
            // instead of throwing.
            assertEquals(name, a.getString(R.string.value_),
                    String.valueOf(((EditText) a.findViewById(R.id.enter_value)).getError()));
            assertEquals(name, "", Screens.text(a, R.id.volume2));
        }
    }

    @Test
    public void onlyTheFirstEmptyFieldIsMarked() {
        Activity a = Screens.fromHome(PAGE, R.id.volume_cube2, Cube2_Volume_Calculation.class);
        // Only the first length is typed; density is left as the screen sets it.
        Screens.type(a, R.id.enter_value, "2");
        Screens.click(a, R.id.calculate);
        // Density carries no error while quantity does, and no weight is shown.
        assertNull(((EditText) a.findViewById(R.id.density)).getError());
        assertEquals(a.getString(R.string.value_),
                String.valueOf(((EditText) a.findViewById(R.id.quantity)).getError()));
        assertEquals("", Screens.text(a, R.id.weight2));
    }

    @Test
    public void shareSendsInputsAndResultsOrWarnsWhenEmpty() {
        Activity a = Screens.fromHome(PAGE, R.id.volume_cube, Cube_Volume.class);
        // With no result yet, share shows the Attention_text toast instead of sending.
        Screens.click(a, R.id.share);
        assertEquals(a.getString(R.string.Attention_text), ShadowToast.getTextOfLatestToast());

        fill(a, "1440", "2", "2", "3", "1");
        Screens.click(a, R.id.share);
        // getNextStartedActivity takes the intent that the share click started.
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith(a.getString(R.string.Rectangle_Cube_Volume_Calculation)));
        // The text carries each value followed by " - ", here volume 12 and weight 17280.
        assertTrue(text, text.contains(": 12 - "));
        assertTrue(text, text.contains(": 17280 - "));
    }
}
