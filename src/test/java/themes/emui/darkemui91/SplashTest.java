/*
 * Checks ActivitySplash for a returning user and its back-press exit dialog, and provides the idle
 * and adsStarted helpers that FirstLaunchTest and AdsTest reuse. A later launch is simulated by
 * writing first_time_launch as false before the activity is built. The test then checks the
 * single-page layout and, after 2.5 s of looper time, the final button that opens ActivityMain.
 */
package themes.emui.darkemui91;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Runs every task already due on the main looper without moving the clock forward.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean adsStarted(ActivitySplash splash) throws Exception {
        // The private AtomicBoolean is read by reflection, so renaming that field in
        // ActivitySplash breaks these tests at run time rather than at compile time.
        Field field = ActivitySplash.class.getDeclaredField("isMobileAdsInitializeCalled");
        field.setAccessible(true);
        return ((AtomicBoolean) field.get(splash)).get();
    }

    @Test
    public void laterLaunchShowsOnePageThenTheFinalButton() throws Exception {
        // commit() writes synchronously, so the flag is stored before the activity reads it during
        // setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("blue_preferences", Context.MODE_PRIVATE).edit().putBoolean("first_time_launch", false).commit();
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        idle();
        assertEquals(1, ((ViewPager2) splash.findViewById(R.id.viewPager)).getAdapter().getItemCount());
        assertEquals(View.GONE, splash.findViewById(R.id.fabNext).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.fabBack).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.layoutDots).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.progress6).getVisibility());
        assertTrue(adsStarted(splash));

        // This advances the clock by 2.5 s, by which time the progress view must have given way to
        // fab6.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        View fabFinal = splash.findViewById(R.id.fab6);
        assertEquals(View.VISIBLE, fabFinal.getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.progress6).getVisibility());
        fabFinal.performClick();
        assertEquals(ActivityMain.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOpensTheExitDialog() {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // Back goes through the dispatcher, as a real back gesture would, and must show the exit
        // dialog rather than finish the activity.
        splash.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancel_btn).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(splash.isFinishing());

        splash.getOnBackPressedDispatcher().onBackPressed();
        // Confirming with add_btn finishes the splash activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.add_btn).performClick();
        assertTrue(splash.isFinishing());
    }
}
