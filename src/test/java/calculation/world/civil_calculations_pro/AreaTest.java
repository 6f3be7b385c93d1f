/*
 * Robolectric tests that drive each area screen the way a user would. fill types values into the
 * input fields and presses calculate, assertResults reads the area and perimeter result views, and
 * share presses share and takes the text from the started intent. Screens reached through fromHome
 * also check the home tile navigation, while those built with Screens.start test units, errors,
 * sharing and the formula dialog on their own. Expected values carry their arithmetic, so a change
 * in rounding shows up as a plain mismatch.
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
import org.robolectric.shadows.ShadowDialog;

import calculation.world.civil_calculations_pro.Area.Circle_Area_Calculation;
import calculation.world.civil_calculations_pro.Area.Ellipse_Area_Calculation;
import calculation.world.civil_calculations_pro.Area.Rectangle_Area_Calculation;
import calculation.world.civil_calculations_pro.Area.Shape1_Area_Calculation;
import calculation.world.civil_calculations_pro.Area.Shape2_Area_Calculation;
import calculation.world.civil_calculations_pro.Area.Shape3_Area_Calculation;
import calculation.world.civil_calculations_pro.Area.Shape4_Area_Calculation;
import calculation.world.civil_calculations_pro.Area.Shape5_Area_Calculation;
import calculation.world.civil_calculations_pro.Area.Square_Area_Calculation;
import calculation.world.civil_calculations_pro.Area.Trapezoid_Area_Calculation;
import calculation.world.civil_calculations_pro.Area.Triangle_Area_Calculation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Area page (home page 5) and its 11 screens; area in m² and perimeter in m until a unit button is pressed. */
@RunWith(RobolectricTestRunner.class)
public class AreaTest {

    /**
     * Page index handed to Screens.fromHome together with each Area tile id.
     */
    private static final int PAGE = 5;

    /** Opens the screen behind an Area tile and checks it is the expected class. */
    /** Types the inputs (enter_value, enter_value2, ...) and calculates. */
    private static void fill(Activity a, String... values) {
        // Values map to fields by position, so at most four can be passed; a fifth would overrun
        // this array.
        int[] ids = {R.id.enter_value, R.id.enter_value2, R.id.enter_value3, R.id.enter_value4};
        for (int i = 0; i < values.length; i++) {
            Screens.type(a, ids[i], values[i]);
        }
        // Calculate is pressed even when no values are given, which the empty-field test relies
        // on.
        Screens.click(a, R.id.calculate);
    }

    private static void assertResults(Activity a, String area, String perimeter) {
        // volume2 holds the area and weight2 the perimeter, compared as text exactly as shown.
        assertEquals(area, Screens.text(a, R.id.volume2));
        assertEquals(perimeter, Screens.text(a, R.id.weight2));
    }

