/*
 * Robolectric tests that start the home activity and a long list of calculator screens, and check
 * that each one shows the dont_allow status text and the unlicensed alert dialog. A third test
 * follows a path across screens. Pressing the language button on home stores a preference. The
 * circle-area screen is then opened from a tile on home page 5; with that preference it keeps its
 * about icon sized, and the icon opens the formula dialog. The shared Screens helper starts, types
 * into, clicks and reads every activity here, so the tests only name view ids and expected
 * strings.
 */
package calculation.world.civil_calculations_pro;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Robolectric runner simulates the Android framework on the JVM, so activities, dialogs and
 * shared preferences live in-process and the shadow classes can read them back.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeRefusesTheLicenceOverItsPages() {
        Civil_Calculations_PRO home = Screens.start(Civil_Calculations_PRO.class);
        assertEquals(home.getString(R.string.dont_allow), Screens.text(home, R.id.status_text));
        // getLatestAlertDialog returns the most recently shown AlertDialog, which here is the one
        // home raised while starting.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The shadow hands back the message as a CharSequence, so it is turned into a String
        // before comparing with the resource text.
        assertEquals(home.getString(R.string.unlicensed_dialog_body), shadowOf(dialog).getMessage().toString());
        assertEquals(8, ((ViewPager2) home.findViewById(R.id.pager)).getAdapter().getItemCount());
    }

    @Test
    public void everyCheckedScreenShowsItsRefusal() {
        // Simple names without an import resolve in this package; any entry that is not an
        // Activity fails at asSubclass with a ClassCastException before its checks run.
        Class<?>[] checked = {
                calculation.world.civil_calculations_pro.Bricks.Bricks_Calculation.class,
                calculation.world.civil_calculations_pro.Concrete.Concrete_Calculation.class,
                calculation.world.civil_calculations_pro.Extra_Calculation.Box_Calvert_Concrete.class,
                calculation.world.civil_calculations_pro.Extra_Calculation.Cost_Estimator_Calculation.class,
                calculation.world.civil_calculations_pro.Extra_Calculation.Gabian_Calculation.class,
                calculation.world.civil_calculations_pro.Extra_Calculation.Gable_Roof_Calculation.class,
                calculation.world.civil_calculations_pro.Extra_Calculation.Hip_Roof_Calculation.class,
                calculation.world.civil_calculations_pro.Extra_Calculation.Pipe_Calvert_Concrete.class,
                calculation.world.civil_calculations_pro.Extra_Calculation.Plumb_Concrete.class,
                calculation.world.civil_calculations_pro.Extra_Calculation.Quantity_of_Cube_test.class,
                calculation.world.civil_calculations_pro.Extra_Calculation.Quantity_of_Curve_Asphalt.class,
                calculation.world.civil_calculations_pro.Extra_Calculation.Quantity_of_Fuel_Consumption.class,
                calculation.world.civil_calculations_pro.Extra_Calculation.Shade_Roof_Calculation.class,
                calculation.world.civil_calculations_pro.Extra_Calculation.Simple_BOQ_Sno_15.class,
                calculation.world.civil_calculations_pro.Extra_Calculation.Simple_BOQ_Sno_20.class,
                calculation.world.civil_calculations_pro.Extra_Calculation.Stair_Concrete.class,
                calculation.world.civil_calculations_pro.Extra_Calculation.Water_Pump.class,
                calculation.world.civil_calculations_pro.Extra_Calculation.Water_Pump_Horsepower.class,
                calculation.world.civil_calculations_pro.Extra_Calculation.Water_Pump_Total_Head.class,
                Helix_Bar_Calculation.class,
                calculation.world.civil_calculations_pro.House_Calculation.House_Calc.class,
                calculation.world.civil_calculations_pro.New_Calculations.AC_Capacity_Calc.class,
                calculation.world.civil_calculations_pro.New_Calculations.Swimming_pool.Circle_Swimming_Pool_Calc.class,
                calculation.world.civil_calculations_pro.New_Calculations.Swimming_pool.Oval_Swimming_Pool_Calc.class,
                calculation.world.civil_calculations_pro.New_Calculations.Swimming_pool.Rectangle_Swimming_Pool_Calc.class,
                calculation.world.civil_calculations_pro.New_Calculations.Swimming_pool.Shape2_Swimming_Pool_Calc.class,
                calculation.world.civil_calculations_pro.New_Calculations.Swimming_pool.Swimming_Pool_Calculation.class,
                Quantity_of_Anti_termite.class,
                Quantity_of_Asphalt.class,
                Quantity_of_Bad_Excavation.class,
                Quantity_of_Bad_Filling.class,
                Quantity_of_Chips_Calculation.class,
                Quantity_of_Concrete_Test.class,
                Quantity_of_Dept_of_Foundation.class,
                Quantity_of_Diagonal.class,
                Quantity_of_Floor_Bricks_Calculation.class,
                Quantity_of_Form_Work.class,
                Quantity_of_Paint.class,
                Quantity_of_Plaster.class,
                Quantity_of_Rectangle_Water_Tank.class,
                Quantity_of_Slop_Filling.class,
                Quantity_of_Tiles_Calculation.class,
                Round_Steel_Weight_Calculator.class,
                Simple_BOQ_Sno_ten.class,
                calculation.world.civil_calculations_pro.Soil_Mechanics.Soil_Mechanics_Calculation.class,
                Super_Elevation_Calculation.class
        };
        // Each screen's class name is the assertion message, so a failing entry is named in the
        // report instead of only its index in the loop.
        for (Class<?> screen : checked) {
            Activity activity = Screens.start(screen.asSubclass(Activity.class));
            assertEquals(screen.getName(), activity.getString(R.string.dont_allow), Screens.text(activity, R.id.status_text));
            // Starting the screen is expected to show a fresh dialog, which then becomes the
            // latest one the shadow returns.
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(screen.getName(), dialog.isShowing());
            assertEquals(activity.getString(R.string.unlicensed_dialog_body), shadowOf(dialog).getMessage().toString());
        }
    }

    @Test
    public void languagePickedOnHomeShowsTheFormulaDialog() {
        Civil_Calculations_PRO home = Screens.start(Civil_Calculations_PRO.class);
        Screens.click(home, R.id.language);
        // The empty default means a key that was never written reads as "" and fails against "en".
        assertEquals("en", PreferenceManager.getDefaultSharedPreferences(home).getString("Language_save", ""));

        // The screen behind the area_circle tile on home page 5 is opened after the language was
        // stored, so it starts with the English setting.
        Activity circle = Screens.fromHome(5, R.id.area_circle);
        // The about icon keeps its size only in English.
        assertTrue(circle.findViewById(R.id.about).getLayoutParams().width > 0);
        Screens.type(circle, R.id.enter_value, "2");
        Screens.click(circle, R.id.about);
        // The formula window is a plain Dialog rather than an AlertDialog, so ShadowDialog is
        // asked for it, and its title is read from the text1 view.
        Dialog formula = ShadowDialog.getLatestDialog();
        assertTrue(formula.isShowing());
        assertEquals("How to Calculate Circle Area :", ((TextView) formula.findViewById(R.id.text1)).getText().toString());
    }
}
