/*
 * Test helpers that start activities under Robolectric, follow the intents a click records, and
 * fill and read views by id. Whatever a click starts is recorded rather than run, so a click that
 * opens a screen must be followed by started(), which builds the next activity from that recorded
 * intent. Most steps end with idle(), which drains the paused main looper so posted work has run
 * before a test reads the views. The only shared state is Robolectric's main looper and each
 * activity's queue of started intents.
 */
package calculation.world.civil_calculations_pro;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Opens screens the way the program does, and fills and reads their views. */
public final class Screens {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private Screens() {
    }

    public static void idle() {
        // Runs every task queued on the main looper up to now, such as fragment attachment, list
        // binding and spinner selection callbacks; without it those results would not be on screen
        // yet.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the home screen, turns its pager to page, and opens the screen that tile opens. */
    public static Activity fromHome(int page, int tileId) {
        // setup() takes the activity through create, start and resume, so its views exist once it
        // returns.
        Civil_Calculations_PRO home = Robolectric.buildActivity(Civil_Calculations_PRO.class).setup().get();
        ((ViewPager2) home.findViewById(R.id.pager)).setCurrentItem(page, false);
        // The pager creates the page's fragment only after the queued work runs, so the lookup
        // below needs this idle first.
        idle();
        // FragmentStateAdapter tags each page fragment "f" plus its item id, which by default is
        // its position, so page 4 is found as "f4".
        Fragment menu = home.getSupportFragmentManager().findFragmentByTag("f" + page);
        assertNotNull("page " + page, menu);
        menu.requireView().findViewById(tileId).performClick();
        return started(home);
    }

    /** As fromHome(page, tileId), checking that the tile opened a screen of the given class. */
    public static Activity fromHome(int page, int tileId, Class<?> expected) {
        Activity screen = fromHome(page, tileId);
        // Compares exact classes, so a subclass of expected fails the check.
        assertEquals(expected, screen.getClass());
        return screen;
    }

    /** Clicks the view id on from and starts the activity the click asked for. */
    public static Activity open(Activity from, int id) {
        from.findViewById(id).performClick();
        // No idle is needed before reading the intent, because the click records it at once.
        return started(from);
    }

    /** Starts the activity that from asked for last. */
    public static Activity started(Activity from) {
        // The intent is removed from the queue as it is read, so each start is consumed once and a
        // second call sees the next one or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        try {
            // The class comes from the intent's component, and the intent itself is passed on so
            // the new screen gets its extras.
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into a test failure, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T start(Class<T> type) {
        // Starts the activity with no intent, unlike started(), which passes one on.
        T activity = Robolectric.buildActivity(type).setup().get();
        idle();
        return activity;
    }

    public static void select(Activity activity, int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        // The spinner delivers its selection callback through the looper, so the idle makes its
        // effect visible.
        idle();
    }

    public static CharSequence error(Activity activity, int id) {
        // Null when the field has no error set.
        return ((EditText) activity.findViewById(id)).getError();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