    /** Presses share and returns the text it sends. */
    private static String share(Activity a) {
        Screens.click(a, R.id.share);
        // getNextStartedActivity returns null when nothing was started, which the assertion
        // reports as nothing shared.
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing shared", sent);
        return sent.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void circle() {
        Activity a = Screens.fromHome(PAGE, R.id.area_circle, Circle_Area_Calculation.class);
        // Area shows two decimals and perimeter three, so the same 12.566 appears as 12.57 and as
        // 12.566.
        fill(a, "2");
        // π·2² = 12.566; 2·π·2 = 12.566
        assertResults(a, "12.57", "12.566");
    }

    @Test
    public void ellipse() {
        Activity a = Screens.fromHome(PAGE, R.id.area_ellipse, Ellipse_Area_Calculation.class);
        fill(a, "3", "2");
        // π·3·2 = 18.850; π·(3·5 − √(11·9)) = π·5.0501 = 15.865
        assertResults(a, "18.85", "15.865");
    }

    @Test
    public void rectangle() {
        Activity a = Screens.fromHome(PAGE, R.id.area_rectangle, Rectangle_Area_Calculation.class);
        // Whole results drop their decimals: 6 and 10, not 6.00 and 10.000.
        fill(a, "2", "3");
        // 2·3; 2·2 + 2·3
        assertResults(a, "6", "10");
        // With no unit button pressed the share text carries the captions and the m units.
        String text = share(a);
        assertTrue(text, text.contains("area : 6 - m². \nPerimeter : 10 - m. "));
    }

    @Test
    public void shape1HalfCircle() {
        Activity a = Screens.fromHome(PAGE, R.id.area_shape1, Shape1_Area_Calculation.class);
        fill(a, "4");
        // π·4²/8 = 6.283; 4 + π·4/2 = 10.283
        assertResults(a, "6.28", "10.283");
    }

    @Test
    public void shape2() {
        Activity a = Screens.fromHome(PAGE, R.id.area_shape2, Shape2_Area_Calculation.class);
        fill(a, "4", "2");
        // 4·2 + π·2²/8 = 9.571; 2·4 + 2 + π·2/2 = 13.142
        assertResults(a, "9.57", "13.142");
    }

    @Test
    public void shape3() {
        Activity a = Screens.fromHome(PAGE, R.id.area_shape3, Shape3_Area_Calculation.class);
        fill(a, "4", "2");
        // 4·2 + π·2²/4 = 11.142; 2·4 + π·2 = 14.283
        assertResults(a, "11.14", "14.283");
    }

    @Test
    public void shape4QuarterCircle() {
        Activity a = Screens.fromHome(PAGE, R.id.area_shape4, Shape4_Area_Calculation.class);
        // 7.1416 rounds to 7.142 at three places, while the area keeps two places: 3.14.
        fill(a, "2");
        // π·2²/4 = 3.1416; 2·2 + π·2/2 = 7.1416
        assertResults(a, "3.14", "7.142");
    }

    @Test
    public void shape5() {
        Activity a = Screens.fromHome(PAGE, R.id.area_shape5, Shape5_Area_Calculation.class);
        fill(a, "10", "6", "4");
        // 4·(10 + 6)/2 = 32; 10 + 6 + 4 + √(4² + 4²) = 25.657
        assertResults(a, "32", "25.657");
    }

    @Test
    public void square() {
        Activity a = Screens.fromHome(PAGE, R.id.area_square, Square_Area_Calculation.class);
        fill(a, "5");
        // 5·5 = 25; 4·5 = 20.
        assertResults(a, "25", "20");
    }

    @Test
    public void trapezoid() {
        Activity a = Screens.fromHome(PAGE, R.id.area_trapezoid, Trapezoid_Area_Calculation.class);
        fill(a, "10", "4", "4");
        // (10 + 4)·4/2 = 28; 10 + 4 + 2·√(3² + 4²) = 24
        assertResults(a, "28", "24");
    }

    @Test
    public void triangle() {
        Activity a = Screens.fromHome(PAGE, R.id.area_triangle, Triangle_Area_Calculation.class);
        fill(a, "3", "4");
        // 3·4/2 = 6; 3 + 4 + √(3² + 4²) = 12
        assertResults(a, "6", "12");
    }

    @Test
    public void outputUnitButtonsScaleResults() {
        // Screens.start opens the rectangle screen directly, without going through the home page.
        Activity a = Screens.start(Rectangle_Area_Calculation.class);
        fill(a, "2", "3");
        // The unit button rescales the results already shown and relabels the unit views, without
        // calculate being pressed again.
        Screens.click(a, R.id.ft);
        // 6 m² × 10.764; 10 m × 3.28084
        assertResults(a, "64.58", "32.808");
        assertEquals("ft\u00b2", Screens.text(a, R.id.volume3));
        assertEquals("ft", Screens.text(a, R.id.weight3));
        Screens.click(a, R.id.yrd);
        // 6 × 1.19599; 10 × 1.09361
        assertResults(a, "7.18", "10.936");
        // The button with id brass gives kilometres on the area screens.
        fill(a, "2000", "3000");
        // Inputs of 2000 m and 3000 m give 6,000,000 m² and 10,000 m, which are 6 km² and 10 km;
        // whole values again print without decimals.
        Screens.click(a, R.id.brass);
        assertResults(a, "6", "10");
        assertEquals("km\u00b2", Screens.text(a, R.id.volume3));
        assertEquals("km", Screens.text(a, R.id.weight3));
    }

    @Test
    public void squareKilometresKeepSmallAreas() {
        Activity a = Screens.start(Triangle_Area_Calculation.class);
        fill(a, "3", "4");
        // m² areas show two decimals, but the km² value here keeps six places.
        Screens.click(a, R.id.brass);
        // 6 m² = 0.000006 km², not 0
        assertEquals("0.000006", Screens.text(a, R.id.volume2));
    }

    @Test
    public void inputUnitConvertsToMetres() {
        Activity a = Screens.start(Square_Area_Calculation.class);
        ((Spinner) a.findViewById(R.id.spinner_1)).setSelection(4);
        fill(a, "250");
        // 250 cm = 2.5 m: 6.25 m², 10 m
        assertResults(a, "6.25", "10");
    }

    @Test
    public void emptyFieldShowsItsError() {
        Activity rectangle = Screens.start(Rectangle_Area_Calculation.class);
        // Only the first of the two inputs is given, so enter_value2 gets an error and both
        // results stay empty.
        fill(rectangle, "2");
        assertNotNull(((EditText) rectangle.findViewById(R.id.enter_value2)).getError());
        assertResults(rectangle, "", "");

        Activity trapezoid = Screens.start(Trapezoid_Area_Calculation.class);
        // An empty middle value counts as missing even when the later field is filled.
        fill(trapezoid, "10", "", "4");
        assertNotNull(((EditText) trapezoid.findViewById(R.id.enter_value2)).getError());
        assertResults(trapezoid, "", "");

        Activity halfCircle = Screens.start(Shape1_Area_Calculation.class);
        // With no values, fill only presses calculate and leaves enter_value empty.
        fill(halfCircle);
        assertNotNull(((EditText) halfCircle.findViewById(R.id.enter_value)).getError());
        // Sharing without input shares nothing.
        Screens.click(halfCircle, R.id.share);
        assertNull(shadowOf(halfCircle).getNextStartedActivity());
    }

    @Test
    public void shareNamesEachInputRowByItsLabel() {
        // These five screens take two inputs labelled by the views a and b.
        Class<?>[] screens = {Rectangle_Area_Calculation.class, Shape2_Area_Calculation.class,
                Shape3_Area_Calculation.class, Triangle_Area_Calculation.class, Ellipse_Area_Calculation.class};
        for (Class<?> type : screens) {
            Activity a = Screens.start(type.asSubclass(Activity.class));
            // The values are the same on every screen, so the check depends only on each screen's
            // labels.
            fill(a, "7", "9");
            String text = share(a);
            // Each label is expected directly before its value, with one space between them.
            String first = Screens.text(a, R.id.a) + " 7";
            String second = Screens.text(a, R.id.b) + " 9";
            assertTrue(type.getSimpleName() + ": " + text, text.contains(first));
            assertTrue(type.getSimpleName() + ": " + text, text.contains(second));
            // The area text is checked too, so the result must be part of the shared text.
            assertTrue(type.getSimpleName() + ": " + text, text.contains(Screens.text(a, R.id.volume2)));
        }
    }

    @Test
    public void formulaDialogShowsTheResult() {
        Activity a = Screens.start(Trapezoid_Area_Calculation.class);
        fill(a, "10", "4", "4");
        Screens.click(a, R.id.about);
        // getLatestDialog returns the most recent dialog, here the one opened by the about button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        String area = ((TextView) dialog.findViewById(R.id.text4)).getText().toString();
        // text4 carries the computed area, so 28 from (10 + 4)·4/2 must appear after calculation.
        assertTrue(area, area.contains("Area is 28"));
        // Pressing close must dismiss the dialog.
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
    }
}
