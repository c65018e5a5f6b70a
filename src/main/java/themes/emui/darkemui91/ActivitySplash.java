/*
 * Runs the launch screen as pages in a ViewPager2. On first launch it shows four intro layouts
 * with dot indicators and Next/Back buttons; on later launches it shows one page with a timed
 * spinner before a final button appears. Selecting a page triggers side effects: the user-consent
 * flow, which starts ads once consent allows it, and the OneSignal notification permission
 * request. Leaving the pages clears the first-launch flag when set, opens ActivityMain and asks
 * AdsUtility to show an interstitial, while the system back action opens an exit dialog instead.
 */
package themes.emui.darkemui91;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.onesignal.Continue;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import themes.emui.darkemui91.adapters.SplashAdapter;

public class ActivitySplash extends AppCompatActivity {

    private static final String TAG = "SplashActivity";

    /**
     * Layout resource ids, one per page, filled in onCreate before the adapter is built; its size
     * sets how many dots are drawn and when Next leaves the screen.
     */
    private List<Integer> layouts;
    private SharedPreferences sharedPref;
    private LinearLayout layoutDots;

    private FloatingActionButton fabNext;
    private FloatingActionButton fabBack;
    private FloatingActionButton fabFinal;
    private ProgressBar progress;
    private ViewPager2 viewPager;

    /**
     * Built once by initAnimation and reused on the first page's image whenever that page is
     * selected.
     */
    private AnimationSet animation;
    /**
     * Read once in onCreate from "first_time_launch" (default true) and used to choose between the
     * four-page intro path and the single-page path.
     */
    private boolean isFirstLaunch;

    private ConsentInformation consentInformation;
    /**
     * Guards initializeMobileAdsSdk because showGDPR can run again each time page 1 is reselected.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // The first page has no earlier page, so onBackClicked would do nothing there.
            fabBack.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

            if (position == 0) {
                animateSplashImage();
            }

            // Dots are redrawn on every selection; returning to page 1 or 2 repeats the consent or
            // permission request.
            if (isFirstLaunch) {
                addBottomDots(position, layouts.size());
                if (position == 1) {
                    showGDPR();
                }
                if (position == 2) {
                    new Handler().postDelayed(() -> OneSignal.getNotifications().requestPermission(false, Continue.none()), 300);
                }
            } else {
                // The single-page path replaces paging controls with the spinner, and
                // handleProgressToFAB later swaps the spinner for fabFinal.
                if (position == 0) {
                    fabBack.setVisibility(View.GONE);
                    fabNext.setVisibility(View.GONE);
                    layoutDots.setVisibility(View.GONE);
                    progress.setVisibility(View.VISIBLE);

                    showGDPR();
                    handleProgressToFAB();
                    OneSignal.getNotifications().requestPermission(false, Continue.none());
                }
            }
        }
    };

    /**
     * Clears and rebuilds every dot on each call, so only the dot at position carries the active
     * image and scale animation. For example, pageCount 4 and position 2 make the third dot
     * active.
     */
    private void addBottomDots(int position, int pageCount) {
        layoutDots.removeAllViews();

        for (int i = 0; i < pageCount; i++) {

            // Wrapper used for correct LinearLayout spacing
            FrameLayout dotLayout = new FrameLayout(this);

            // The 16 dp slot with 6 dp side margins sets spacing, while the 12 dp image is centred
            // inside it.
            int size = dpToPx(16);   // slot size
            int margin = dpToPx(6);

            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(size, size);
            layoutParams.setMargins(margin, 0, margin, 0);

            dotLayout.setLayoutParams(layoutParams);

            ImageView dot = new ImageView(this);

            FrameLayout.LayoutParams dotParams =
                    new FrameLayout.LayoutParams(
                            dpToPx(12),
                            dpToPx(12)
                    );

            dotParams.gravity = Gravity.CENTER;

            dot.setLayoutParams(dotParams);
            dot.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            if (i == position) {
                dot.setImageResource(R.drawable.dot_active);

                // Grows from 70% to 120% about the dot's centre over 400 ms; setFillAfter keeps
                // the active dot at 120% after the animation ends.
                ScaleAnimation scaleUp = new ScaleAnimation(
                        0.7f, 1.2f,
                        0.7f, 1.2f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f
                );

                scaleUp.setDuration(400);
                scaleUp.setFillAfter(true);
                dot.startAnimation(scaleUp);

            } else {
                dot.setImageResource(R.drawable.dot_inactive);
            }

            dotLayout.addView(dot);
            layoutDots.addView(dotLayout);
        }
    }


