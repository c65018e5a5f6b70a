/*
 * Home screen of the theme app, with a side drawer menu, six action cards, a large banner ad when
 * online, and about and exit dialogs. onCreate inflates the layout and fills the view fields in
 * initViews. It then sets up insets, the drawer and the navigation listener, all of which read
 * those fields, so that order must hold. Back closes an open drawer first and otherwise shows the
 * exit dialog; the activity finishes only from that dialog's exit button. While the drawer slides,
 * the main content shrinks and shifts by an amount set by END_SCALE.
 */
package themes.emui.darkemui91;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.graphics.Insets;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

public class ActivityMain extends AppCompatActivity {
    /**
     * Holds this activity once onCreate assigns it, and is passed as the Context to intents,
     * dialogs, toasts and Constant helpers; it is null before then.
     */
    private ActivityMain activity;
    private ImageView adReplace;
    private FrameLayout bannerSpace;
    private MaterialCardView facebookBtn;
    private MaterialCardView helpBtn;
    private MaterialCardView installBtn;
    private MaterialCardView rateBtn;
    private MaterialCardView storeBtn;
    private MaterialCardView wallsBtn;
    private LinearLayout mainContent;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    public NavigationView navigationView;
    /**
     * Scale of the main content when the drawer is fully open: 0.8 means 80% size, so the content
     * shrinks by at most 1 - 0.8 = 0.2.
     */
    private static final float END_SCALE = 0.8f;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_main);

        initViews();
        // This must be set before any listener runs, because the helpers and lambdas all pass
        // activity.
        activity = this;
        // handInsets needs mainContent and navigationView from initViews.
        handInsets();
        // setupDrawer uses drawerLayout and mainContent; if the layout lacks drawer_layout,
        // drawerLayout is null and this call throws.
        setupDrawer();
        setupNavigation();

        // The banner is requested only when Constant reports a network; otherwise bannerSpace and
        // adReplace keep their layout state.
        if (Constant.isNetworkAvailable(activity))
            AdsUtility.loadLargeBanner(activity, bannerSpace, adReplace);

        // Wallpapers, help and install open other activities; rate, social and store call Constant
        // helpers.
        wallsBtn.setOnClickListener(v -> openWallpapers(v));
        helpBtn.setOnClickListener(v -> openHow(v));
        installBtn.setOnClickListener(v -> openThemes(v));
        rateBtn.setOnClickListener(v -> rateApp(v));
        facebookBtn.setOnClickListener(v -> openFacebook(v));
        storeBtn.setOnClickListener(v -> openDevPage(v));

        // Registered with this activity as lifecycle owner and enabled from the start, so it
        // intercepts every back press and the system never finishes the activity on back by
        // itself.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    show_exit();
                }
            }
        });

    }
    private void initViews() {

        mainContent = findViewById(R.id.content_view);
        wallsBtn      = findViewById(R.id.wallpaper_btn);
        helpBtn       = findViewById(R.id.help_btn);
        installBtn    = findViewById(R.id.install_btn);
        rateBtn       = findViewById(R.id.rate_btn);
        storeBtn      = findViewById(R.id.more_btn);
        bannerSpace   = findViewById(R.id.adView1);
        drawerLayout  = findViewById(R.id.drawer_layout);
        facebookBtn   = findViewById(R.id.social_btn);
        adReplace     = findViewById(R.id.ad_replace);
        navigationView = findViewById(R.id.navigation_menu);
    }
    private void handInsets() {

        // Handle insets for main content
        ViewCompat.setOnApplyWindowInsetsListener(mainContent, ActivityMain::padAllSides);

        // Handle insets for navigation view
        ViewCompat.setOnApplyWindowInsetsListener(navigationView, ActivityMain::padTopBottom);
    }
    /**
     * Returns CONSUMED, so views inside mainContent get no further insets.
     */
    static WindowInsetsCompat padAllSides(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Left and right padding stay 0 because only the bars above and below matter here; insets are
     * returned unchanged so children of navigationView still receive them.
     */
    static WindowInsetsCompat padTopBottom(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(0, bars.top, 0, bars.bottom);
        return insets;
    }
    void openWallpapers(View view) {
        Intent intent = new Intent(activity, ActivityWallpaper.class);
        startActivity(intent);
    }
    void openHow(View view) {
        Intent intent = new Intent(activity, ActivityHow.class);
        startActivity(intent);
    }
    void openThemes(View view) {
        Intent intent = new Intent(activity, ActivityTheme.class);
        startActivity(intent);
    }
    void rateApp(View view) {
        Constant.ratingApp(activity);
    }
    void openFacebook(View view) {Constant.openFacebookPage(activity);
    }
    void openDevPage(View view) {
        Constant.devPage(activity);
    }
    private void setupDrawer() {
        // The same app_name string serves as both the open and the close description; syncState
        // makes the toggle icon match the drawer's current state.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout,
                R.string.app_name, R.string.app_name
        );
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Home-as-up shows the toggle icon, whose clicks reach onOptionsItemSelected at the
            // end of the class.
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Scale main content
                float diffScaledOffset = slideOffset * (1 - END_SCALE);
                // slideOffset runs from 0 (closed) to 1 (open); at 0.5, diffScaledOffset is 0.5 *
                // 0.2 = 0.1 and the scale is 0.9; at 1 the scale is 0.8.
                float offsetScale = 1 - diffScaledOffset;
                mainContent.setScaleX(offsetScale);
                mainContent.setScaleY(offsetScale);

                // Translate main content
                float xOffset = drawerView.getWidth() * slideOffset;
                // Scaling about the default center pivot moves the left edge right by width * diff
                // / 2, so that amount is subtracted to keep the content's left edge at the drawer
                // edge; with a 300 px drawer, 1000 px content and offset 0.5: 150 - 1000 * 0.1 / 2
                // = 100.
                float xOffsetDiff = mainContent.getWidth() * diffScaledOffset / 2;
                float xTranslation = xOffset - xOffsetDiff;
                mainContent.setTranslationX(xTranslation);
            }
        });
    }
    private void setupNavigation() {
        // Every branch, including unknown ids, falls through to closing the drawer and returning
        // true, which marks the item as selected.
        navigationView.setNavigationItemSelectedListener(menuItem -> {
            int itemId = menuItem.getItemId();
            if (itemId == R.id.nav_rate) {
                Constant.ratingApp(activity);
            } else if (itemId == R.id.nav_share) {
               Constant.shareApp(activity);
            } else if (itemId == R.id.nav_store) {
               Constant.devPage2(activity);
            } else if (itemId == R.id.action_privacy) {
                // startActivity throws ActivityNotFoundException when no installed app handles
                // ACTION_VIEW for the link; the catch shows a toast instead.
                try {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/policy"));
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(activity, "No browser app found.", Toast.LENGTH_SHORT).show();
                }
            } else if (itemId == R.id.nav_contact) {
                Constant.contactUs(activity);
            } else if (itemId == R.id.nav_about) {
                show_about();
            } else {
                Toast.makeText(activity, "Unknown option selected.", Toast.LENGTH_SHORT).show();
            }

            drawerLayout.closeDrawer(GravityCompat.START);
            return true;

        });
    }

    private void show_about() {
        // "N/A" stays when the package lookup throws NameNotFoundException, which the empty catch
        // swallows.
        String versionName = "N/A";
        try {
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(
                    activity.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_about);
        // Not cancelable, so back presses and outside taps leave it open; only okBtn dismisses it,
        // and the rate, mail and social cards leave it showing.
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        // getWindow can return null; the transparent background lets the layout's own shape show.
        if (window != null)
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // These views come from layout_about; a missing id gives null and throws
        // NullPointerException at the setText or setOnClickListener calls below.
        TextView app_version = dialog.findViewById(R.id.app_version);
        FloatingActionButton okBtn = dialog.findViewById(R.id.ok_btn);
        View rateCard = dialog.findViewById(R.id.rate_card);
        View mailCard = dialog.findViewById(R.id.mail_card);
        View fbCard = dialog.findViewById(R.id.fb_card);

        app_version.setText(versionName);

        okBtn.setOnClickListener(view -> dialog.dismiss());
        rateCard.setOnClickListener(v -> Constant.ratingApp(activity));
        mailCard.setOnClickListener(v -> Constant.contactUs(activity));
        fbCard.setOnClickListener(v -> Constant.openFacebookPage(activity));

        dialog.show();
    }

    /**
     * Builds a non-cancelable exit dialog with a rectangle banner when online; cancel only
     * dismisses it, and exit dismisses it and then finishes the activity.
     */
    private void show_exit() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_exit);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);

        AppCompatButton dialog_cancel_btn = dialog.findViewById(R.id.cancel_btn);
        AppCompatButton dialog_exit_btn = dialog.findViewById(R.id.add_btn);
        FrameLayout frameLayout = dialog.findViewById(R.id.adView_exit);
        TextView tv_exit = dialog.findViewById(R.id.exit_text);

        if (Constant.isNetworkAvailable(activity))
            AdsUtility.loadRectBanner(activity, frameLayout);
        tv_exit.setGravity(Gravity.CENTER);
        dialog_cancel_btn.setOnClickListener(view -> dialog.dismiss());

        dialog_exit_btn.setOnClickListener(view -> {
            // Dismissing before finish keeps the dialog's window from staying attached to the
            // finishing activity.
            dialog.dismiss();
            finish();
        });

        dialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // drawerToggle returns true for the home/toggle button and opens or closes the drawer
        // itself; any other item goes to the superclass.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
