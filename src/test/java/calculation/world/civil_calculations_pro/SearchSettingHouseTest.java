/*
 * Opens what the home screen's title row starts and checks it. The search list is checked row by
 * row, with each row scrolled into view, clicked and matched to the activity it starts. The
 * Setting screen's chosen currency code is saved through the save button, and the test then checks
 * that code on a calculator opened later from the home pager. Other tests check that an empty code
 * is refused and nothing stored, and that House_Calc opens behind a refusal dialog with its result
 * labels already filled.
 */
package calculation.world.civil_calculations_pro;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import calculation.world.civil_calculations_pro.Blocks.AAC_CLC_Blocks_Wall_Calculation;
import calculation.world.civil_calculations_pro.Concrete.Circle_Concrete_Calculation;
import calculation.world.civil_calculations_pro.Converter.Angle_Unit_Converter;
import calculation.world.civil_calculations_pro.Extra_Calculation.Water_Pump_Total_Head;
import calculation.world.civil_calculations_pro.House_Calculation.House_Calc;
import calculation.world.civil_calculations_pro.Metal_Calculation.Round_Pipe_Bar_Weight_Calculator;
import calculation.world.civil_calculations_pro.RCC.Column.RCC_4Bar_Beam_Calculation;
import calculation.world.civil_calculations_pro.Structure_Calculation.Simply_Support_Beam_Calculation;
import calculation.world.civil_calculations_pro.Metal_Calculation.Square_Weight_Calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The three screens the home title row opens: the search list, Setting and House_Calc. */
@RunWith(RobolectricTestRunner.class)
public class SearchSettingHouseTest {

    /** Starts the home screen and opens what its title-row view id starts. */
    private static Activity fromTitle(int id) {
        // Each call builds a fresh home screen, so the title views are clicked on a screen no
        // earlier test has touched.
        return Screens.open(Screens.start(Civil_Calculations_PRO.class), id);
    }

    /** Scrolls the search list to row, clicks it and checks the label and the screen it opens. */
    private static void row(Search_Activity search, int row, String label, Class<? extends Activity> type) {
        RecyclerView list = search.findViewById(R.id.recyclerview);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list is scrolled there and idled before the lookup.
        list.scrollToPosition(row);
        Screens.idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row);
        assertEquals(label, ((TextView) holder.itemView.findViewById(android.R.id.text1)).getText().toString());
        holder.itemView.performClick();
        // The label is the failure message, so a wrong screen names the row that opened it.
        assertEquals(label, type, Screens.started(search).getClass());
        // Only the clicked row opens something.
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void searchRowsOpenTheirScreens() {
        Search_Activity search = (Search_Activity) fromTitle(R.id.search);
        // 136 rows, positions 0 to 135, so 135 below is the last one.
        assertEquals(136, ((RecyclerView) search.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        // Labels do not follow positions one to one: row 0 holds co1, but from position 15 on each
        // label runs two ahead of its position, as 37 holds co39.
        row(search, 0, "co1", Circle_Concrete_Calculation.class);
        // The first label of the converter block, and a metal row between Hexagonal and Round.
        row(search, 15, "co17", Angle_Unit_Converter.class);
        row(search, 37, "co39", Round_Pipe_Bar_Weight_Calculator.class);
        row(search, 43, "co45", RCC_4Bar_Beam_Calculation.class);
        row(search, 113, "co115", Simply_Support_Beam_Calculation.class);
        row(search, 135, "Water Pump Total Head", Water_Pump_Total_Head.class);
        // The clicked label goes to the screen's own text1 line; the first row keeps its text.
        assertEquals("Water Pump Total Head", Screens.text(search, R.id.text1));
        RecyclerView list = search.findViewById(R.id.recyclerview);
        // Scrolling back makes the list bind row 0 again, so the check reads the adapter's label
        // as it is now rather than a view left from before the clicks.
        list.scrollToPosition(0);
        Screens.idle();
        assertEquals("co1", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(android.R.id.text1)).getText().toString());
    }

    @Test
    public void blocksWallRowIsListedAndOpensItsScreen() {
        // co84 sits between Sphere (co83) and Circle Area (co85).
        row((Search_Activity) fromTitle(R.id.search), 82, "co84", AAC_CLC_Blocks_Wall_Calculation.class);
    }

    @Test
    public void currencyChosenByCodeShowsOnACalculatorsCostLabel() {
        Activity setting = fromTitle(R.id.setting);
        assertEquals(Setting.class, setting.getClass());
        // Nothing saved yet: "$" is only shown.
        assertEquals("Your save currency $", Screens.text(setting, R.id.text1));

        // By code: the second list, whose 34th entry is EUR; picking it fills the field.
        ((Spinner) setting.findViewById(R.id.currency_type)).setSelection(1);
        // Lets the first spinner's callback choose the list before the second spinner is set;
        // without it, position 33 would point into the list that was showing before.
        Screens.idle();
        ((Spinner) setting.findViewById(R.id.spinner_currency)).setSelection(33);
        Screens.idle();
        assertEquals("EUR", Screens.text(setting, R.id.edit_currency));
        Screens.click(setting, R.id.save);
        // After saving, the prefix and the code are joined with no space, unlike the unsaved
        // default.
        assertEquals("Your save currencyEUR", Screens.text(setting, R.id.text1));

        // The code saved above reaches a different screen opened later, through what Setting
        // saved.
        Activity metal = Screens.fromHome(4, R.id.square_metal);
        assertEquals(Square_Weight_Calculator.class, metal.getClass());
        assertEquals("EUR", Screens.text(metal, R.id.u24));
    }

    @Test
    public void emptyCurrencyIsRefusedAndBackGoesHome() {
        Setting setting = Screens.start(Setting.class);
        Screens.type(setting, R.id.edit_currency, "");
        Screens.click(setting, R.id.save);
        // The field's own error carries the refusal.
        assertEquals("Enter currency", ((EditText) setting.findViewById(R.id.edit_currency)).getError().toString());
        // A null default shows that no "Currency" key was written to the default preferences at
        // all.
        assertNull(PreferenceManager.getDefaultSharedPreferences(setting).getString("Currency", null));

        Screens.click(setting, R.id.back_btn);
        // Back starts the home screen as a new activity, seen here as the next started intent.
        assertEquals(Civil_Calculations_PRO.class.getName(),
                shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void houseOpensWithItsLabelsBehindTheRefusal() {
        Activity house = fromTitle(R.id.house);
        assertEquals(House_Calc.class, house.getClass());
        // The dialog is already showing right after the screen opens, with no click.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(house.getString(R.string.dont_allow), Screens.text(house, R.id.status_text));
        // The result labels are filled even while the dialog is up; the value beside the labour
        // cost label stays empty.
        assertEquals("Total bricks", Screens.text(house, R.id.res1_1));
        assertEquals(house.getString(R.string.concrete_volume), Screens.text(house, R.id.res21_1));
        assertEquals("Labour cost", Screens.text(house, R.id.res46_1));
        assertEquals("", Screens.text(house, R.id.res46_2));
    }
}
