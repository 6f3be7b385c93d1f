/*
 * Drives the Structure page's screens through the Screens helper. Each test opens a screen from
 * the home page, picks a load case or member in R.id.spinner_topic, types the inputs in order into
 * the enter_value fields, presses calculate, and compares the displayed texts with values worked
 * out by hand. The id arrays fix which result views are read and in what order, so each expected
 * row lines up with one of them. An activity is reused within a test, so later calculations
 * overwrite the fields that earlier ones typed. Unit spinners keep their last selection until a
 * test sets them back.
 */
package calculation.world.civil_calculations_pro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import calculation.world.civil_calculations_pro.Structure_Calculation.Cantilever_Beam_Calculation;
import calculation.world.civil_calculations_pro.Structure_Calculation.Column_Buckling_Calculator;
import calculation.world.civil_calculations_pro.Structure_Calculation.Fixed_Beam_Calculator;
import calculation.world.civil_calculations_pro.Structure_Calculation.Fixed_Pinned_Beam_Calculator;
import calculation.world.civil_calculations_pro.Structure_Calculation.Safe_Load_Calculator;
import calculation.world.civil_calculations_pro.Structure_Calculation.Simply_Support_Beam_Calculation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Structure page (home page 7) and its 6 screens. The beam screens all get L = 6 m,
 * E = 200 GPa, I = 1e-4 m⁴ (EI = 20000 kN·m²) and a load of 10 (kN/m, kN or kN·m); x and a are
 * in m, deflections in mm, slopes in rad. x is measured from A (the fixed end where there is one).
 */
@RunWith(RobolectricTestRunner.class)
public class StructureTest {

    /**
     * Home-page index passed to Screens.fromHome to reach the Structure tiles.
     */
    private static final int PAGE = 7;

    /**
     * Input order shared by every screen: calculate types its nth value into the nth id. A call
     * with more than six values therefore throws ArrayIndexOutOfBoundsException, and fields past
     * the last value keep whatever was typed before.
     */
    private static final int[] INPUTS = {R.id.enter_value, R.id.enter_value2, R.id.enter_value3,
            R.id.enter_value4, R.id.enter_value5, R.id.enter_value6};

    /** Reactions, moment at x, shear at x, deflection at x, end slopes. */
    private static final int[] SS = {R.id.reaction_a2, R.id.reaction_b2, R.id.bending_m2,
            R.id.shear_v2, R.id.deflection_d2, R.id.slope_a2, R.id.slope_b2};
    /** Cantilever: R_A, M_A (shown in the second reaction row), M, V, deflection, tip slope. */
    private static final int[] CANT = {R.id.reaction_a2, R.id.reaction_b2, R.id.bending_m2,
            R.id.shear_v2, R.id.deflection_d2, R.id.slope_b2};
    /**
     * Fixed beam: both reactions, both end moments (reaction_ma2, reaction_mb2), then M, V and
     * deflection at x; no slope view is read.
     */
    private static final int[] FIXED = {R.id.reaction_a2, R.id.reaction_b2, R.id.reaction_ma2,
            R.id.reaction_mb2, R.id.bending_m2, R.id.shear_v2, R.id.deflection_d2};
    /**
     * Fixed-pinned beam: R_A, R_B, the fixed-end moment M_A, then M, V and deflection at x, and
     * the slope at the pinned end B.
     */
    private static final int[] PROPPED = {R.id.reaction_a2, R.id.reaction_b2, R.id.reaction_ma2,
            R.id.bending_m2, R.id.shear_v2, R.id.deflection_d2, R.id.slope_b2};

    /** Picks the load case, types the inputs from enter_value on, and calculates. */
    private static void calculate(Activity a, int topic, String... values) {
        // The topic index is the load case within the screen's spinner. The tests below use the
        // order UDL, centre load (tip load on the cantilever), total load, point load at a, moment
        // at a and trapezoid. The simply supported screen adds two triangles after these.
        Screens.select(a, R.id.spinner_topic, topic);
        for (int i = 0; i < values.length; i++) {
            Screens.type(a, INPUTS[i], values[i]);
        }
        // Results are read only after this click, except in the unit tests, which rely on spinner
        // changes recalculating on their own.
        Screens.click(a, R.id.calculate);
    }

