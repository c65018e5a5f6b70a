/*
 * Acts as both a window-insets listener and a consent-update failure listener. For insets, the
 * index routes the call to a static helper on one of the activity classes. That helper's return
 * value becomes the insets this listener hands back to the view dispatch.
 */
package themes.emui.darkemui91;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class InsetsDispatchListener implements OnApplyWindowInsetsListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    // Selects which activity's insets handler is called.
    public final int index;

    /**
     * The index is fixed at construction, so a given instance always dispatches to the same
     * helper.
     */
    public InsetsDispatchListener(int index) {
        this.index = index;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.index) {
            // Indexes 0, 1 and 4 share ActivityHow.padSystemBars, and 6 and 7 share
            // ActivityTheme.applyWindowInsets.
            case 0:
                return ActivityHow.padSystemBars(view, windowInsetsCompat);
            case 1:
                return ActivityHow.padSystemBars(view, windowInsetsCompat);
            case 2:
                return ActivityMain.padAllSides(view, windowInsetsCompat);
            case 3:
                return ActivityMain.padTopBottom(view, windowInsetsCompat);
            case 4:
                return ActivityHow.padSystemBars(view, windowInsetsCompat);
            case 6:
                return ActivityTheme.applyWindowInsets(view, windowInsetsCompat);
            case 7:
                return ActivityTheme.applyWindowInsets(view, windowInsetsCompat);
            case 8:
                return ActivityWallpaper.applyWindowInsets(view, windowInsetsCompat);
            // Index 5 has no case, so it reaches ActivityWallpaperFull.applyInsets here, as do 9
            // and any negative value.
            default:
                return ActivityWallpaperFull.applyInsets(view, windowInsetsCompat);
        }
    }

    /**
     * Consent failures are ignored regardless of the index value.
     */
    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public final void onConsentInfoUpdateFailure(FormError formError) {
        // The splash starts nothing after a failed update, as its own failure listener does.
    }
}
