/*
 * Exercises AdsUtility and the main screen's ad slots under Robolectric. A failed large banner
 * must leave the replacement view visible, and each banner loader must replace whatever its
 * container held. The ad width must follow the window width in dp, and an interstitial must be
 * shown only when one is set and the device is online. SplashTest.idle drains the main looper so
 * that load callbacks run before the assertions.
 */
package themes.emui.darkemui91;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** Counts the times it is shown, as a loaded interstitial would show itself. */
    private static final class CountingInterstitial extends InterstitialAd {
        int shown;

        @Override
        public void show(Activity activity) {
            shown++;
        }
    }

    @Test
    public void failedLargeBannerLeavesTheReplacementShown() {
        ActivityMain main = Robolectric.setupActivity(ActivityMain.class);
        // The banner's load result is delivered on the main looper, so the view checks come only
        // after it has been drained.
        SplashTest.idle();
        FrameLayout banner = main.findViewById(R.id.adView1);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ad_replace).getVisibility());
    }

    @Test
    public void bannersReplaceWhatTheContainerHeld() {
        Activity activity = Robolectric.setupActivity(ActivityHow.class);
        FrameLayout container = new FrameLayout(activity);
        container.addView(new View(activity));
        // The container starts with one placeholder child, and after each loader call it must hold
        // exactly one child, the new ad view.
        AdsUtility.adaptiveBanner2(activity, container);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        AdsUtility.loadAdmobBanner(activity, container);
        assertTrue(container.getChildAt(0) instanceof AdManagerAdView);
        AdsUtility.loadRectBanner(activity, container);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
    }

    @Test
    public void adSizeIsTheWindowWidthInDp() {
        Activity activity = Robolectric.setupActivity(ActivityHow.class);
        // This is the window width in pixels divided by density and truncated. For example, 1080
        // px at density 2.625 gives 411 dp.
        int widthDp = (int) (activity.getWindowManager().getCurrentWindowMetrics().getBounds().width()
                / activity.getResources().getDisplayMetrics().density);
        assertEquals(widthDp, AdsUtility.getAdSize(activity).getWidth());
    }

    @Test
    public void interstitialShowsOnlyWhenLoadedAndOnline() {
        Activity activity = Robolectric.setupActivity(ActivityHow.class);
        CountingInterstitial ad = new CountingInterstitial();
        AdsUtility.setInterstitialAd(ad);
        AdsUtility.showInterstitialAds(activity);
        assertEquals(1, ad.shown);

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // Clearing the active network makes the device look offline, so showing again must leave
        // the count at 1.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AdsUtility.showInterstitialAds(activity);
        assertEquals("offline", 1, ad.shown);

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // As the assertion message states, this load is expected to fail here and drop the
        // counting ad, so the next show changes nothing.
        AdsUtility.loadInterstitialAd(activity);
        SplashTest.idle();
        AdsUtility.showInterstitialAds(activity);
        assertEquals("a failed load clears the ad", 1, ad.shown);
    }
}