    /** A beam load case with the common L, E, I and load, then the point x and a (or w2). */
    private static String[] beam(Activity a, int[] results, int topic, String x, String a6) {
        // Inputs are L = 6, E = 200, I = 0.0001 and load 10, then x and the sixth field. The sixth
        // field is a for the point and moment cases and w2 for the trapezoid.
        calculate(a, topic, "6", "200", "0.0001", "10", x, a6);
        return texts(a, results);
    }

    /**
     * Reads each result view in the order of ids, giving the String[] compared against row(...).
     */
    private static String[] texts(Activity a, int[] ids) {
        String[] out = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            out[i] = Screens.text(a, ids[i]);
        }
        return out;
    }

    /**
     * The varargs only gather the expected texts into an array, so each row reads like the screen.
     */
    private static String[] row(String... values) {
        return values;
    }

    @Test
    public void simplySupportedUdl() {
        // Deflections come out of the formulas in m and are shown in mm: 20·176/480000 = 0.007333
        // m shows as 7.33. Slopes stay in rad, negative at A and positive at B.
        Activity a = Screens.fromHome(PAGE, R.id.simply_support_beam, Simply_Support_Beam_Calculation.class);
        // R = wL/2; M = wx(L−x)/2 = 10·2·4/2; V = w(L/2 − x); δ = wx(L³−2Lx²+x³)/24EI = 20·176/480000;
        // θ = ∓wL³/24EI = 2160/480000
        assertArrayEquals(row("30", "30", "40", "10", "7.33", "-0.0045", "0.0045"), beam(a, SS, 0, "2", "4"));
    }

    @Test
    public void simplySupportedLoadCases() {
        // One activity serves all eight load cases; each beam(...) call retypes all six inputs, so
        // no value carries over between cases.
        Activity a = Screens.fromHome(PAGE, R.id.simply_support_beam, Simply_Support_Beam_Calculation.class);
        // Centre load P: M = Px/2, δ = Px(3L²−4x²)/48EI = 20·92/960000, θ = PL²/16EI.
        assertArrayEquals(row("5", "5", "10", "5", "1.92", "-0.001125", "0.001125"), beam(a, SS, 1, "2", "4"));
        // Past midspan the mirror point L−x = 1 is used: M = 5, V = −5, δ = 10·1·104/960000.
        assertArrayEquals(row("5", "5", "5", "-5", "1.08", "-0.001125", "0.001125"), beam(a, SS, 1, "5", "4"));
        // Total load W = 10 over 6 m is w = 10/6: one sixth of the UDL results.
        assertArrayEquals(row("5", "5", "6.67", "1.67", "1.22", "-0.00075", "0.00075"), beam(a, SS, 2, "2", "4"));
        // P at a = 4 (b = 2): RA = Pb/L, RB = Pa/L; x < a: M = RA·x, δ = Pbx(L²−b²−x²)/6LEI = 40·28/720000;
        // θA = Pb(L²−b²)/6LEI, θB = Pa(L²−a²)/6LEI.
        assertArrayEquals(row("3.33", "6.67", "6.67", "3.33", "1.56", "-0.00088889", "0.00111111"), beam(a, SS, 3, "2", "4"));
        // x > a: M = RB(L−x), V = −RB, δ = Pa(L−x)(L²−a²−(L−x)²)/6LEI = 40·19/720000.
        assertArrayEquals(row("3.33", "6.67", "6.67", "-6.67", "1.06", "-0.00088889", "0.00111111"), beam(a, SS, 3, "5", "4"));
        // Moment M0 at a = 4: RA = −RB = M0/L; M = M0·x/L, and M0·x/L − M0 past a;
        // θA = M0(L²−3b²)/6LEI = 240/720000, θB = M0(3a²−L²)/6LEI = 120/720000.
        assertArrayEquals(row("1.67", "-1.67", "3.33", "1.67", "0.56", "-0.00033333", "0.00016667"), beam(a, SS, 4, "2", "4"));
        // Past the moment at a = 4, x = 5 gives M = 10·5/6 − 10 = 8.33 − 10 = −1.67; index 2 is
        // bending_m2 in SS.
        assertEquals("-1.67", beam(a, SS, 4, "5", "4")[2]);
        // Trapezoid w1 = 10 at A to w2 = 4 at B: RA = (2w1+w2)L/6, RB = (w1+2w2)L/6;
        // M = RA·x − (2w1 + w(x))x²/6 with w(2) = 8.
        assertArrayEquals(row("24", "18", "29.33", "6", "5.2", "-0.00324", "0.00306"), beam(a, SS, 5, "2", "4"));
        // Triangle 0 → w: RA = wL/6, RB = wL/3, M = wx(L²−x²)/6L, θA = 7wL³/360EI, θB = 8wL³/360EI.
        assertArrayEquals(row("10", "20", "17.78", "6.67", "3.56", "-0.0021", "0.0024"), beam(a, SS, 6, "2", "4"));
        // Triangle w → 0: RA = wL/3, RB = wL/6, M = wx(2L²−3Lx+x²)/6L = 20·40/36,
        // V = w(2L²−6Lx+3x²)/6L = 10·12/36, δ = (wL³x/45 − wLx³/18 + wx⁴/24 − wx⁵/120L)/EI.
        assertArrayEquals(row("20", "10", "22.22", "3.33", "3.78", "-0.0024", "0.0021"), beam(a, SS, 7, "2", "4"));
    }

    @Test
    public void unitButtonsApplyTheirFactors() {
        // Each step below relies on the previous unit selections, because a spinner change
        // recomputes from the typed values without a click on calculate.
        Activity a = Screens.fromHome(PAGE, R.id.simply_support_beam, Simply_Support_Beam_Calculation.class);
        beam(a, SS, 0, "2", "4");
        // 30 kN in lbf: × 224.809.
        Screens.select(a, R.id.reaction_a3, 4);
        assertEquals("6744.27", Screens.text(a, R.id.reaction_a2));
        // Back to kN, so the following reaction checks read 30 again.
        Screens.select(a, R.id.reaction_a3, 0);
        // 685.218 lbf/ft = 10 kN/m, 0.685218 kip/ft = 10 kN/m.
        Screens.type(a, R.id.enter_value4, "685.218");
        Screens.select(a, R.id.spinner_4, 4);
        assertEquals("30", Screens.text(a, R.id.reaction_a2));
        Screens.type(a, R.id.enter_value4, "0.685218");
        // The load field is retyped before the kip/ft selection, so the new unit applies to the
        // matching number.
        Screens.select(a, R.id.spinner_4, 5);
        assertEquals("30", Screens.text(a, R.id.reaction_a2));
        // 29.0075476 Mpsi = 200 GPa, so the deflection is the one for 200 GPa.
        Screens.type(a, R.id.enter_value2, "29.0075476");
        // Index 6 of spinner_2 is Mpsi; EI is unchanged, so the deflection stays at 7.33 mm.
        Screens.select(a, R.id.spinner_2, 6);
        assertEquals("7.33", Screens.text(a, R.id.deflection_d2));
        // A centre load of 2248.09 lbf = 10 kN.
        calculate(a, 1, "6", "200", "0.0001", "2248.09", "2", "4");
        // The inputs are retyped for case 1 while spinner_2 is still on Mpsi and spinner_4 on
        // kip/ft. The next two selections reset E to GPa and switch the load to lbf. Only then is
        // 2248.09 lbf = 10 kN, giving RA = P/2 = 5.
        Screens.select(a, R.id.spinner_2, 0);
        Screens.select(a, R.id.spinner_4, 4);
        assertEquals("5", Screens.text(a, R.id.reaction_a2));
    }

    @Test
    public void totalLoadInLbfAndKipIsAForce() {
        // Expected RA for a 10 kN total load: W/2 on the simply supported and fixed beams, W on
        // the cantilever, and 5W/8 = 6.25 on the fixed-pinned beam.
        Object[][] screens = {{R.id.simply_support_beam, "5"}, {R.id.cantilever_beam, "10"},
                {R.id.fixed_beam, "5"}, {R.id.fixed_pinned_beam, "6.25"}};
        for (Object[] s : screens) {
            // The simple class name serves only as the assertion message, so a failure names the
            // screen.
            Activity a = Screens.fromHome(PAGE, (Integer) s[0]);
            String name = a.getClass().getSimpleName();
            // Total W = 2248.09 lbf = 2.248 kip = 10 kN (force factors, not the per-foot 68.5218).
            calculate(a, 2, "6", "200", "0.0001", "2248.09", "2", "4");
            // Here calculate is clicked after each unit change instead of relying on the spinner
            // to recalculate.
            Screens.select(a, R.id.spinner_4, 4);
            Screens.click(a, R.id.calculate);
            assertEquals(name, s[1], Screens.text(a, R.id.reaction_a2));
            // 2.248 kip ≈ 9.9996 kN, so RA still rounds to the same two-decimal text (4.9998 to 5,
            // 6.2498 to 6.25).
            Screens.type(a, R.id.enter_value4, "2.248");
            Screens.select(a, R.id.spinner_4, 5);
            Screens.click(a, R.id.calculate);
            assertEquals(name, s[1], Screens.text(a, R.id.reaction_a2));
        }
    }

    @Test
    public void cantilever() {
        // Hogging moments are negative. M_A = −wL²/2 = −180 is read from reaction_b2, and the tip
        // slope −wL³/6EI = −2160/120000 = −0.018 is read from slope_b2.
        Activity a = Screens.fromHome(PAGE, R.id.cantilever_beam, Cantilever_Beam_Calculation.class);
        // UDL: RA = wL, MA = −wL²/2, M = −w(L−x)²/2, V = w(L−x), δ = wx²(6L²−4Lx+x²)/24EI
        // = 40·172/480000, θB = −wL³/6EI.
        assertArrayEquals(row("60", "-180", "-80", "40", "14.33", "-0.018"), beam(a, CANT, 0, "2", "4"));
    }

    @Test
    public void cantileverLoadCases() {
        // Signs follow the screen: the tip load deflects 5.33 positive, while the moment case
        // shows −1 and −6.
        Activity a = Screens.fromHome(PAGE, R.id.cantilever_beam, Cantilever_Beam_Calculation.class);
        // Tip load: MA = −PL, M = −P(L−x), δ = Px²(3L−x)/6EI = 640/120000, θB = −PL²/2EI.
        assertArrayEquals(row("10", "-60", "-40", "10", "5.33", "-0.009"), beam(a, CANT, 1, "2", "4"));
        // Total W = 10: w = 10/6.
        assertArrayEquals(row("10", "-30", "-13.33", "6.67", "2.39", "-0.003"), beam(a, CANT, 2, "2", "4"));
        // P at a = 4: MA = −Pa; x ≤ a: M = −P(a−x), δ = Px²(3a−x)/6EI = 400/120000; θB = −Pa²/2EI.
        assertArrayEquals(row("10", "-40", "-20", "10", "3.33", "-0.004"), beam(a, CANT, 3, "2", "4"));
        // x > a: nothing beyond the load, δ = Pa²(3x−a)/6EI = 160·11/120000.
        assertArrayEquals(row("10", "-40", "0", "0", "14.67", "-0.004"), beam(a, CANT, 3, "5", "4"));
        // Moment M0 at a = 4: x ≤ a: M = M0, δ = −M0x²/2EI; θB = M0·a/EI.
        assertArrayEquals(row("0", "10", "10", "0", "-1", "0.002"), beam(a, CANT, 4, "2", "4"));
        // x > a: the free part turns rigidly, δ = −θB(x − a/2) = −0.002·3.
        assertArrayEquals(row("0", "10", "0", "0", "-6", "0.002"), beam(a, CANT, 4, "5", "4"));
        // Trapezoid w1 = 10 at A, w2 = 4 at the tip: RA = L(w1+w2)/2, MA = −L²(w1+2w2)/6,
        // M = RA·x + MA − (2w1+w(x))x²/6, θB = −L³(w1+3w2)/24EI.
        assertArrayEquals(row("42", "-108", "-42.67", "24", "8.32", "-0.0099"), beam(a, CANT, 5, "2", "4"));
    }

    @Test
    public void fixedBeam() {
        // At x = 2 the UDL moment is 10(72 − 24 − 36)/12 = 10, and the shear wL/2 − wx = 10.
        Activity a = Screens.fromHome(PAGE, R.id.fixed_beam, Fixed_Beam_Calculator.class);
        // UDL: R = wL/2, MA = MB = −wL²/12, M = w(6Lx−6x²−L²)/12, δ = wx²(L−x)²/24EI = 640/480000.
        assertArrayEquals(row("30", "30", "-30", "-30", "10", "10", "1.33"), beam(a, FIXED, 0, "2", "4"));
    }

    @Test
    public void fixedBeamLoadCases() {
        // In the moment case below, x and a swap (x = 4, a = 2), so the point lies past the
        // applied moment.
        Activity a = Screens.fromHome(PAGE, R.id.fixed_beam, Fixed_Beam_Calculator.class);
        // Centre load: MA = MB = −PL/8, M = Px/2 − PL/8, δ = Px²(3L−4x)/48EI = 400/960000.
        assertArrayEquals(row("5", "5", "-7.5", "-7.5", "2.5", "5", "0.42"), beam(a, FIXED, 1, "2", "4"));
        // Past midspan: M = P(L−x)/2 − PL/8 = 5 − 7.5.
        assertArrayEquals(row("5", "5", "-7.5", "-7.5", "-2.5", "-5", "0.15"), beam(a, FIXED, 1, "5", "4"));
        // Total W = 10: one sixth of the UDL case.
        assertArrayEquals(row("5", "5", "-5", "-5", "1.67", "1.67", "0.22"), beam(a, FIXED, 2, "2", "4"));
        // P at a = 4, b = 2: RA = Pb²(3a+b)/L³, RB = Pa²(a+3b)/L³, MA = −Pab²/L², MB = −Pa²b/L²,
        // δ = Pb²x²(3aL−3ax−bx)/6L³EI = 160·44/25920000.
        assertArrayEquals(row("2.59", "7.41", "-4.44", "-8.89", "0.74", "2.59", "0.27"), beam(a, FIXED, 3, "2", "4"));
        // Moment M0 at a = 2, b = 4: RA = 6M0ab/L³, MA = −M0b(2a−b)/L² = 0, MB = M0a(2b−a)/L²;
        // x = 4 > a: M = RA·x + MA − M0.
        assertArrayEquals(row("2.22", "-2.22", "0", "3.33", "-1.11", "2.22", "-0.19"), beam(a, FIXED, 4, "4", "2"));
        // Trapezoid 10 → 4: MA = −L²(3w1+2w2)/60, MB = −L²(2w1+3w2)/60, RA = (2w1+w2)L/6 + (MB−MA)/L.
        assertArrayEquals(row("24.6", "17.4", "-22.8", "-19.2", "7.73", "6.6", "0.96"), beam(a, FIXED, 5, "2", "4"));
    }

    @Test
    public void fixedPinnedBeam() {
        // Worked at x = 2: M = 37.5·2 − 45 − 20 = 10, and V = RA − wx = 17.5.
        Activity a = Screens.fromHome(PAGE, R.id.fixed_pinned_beam, Fixed_Pinned_Beam_Calculator.class);
        // UDL: RA = 5wL/8, RB = 3wL/8, MA = −wL²/8, M = RA·x + MA − wx²/2,
        // δ = wx²(3L²−5Lx+2x²)/48EI = 40·56/960000, θB = wL³/48EI.
        assertArrayEquals(row("37.5", "22.5", "-45", "10", "17.5", "2.33", "0.00225"), beam(a, PROPPED, 0, "2", "4"));
    }

    @Test
    public void fixedPinnedBeamLoadCases() {
        // RA = 6.875 shows 6.88 while RB = 3.125 shows 3.12, so the expected texts fix exact
        // halves rounding to the even digit.
        Activity a = Screens.fromHome(PAGE, R.id.fixed_pinned_beam, Fixed_Pinned_Beam_Calculator.class);
        // Centre load: RA = 11P/16, RB = 5P/16, MA = −3PL/16, δ = Px²(9L−11x)/96EI = 1280/1920000,
        // θB = PL²/32EI.
        assertArrayEquals(row("6.88", "3.12", "-11.25", "2.5", "6.88", "0.67", "0.0005625"), beam(a, PROPPED, 1, "2", "4"));
        // Total W = 10: one sixth of the UDL case.
        assertArrayEquals(row("6.25", "3.75", "-7.5", "1.67", "2.92", "0.39", "0.000375"), beam(a, PROPPED, 2, "2", "4"));
        // P at a = 4, b = 2: RB = Pa²(3L−a)/2L³, MA = −Pab(L+b)/2L², θB = Pa²b/4LEI = 320/480000.
        assertArrayEquals(row("4.81", "5.19", "-8.89", "0.74", "4.81", "0.57", "0.00066667"), beam(a, PROPPED, 3, "2", "4"));
        // Moment M0 at a = 2 (b = 4): RA = 3M0(L²−b²)/2L³, MA = M0 − RA·L, x = 4: M = RA·x + MA − M0.
        assertArrayEquals(row("1.39", "-1.39", "1.67", "-2.78", "1.39", "-0.41", "-0.00025"), beam(a, PROPPED, 4, "4", "2"));
        // Trapezoid 10 → 4.
        assertArrayEquals(row("29.4", "12.6", "-32.4", "7.73", "11.4", "1.6", "0.00144"), beam(a, PROPPED, 5, "2", "4"));
    }

    @Test
    public void pointBeyondTheLengthShowsTheAlertAndComputesNothing() {
        // Each screen is paired with one of its load-case indices, and all four are driven past L
        // with x = 6.5 > 6.
        Object[][] screens = {
                {R.id.simply_support_beam, 3}, {R.id.cantilever_beam, 4},
                {R.id.fixed_beam, 5}, {R.id.fixed_pinned_beam, 1}};
        for (Object[] s : screens) {
            Activity a = Screens.fromHome(PAGE, (Integer) s[0]);
            // x = 6.5 m on a 6 m beam; x typed as 650 cm against L = 6 m is refused the same way.
            calculate(a, (Integer) s[1], "6", "200", "0.0001", "10", "6.5", "4");
            // getLatestAlertDialog returns the newest dialog Robolectric recorded, so the checks
            // apply to the one this calculation raised.
            AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            assertNotNull(alert);
            assertTrue(alert.isShowing());
            assertEquals(a.getString(R.string.X_Specific_point_should_not),
                    shadowOf(alert).getMessage().toString());
            // Empty result texts show that nothing was computed after the refusal.
            assertEquals("", Screens.text(a, R.id.reaction_a2));
            assertEquals("", Screens.text(a, R.id.deflection_d2));
            // Pressing the positive button and idling lets the dismissal run before isShowing is
            // checked; the loop then opens the next screen.
            alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Screens.idle();
            assertFalse(alert.isShowing());
        }
    }

    @Test
    public void columnBuckling() {
        Activity a = Screens.fromHome(PAGE, R.id.column_buckling, Column_Buckling_Calculator.class);
        int[] out = {R.id.reaction_a2, R.id.reaction_b2, R.id.reaction_ma2};
        // H = 3 m, EI = 20000 kN·m²: π²EI = 197392.09 kN·m².
        // Both ends fixed: K = 0.5, P = π²EI/(0.5H)² = 197392.09·4/9.
        calculate(a, 0, "3", "200", "0.0001");
        assertArrayEquals(row("87729.82", "1.5", "0.5"), texts(a, out));
        // Cantilever: K = 2, P = π²EI/(2H)².
        calculate(a, 1, "3", "200", "0.0001");
        assertArrayEquals(row("5483.11", "6", "2"), texts(a, out));
        // Both ends pinned: K = 1, P = π²EI/H².
        calculate(a, 2, "3", "200", "0.0001");
        // K = 1 gives KH = H = 3 and P = 197392.09/9 = 21932.45.
        assertArrayEquals(row("21932.45", "3", "1"), texts(a, out));
    }

    @Test
    public void safeLoad() {
        // Inputs are the slab's three dimensions. Outputs are the concrete weight, the steel
        // weight and their sum.
        Activity a = Screens.fromHome(PAGE, R.id.safe_load, Safe_Load_Calculator.class);
        int[] out = {R.id.reaction_a2, R.id.reaction_b2, R.id.reaction_ma2};
        // Slab 5 × 4 × 0.15 m = 3 m³: concrete 3·2400 kg, steel (0.7 %) 3·0.007·7850 kg.
        calculate(a, 0, "5", "4", "0.15");
        // Sum: 7200 + 164.85 = 7364.85 kg.
        assertArrayEquals(row("7200", "164.85", "7364.85"), texts(a, out));
        // Maximum steel, 1 %: 3·0.01·7850; shown in ton (× 0.001).
        Screens.select(a, R.id.spinner_4, 1);
        // reaction_a3 index 1 converts all three outputs: 235.5 kg becomes 0.2355 and shows 0.24,
        // and 7435.5 becomes 7.44.
        Screens.select(a, R.id.reaction_a3, 1);
        assertArrayEquals(row("7.2", "0.24", "7.44"), texts(a, out));
    }

    @Test
    public void safeLoadMembers() {
        // Topics 1 to 3 are column, beam and foundation. Concrete stays 7200, so only steel and
        // total are compared.
        Activity a = Screens.fromHome(PAGE, R.id.safe_load, Safe_Load_Calculator.class);
        int[] out = {R.id.reaction_b2, R.id.reaction_ma2};
        // The same 3 m³ with each member's minimum steel: column 0.8 %, beam 1 %, foundation 0.5 %.
        calculate(a, 1, "5", "4", "0.15");
        // 3·0.008·7850 = 188.4; total 7200 + 188.4.
        assertArrayEquals(row("188.4", "7388.4"), texts(a, out));
        calculate(a, 2, "5", "4", "0.15");
        assertArrayEquals(row("235.5", "7435.5"), texts(a, out));
        calculate(a, 3, "5", "4", "0.15");
        assertArrayEquals(row("117.75", "7317.75"), texts(a, out));
    }

    @Test
    public void emptyFieldShowsItsError() {
        // Only five values are typed and the third is empty, so the error goes on enter_value3 and
        // no reaction is shown.
        Activity beam = Screens.fromHome(PAGE, R.id.fixed_beam, Fixed_Beam_Calculator.class);
        calculate(beam, 0, "6", "200", "", "10", "2");
        assertEquals(beam.getString(R.string.value_), errorOf(beam, R.id.enter_value3));
        assertEquals("", Screens.text(beam, R.id.reaction_a2));

        Activity column = Screens.fromHome(PAGE, R.id.column_buckling, Column_Buckling_Calculator.class);
        // An empty first field on the column screen marks enter_value.
        calculate(column, 0, "", "200", "0.0001");
        assertEquals(column.getString(R.string.value_), errorOf(column, R.id.enter_value));

        Activity safe = Screens.fromHome(PAGE, R.id.safe_load, Safe_Load_Calculator.class);
        calculate(safe, 0, "5", "4", "");
        assertEquals(safe.getString(R.string.value_), errorOf(safe, R.id.enter_value3));
    }

    /**
     * Returns null instead of throwing when the field has no error, so assertEquals reports a
     * mismatch.
     */
    private static String errorOf(Activity a, int id) {
        CharSequence error = ((TextView) a.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }
}
