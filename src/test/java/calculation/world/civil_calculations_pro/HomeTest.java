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

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeRefusesTheLicenceOverItsPages() {
        Civil_Calculations_PRO home = Screens.start(Civil_Calculations_PRO.class);
        assertEquals(home.getString(R.string.dont_allow), Screens.text(home, R.id.status_text));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(home.getString(R.string.unlicensed_dialog_body), shadowOf(dialog).getMessage().toString());
        assertEquals(8, ((ViewPager2) home.findViewById(R.id.pager)).getAdapter().getItemCount());
    }

    @Test
    public void languagePickedOnHomeShowsTheFormulaDialog() {
        Civil_Calculations_PRO home = Screens.start(Civil_Calculations_PRO.class);
        Screens.click(home, R.id.language);
        assertEquals("en", PreferenceManager.getDefaultSharedPreferences(home).getString("Language_save", ""));

        Activity circle = Screens.fromHome(5, R.id.area_circle);
        // The about icon keeps its size only in English.
        assertTrue(circle.findViewById(R.id.about).getLayoutParams().width > 0);
        Screens.type(circle, R.id.enter_value, "2");
        Screens.click(circle, R.id.about);
        Dialog formula = ShadowDialog.getLatestDialog();
        assertTrue(formula.isShowing());
        assertEquals("How to Calculate Circle Area :", ((TextView) formula.findViewById(R.id.text1)).getText().toString());
    }
}
