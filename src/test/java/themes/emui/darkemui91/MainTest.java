/*
 * Drives ActivityMain under Robolectric. Cards and drawer items must start the right activity or
 * outgoing intent, unhandled items must toast, and the about dialog must show the version and
 * close. The up button and back press must open the drawer, close it or exit. setUp builds a fresh
 * activity for each test. next() reads the intents started so far in order, and settle() advances
 * the drawer's slide so that open and closed states are final before they are checked.
 */
package themes.emui.darkemui91;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * A fresh instance is built in setUp, so each test starts with a closed drawer and no started
     * intents.
     */
    private ActivityMain main;
    private DrawerLayout drawer;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        drawer = main.findViewById(R.id.drawer_layout);
    }

    /** Runs the drawer's slide frame by frame, as drawing would. */
    private void settle() {
        // Sixty frames of 16 ms give about 0.96 s of looper time, and the tests rely on that being
        // enough for the slide to finish. computeScroll moves the drawer's scroller one step per
        // frame.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    private Intent next() {
        // Each call removes and returns the oldest started intent not yet read, or null when none
        // is left.
        return shadowOf(main).getNextStartedActivity();
    }

    private String clickCard(int id) {
        main.findViewById(id).performClick();
        Intent intent = next();
        // An explicit intent is identified by its target class and an implicit one by its data
        // URI; for example, the rate card gives a store URI ending in the package name.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getData().toString();
    }

    @Test
    public void cardsOpenTheirScreensAndPages() {
        assertEquals(ActivityWallpaper.class.getName(), clickCard(R.id.wallpaper_btn));
        assertEquals(ActivityHow.class.getName(), clickCard(R.id.help_btn));
        assertEquals(ActivityTheme.class.getName(), clickCard(R.id.install_btn));
        assertTrue(clickCard(R.id.rate_btn).endsWith("details?id=themes.emui.darkemui91"));
        assertTrue(clickCard(R.id.social_btn).startsWith("https://facebook."));
        assertTrue(clickCard(R.id.more_btn).contains("developer"));
    }

    private Intent select(int itemId) {
        // The drawer is opened without animation so the item acts on a drawer that is already
        // open. settle then lets the closing slide finish before the closed-state check.
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView navigation = main.findViewById(R.id.navigation_menu);
        navigation.getMenu().performIdentifierAction(itemId, 0);
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        return next();
    }

    @Test
    public void drawerItemsActAndCloseTheDrawer() {
        assertTrue(select(R.id.nav_rate).getData().toString().endsWith("details?id=themes.emui.darkemui91"));
        // The share item starts a chooser, so the ACTION_SEND intent is read out of its
        // EXTRA_INTENT.
        Intent share = select(R.id.nav_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(main.getString(R.string.share_text)));
        assertTrue(select(R.id.nav_store).getData().toString().contains("store"));
        assertEquals("https://privacy.example/policy", select(R.id.action_privacy).getData().toString());
        assertEquals("mailto:" + main.getString(R.string.dev_email), select(R.id.nav_contact).getData().toString());

        NavigationView navigation = main.findViewById(R.id.navigation_menu);
        // The activity has no case for this id, so nothing must start and the fallback toast must
        // appear.
        navigation.getMenu().add(0, 4242, 0, "Other");
        assertNull(select(4242));
        assertEquals("Unknown option selected.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void itemsWithNoAppToOpenThemToast() {
        // With checkActivities(true), startActivity throws when no activity resolves the intent,
        // which is how the no-app toasts are reached.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(select(R.id.action_privacy));
        // The privacy item has its own message, separate from the generic message that
        // Constant.open shows for the rate item next.
        assertEquals("No browser app found.", ShadowToast.getTextOfLatestToast());
        assertNull(select(R.id.nav_rate));
        assertEquals("No app found to open this.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsTheVersionAndOkCloses() {
        // About starts no activity; it shows a dialog instead.
        assertNull(select(R.id.nav_about));
        Dialog about = ShadowDialog.getLatestDialog();
        assertEquals(BuildConfig.VERSION_NAME, ((TextView) about.findViewById(R.id.app_version)).getText().toString());
        about.findViewById(R.id.mail_card).performClick();
        assertTrue(next().getData().toString().startsWith("mailto:"));
        about.findViewById(R.id.ok_btn).performClick();
        assertFalse(about.isShowing());
    }

    @Test
    public void homeButtonTogglesTheDrawer() {
        // The up button must report the item as handled and open the drawer; a second press closes
        // it.
        assertTrue(main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        settle();
        assertTrue(drawer.isDrawerVisible(GravityCompat.START));
        main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        settle();
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));
    }

    @Test
    public void backClosesTheDrawerElseAsksToExit() {
        drawer.openDrawer(GravityCompat.START, false);
        // While the drawer is open, back only closes it, and no exit dialog may appear.
        main.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertNull(ShadowDialog.getLatestDialog());

        main.getOnBackPressedDispatcher().onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        // Cancel must dismiss the exit dialog and keep the activity running.
        exit.findViewById(R.id.cancel_btn).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());

        main.getOnBackPressedDispatcher().onBackPressed();
        // In the exit dialog, add_btn is the button that finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.add_btn).performClick();
        assertTrue(main.isFinishing());
    }
}
