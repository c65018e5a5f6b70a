/*
 * Shows a help screen that explains how to apply the theme by hand, with one of two panels chosen
 * by Android version and a banner ad when online. onCreate inflates the layout, fills the view
 * fields in initializeViews, then sets the text, switches the panels and loads the ad. Those later
 * steps read the fields that initializeViews sets, so it must run first. Window insets become
 * padding on the root view so content stays clear of the system bars.
 */
package themes.emui.darkemui91;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.card.MaterialCardView;

public class ActivityHow extends AppCompatActivity {
    private MaterialCardView androidDown;
    private LinearLayout androidUp;
    private TextView instructionText;

    // Pads the view by the system bar insets and consumes them.
    static WindowInsetsCompat padSystemBars(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        // Returning CONSUMED stops the insets from reaching child views, so only the root view
        // gets this padding.
        return WindowInsetsCompat.CONSUMED;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EdgeToEdge.enable lets the layout draw behind the system bars; the insets listener below
        // adds the padding that keeps content clear of them.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_how);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.activity2), ActivityHow::padSystemBars);
        // initializeViews must run before the next three steps, which dereference the fields it
        // fills; calling them earlier throws NullPointerException.
        initializeViews();
        setupActionBar();
        showInstructions();
        setupViewVisibilityBasedOnOS();
        loadAdsIfNetworkAvailable();
    }

    private void initializeViews() {
        this.androidDown = findViewById(R.id.android_down);
        this.androidUp = findViewById(R.id.android_up);
        this.instructionText = findViewById(R.id.instructions);
        // adContainerView is declared at the bottom of the class but is filled here like the other
        // fields.
        this.adContainerView = findViewById(R.id.adView2);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.activity2), ActivityHow::padSystemBars);
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when no action bar is attached; in that case these
        // settings are skipped and no up arrow is shown.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            // A transparent bar background lets the layout show through behind the bar.
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private void setupViewVisibilityBasedOnOS() {
        // From Android 11, as the instruction text says, only the manual-steps panel shows.
        boolean isAndroid11OrAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
        // Worked example: on API 30 (R) or later, androidDown is GONE and androidUp is VISIBLE; on
        // API 29 the reverse holds, so exactly one panel shows.
        this.androidDown.setVisibility(isAndroid11OrAbove ? View.GONE : View.VISIBLE);
        this.androidUp.setVisibility(isAndroid11OrAbove ? View.VISIBLE : View.GONE);
    }

    private void showInstructions() {
        // One fixed string: \n\n follows the opening sentence and \n follows each step, so the
        // TextView shows every step on its own line.
        String instructions = "Dear user, In Android-11 or above, you need to apply this theme manually using below method\n\n" +
                "1- From App Main Screen, Click on Install Theme button\n" +
                "2- In Next screen, Click on Apply Theme button\n" +
                "3- This will save/download a xyz_theme.hwt file in your Download folder\n" +
                "4- Go to File manager and browse to Download folder\n" +
                "5- Copy this .hwt file and paste in Huawei -> Themes folder\n" +
                "6- Now open Themes App from your Phone's App Drawer\n" +
                "7- Go to Me Tab, there Click on My Themes\n" +
                "8- Select this Theme and Apply It\n" +
                "Thats it.";
        this.instructionText.setText(instructions);
    }

    private void loadAdsIfNetworkAvailable() {
        // The banner is requested only when Constant.isNetworkAvailable returns true; otherwise
        // adContainerView keeps its laid-out state and AdsUtility is not called.
        if (Constant.isNetworkAvailable(this)) {
            AdsUtility.adaptiveBanner2(this, this.adContainerView);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up button closes the screen; any other item goes to the superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }

    private FrameLayout adContainerView;
}