    /**
     * Returns quietly when the current page's view holder is not bound yet or the page has no
     * splash_pic view.
     */
    private void animateSplashImage() {
        View currentView = getCurrentPageView();
        if (currentView == null) return;
        ImageView splashImage = currentView.findViewById(R.id.splash_pic);
        if (splashImage == null) return;
        // Clearing first makes a reselection replay the shared animation from its start.
        splashImage.clearAnimation();
        splashImage.startAnimation(animation);
    }

    /**
     * The cast truncates; at a density of 2.0, 16 dp gives 32 px.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * cancel_btn only dismisses, while add_btn dismisses and calls finishAffinity, closing this
     * activity and those below it in the task.
     */
    private void exitDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_exit);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        AppCompatButton exitBtn = dialog.findViewById(R.id.cancel_btn);
        AppCompatButton rateBtn = dialog.findViewById(R.id.add_btn);
        TextView exitText = dialog.findViewById(R.id.exit_text);
        exitText.setGravity(Gravity.CENTER);

        exitBtn.setOnClickListener(v -> dialog.dismiss());
        rateBtn.setOnClickListener(v -> {
            dialog.dismiss();
            finishAffinity();
        });
        dialog.show();
    }

    /**
     * Takes ViewPager2's first child as its internal RecyclerView and looks up the holder for the
     * current item; yields null when none is bound.
     */
    private View getCurrentPageView() {
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        RecyclerView.ViewHolder viewHolder = recyclerView != null ? recyclerView.findViewHolderForAdapterPosition(viewPager.getCurrentItem()) : null;
        return viewHolder != null ? viewHolder.itemView : null;
    }

    /**
     * The Handler uses the calling thread's looper; after 2500 ms the spinner hides and fabFinal
     * becomes visible.
     */
    private void handleProgressToFAB() {
        new Handler().postDelayed(() -> {
            progress.setVisibility(View.GONE);
            fabFinal.setVisibility(View.VISIBLE);
        }, 2500);
    }

    private void initAnimation() {
        // Passing true makes both children share the set's interpolator, and the 1000 ms duration
        // applies to both: a fade from transparent while sliding up 100 px to rest.
        animation = new AnimationSet(true);
        animation.addAnimation(new AlphaAnimation(0f, 1f));
        animation.addAnimation(new TranslateAnimation(0f, 0f, 100f, 0f));
        animation.setDuration(1000);
    }

    private void initViews() {
        viewPager = findViewById(R.id.viewPager);
        fabNext = findViewById(R.id.fabNext);
        fabBack = findViewById(R.id.fabBack);
        layoutDots = findViewById(R.id.layoutDots);
        progress = findViewById(R.id.progress6);
        fabFinal = findViewById(R.id.fab6);
    }

    private void initializeMobileAdsSdk() {
        // getAndSet returns the previous value, so only the first caller reaches the ad setup.
        if (isMobileAdsInitializeCalled.getAndSet(true)) return;
        AppClass.initAds();
        AdsUtility.loadInterstitialAd(this);
    }

    /**
     * Does nothing on the first page.
     */
    void onBackClicked() {
        int targetPosition = viewPager.getCurrentItem() - 1;
        if (targetPosition >= 0) {
            viewPager.setCurrentItem(targetPosition, true);
        }
    }

    /**
     * Past the last page the screen is left; for example, with 4 layouts and current item 3 the
     * target 4 is not below 4. Clearing the flag on first launch makes later starts take the
     * single-page path.
     */
    void onNextClicked() {
        int targetPosition = viewPager.getCurrentItem() + 1;

        if (targetPosition < layouts.size()) {
            viewPager.setCurrentItem(targetPosition, true);
        } else {
            if (isFirstLaunch) {
                sharedPref.edit()
                        .putBoolean("first_time_launch", false)
                        .apply();
            }
            launchMainScreen();
        }
    }

    /**
     * The interstitial is requested after this activity starts ActivityMain and finishes.
     */
    public void launchMainScreen() {
        startActivity(new Intent(this, ActivityMain.class));
        finish();
        AdsUtility.showInterstitialAds(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_splash);

        // Edge-to-edge lets content draw behind the system bars, so the root view is padded by
        // their insets; returning CONSUMED stops child views from applying them again.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.activity1), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        initViews();
        initAnimation();

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        sharedPref = getSharedPreferences("blue_preferences", MODE_PRIVATE);
        isFirstLaunch = sharedPref.getBoolean("first_time_launch", true);
        layouts = new ArrayList<>();

        // Later launches use only the first intro layout, which takes the single-page branch in
        // pageChangeCallback.
        if (isFirstLaunch) {
            layouts.add(R.layout.intro_screen1);
            layouts.add(R.layout.intro_screen2);
            layouts.add(R.layout.intro_screen3);
            layouts.add(R.layout.intro_screen4);
        } else {
            layouts.add(R.layout.intro_screen1);
        }

        viewPager.setPageTransformer(new DepthPageTransformer());
        viewPager.setAdapter(new SplashAdapter(layouts));
        // The callback reads layouts, isFirstLaunch and the views, so it is registered only after
        // they are set.
        viewPager.registerOnPageChangeCallback(pageChangeCallback);

        fabNext.setOnClickListener(v -> onNextClicked());
        fabBack.setOnClickListener(v -> onBackClicked());
        fabFinal.setOnClickListener(v -> launchMainScreen());

        // Enabled from the start, so every back press opens the exit dialog rather than closing
        // the activity.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                exitDialog();
            }
        });
    }

    /**
     * Requests an update of the consent status, then loads and shows the consent form only if one
     * is required. Once the form step completes, with or without a form error, ads start if
     * canRequestAds allows; a failed status update does nothing.
     */
    public void showGDPR() {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(this, params, () ->
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, loadAndShowError -> {
                    if (loadAndShowError != null) {
                        loadAndShowError.getMessage();
                    }
                    if (consentInformation.canRequestAds()) {
                        initializeMobileAdsSdk();
                    }
                }), requestConsentError -> {});
    }

    /**
     * Pages at positions from -1 to 0 are shown unchanged. Pages from 0 to 1 fade and shrink while
     * a negative translation cancels the normal slide, keeping them in place behind the current
     * page. For example, position 0.5 gives alpha 0.5, translationX -0.5 × width and scale 0.75 +
     * 0.25 × 0.5 = 0.875.
     */
    public static class DepthPageTransformer implements ViewPager2.PageTransformer {
        private static final float MIN_SCALE = 0.75f;

        @Override
        public void transformPage(@NonNull View page, float position) {
            int pageWidth = page.getWidth();
            // Pages more than one width away on either side are fully transparent.
            if (position < -1) {
                page.setAlpha(0f);
            } else if (position <= 0) {
                page.setAlpha(1f);
                page.setTranslationX(0f);
                page.setScaleX(1f);
                page.setScaleY(1f);
            } else if (position <= 1) {
                page.setAlpha(1 - position);
                page.setTranslationX(pageWidth * -position);
                float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
                page.setScaleX(scale);
                page.setScaleY(scale);
            } else {
                page.setAlpha(0f);
            }
        }
    }
}
