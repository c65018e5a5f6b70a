package themes.emui.darkemui91;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The first launch on its own: OneSignal keeps the first Application it is given for the whole
 * JVM, and its permission prompt shows only for that one, so this class runs alone in its fork.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstLaunchTest {

    /** OneSignal asks on its own threads; waits for the prompt it starts, or null after 5 s. */
    private static Intent awaitPermissionPrompt(Activity activity) throws InterruptedException {
        // 50 rounds of 400 ms looper time and 100 ms real sleep. The sleeps add up to about 5 s of
        // wall time, and they give OneSignal's threads room to run.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(100);
        }
        return null;
    }

    @Test
    public void firstLaunchWalksTheIntroAndOpensMain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // With notifications off, OneSignal's permission request shows as its prompt activity.
        shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        SplashTest.idle();
        ViewPager2 pager = splash.findViewById(R.id.viewPager);
        LinearLayout dots = splash.findViewById(R.id.layoutDots);
        View next = splash.findViewById(R.id.fabNext);
        // A first launch has four intro pages, with one dot for each.
        assertEquals(4, pager.getAdapter().getItemCount());
        assertEquals(4, dots.getChildCount());
        assertEquals(View.GONE, splash.findViewById(R.id.fabBack).getVisibility());
        // Ads stay off on the first page. They wait for consent on the second.
        assertFalse(SplashTest.adsStarted(splash));

        next.performClick();
        SplashTest.idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.fabBack).getVisibility());
        // Consent is asked on page 2, and ads start once it allows them.
        assertTrue(SplashTest.adsStarted(splash));
        // Nothing has been launched by the second page.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Reaching the third page makes OneSignal ask for permission. With notifications off, that
        // shows up as its prompt activity.
        next.performClick();
        Intent prompt = awaitPermissionPrompt(splash);
        assertEquals("com.onesignal.core.activities.PermissionsActivity", prompt.getComponent().getClassName());

        splash.findViewById(R.id.fabBack).performClick();
        SplashTest.idle();
        assertEquals(1, pager.getCurrentItem());
        // Two steps from index 1 reach index 3, the last page, and the dot count does not change.
        next.performClick();
        next.performClick();
        SplashTest.idle();
        assertEquals(3, pager.getCurrentItem());
        assertEquals(4, dots.getChildCount());
        // The flag is still at its default of true, because it is cleared only on leaving the last
        // page.
        assertTrue(context.getSharedPreferences("blue_preferences", Context.MODE_PRIVATE).getBoolean("first_time_launch", true));

        // Drops the prompt intent, so the next started activity read is the main screen.
        shadowOf(splash).clearNextStartedActivities();
        // Next on the last page clears first_time_launch, opens ActivityMain and finishes the
        // splash.
        next.performClick();
        assertFalse(context.getSharedPreferences("blue_preferences", Context.MODE_PRIVATE).getBoolean("first_time_launch", true));
        assertEquals(ActivityMain.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

}
