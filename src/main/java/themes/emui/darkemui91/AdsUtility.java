/*
 * Static helpers that build Google Mobile Ads views inside a given FrameLayout container and keep
 * one loaded interstitial ad for the whole process. Each banner helper clears the container, adds
 * a new AdView or AdManagerAdView and starts a load. The adaptive banners get their size from
 * getAdSize, based on the window width in dp. loadInterstitialAd fills the shared interstitialAd
 * field asynchronously, and showInterstitialAds later shows it when a network is available and a
 * load has succeeded.
 */
package themes.emui.darkemui91;

import android.app.Activity;
import android.graphics.Insets;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;


public class AdsUtility{

    /**
     * Shared by every caller; set when a load succeeds, reset to null when one fails, and read by
     * showInterstitialAds.
     */
    private static InterstitialAd interstitialAd;



    public static void setInterstitialAd(InterstitialAd interstitialAd) {
        AdsUtility.interstitialAd = interstitialAd;
    }


    /**
     * Builds an adaptive banner whose request carries the AdMob "collapsible" extra set to
     * "bottom", asking for a banner that collapses toward the bottom edge.
     */
    public static void adaptiveBanner2(Activity activeActivity, FrameLayout container) {

        String AD_UNIT_ID_FOR_COLLAPSABLE_BANNER = "YOUR_BANNER_AD_UNIT_ID";
        AdView adView = new AdView(activeActivity);
        adView.setAdUnitId(AD_UNIT_ID_FOR_COLLAPSABLE_BANNER);
        adView.setAdSize(getAdSize(activeActivity));
        // Clearing first keeps repeated calls from stacking several ad views in the same
        // container; the other banner helpers do the same.
        container.removeAllViews();
        container.addView(adView);

        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");

        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        adView.loadAd(adRequest);


    }
    /**
     * Converts the usable window width from pixels to dp and asks for an anchored adaptive banner
     * of that width for the current orientation. For example, 1080 px with no side insets at
     * density 2.75 gives 392 dp, with the fraction truncated.
     */
    public static AdSize getAdSize(Activity activity) {
        // Determine the screen width (less decorations) to use for the ad width.
        DisplayMetrics displayMetrics = new DisplayMetrics();

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            WindowInsets windowInsets = windowMetrics.getWindowInsets();
            // From API level R, the left and right system bar insets are subtracted even while the
            // bars are hidden, because getInsetsIgnoringVisibility counts them either way.
            Insets insets = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());

            int insetsWidth = insets.left + insets.right;
            int availableWidth = windowMetrics.getBounds().width() - insetsWidth;

            float density = activity.getResources().getDisplayMetrics().density;

            int adWidthPixels = availableWidth;
            int adWidth = (int) (adWidthPixels / density);

            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
        }else{

            // Older versions use the default display's full width, with no insets subtracted.
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;
            float density = displayMetrics.density;
            int adWidth = (int) (width / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    }
    /**
     * Uses the same adaptive size as adaptiveBanner2, but loads it as an Ad Manager view with a
     * plain request.
     */
    public static void loadAdmobBanner(Activity activity, FrameLayout container) {
        AdManagerAdView adView = new AdManagerAdView(activity);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdSize(getAdSize(activity));

        container.removeAllViews();
        container.addView(adView);

        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();

        adView.loadAd(adRequest);
    }



    /** admob Interstitial ads*/
    public static void loadInterstitialAd(Activity context) {
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous: interstitialAd keeps its previous value until one of the
        // callbacks fires.
        InterstitialAd.load(
                context, "YOUR_INTERSTITIAL_AD_UNIT_ID",
                adRequest,
                new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        setInterstitialAd(interstitialAd);
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        setInterstitialAd(null);
                    }
                }
        );
    }


/**
 * Shows a fixed LARGE_BANNER and hides background_image once an ad has loaded, so the image fills
 * the space until then and stays visible if loading fails.
 */
public static void loadLargeBanner(Activity hear, FrameLayout container , ImageView background_image) {

        /** large banner */

        String AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID";

        AdView adView = new AdView(hear);
        adView.setAdUnitId(AD_UNIT_ID);
        adView.setAdSize(AdSize.LARGE_BANNER);

        container.removeAllViews();
        container.addView(adView);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                background_image.setVisibility(View.GONE);

            }
        });

    }

    /**
     * Places a fixed MEDIUM_RECTANGLE banner with a plain request and no listener.
     */
    public static void loadRectBanner(Activity hear, FrameLayout container ) {
        AdView adView = new AdView(hear);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);


        container.removeAllViews();
        container.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    /**
     * Does nothing offline or when no interstitial has loaded.
     */
    public static void showInterstitialAds(Activity activity) {
        if (Constant.isNetworkAvailable(activity)) {
            if (interstitialAd != null) {
                interstitialAd.show(activity);
            }


        }
    }

}
