package themes.emui.darkemui91;

import android.view.View;

/**
 * Routes clicks on the main screen to one static ActivityMain handler, passing the bound activity
 * along with the clicked view.
 */
public final class MainClickListener implements View.OnClickListener {
    public final ActivityMain activity;
    // Selects which click handler is called.
    public final int index;

    public MainClickListener(ActivityMain activityMain, int i) {
        this.index = i;
        this.activity = activityMain;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 8 and any other unmatched value open the developer page, so a new case must be
        // added before the default, not after.
        switch (this.index) {
            case 0:
                ActivityMain.aboutRateClicked(this.activity, view);
                return;
            case 1:
                ActivityMain.contactClicked(this.activity, view);
                return;
            case 2:
                ActivityMain.aboutFacebookClicked(this.activity, view);
                return;
            case 3:
                ActivityMain.wallpaperClicked(this.activity, view);
                return;
            case 4:
                ActivityMain.installClicked(this.activity, view);
                return;
            case 5:
                ActivityMain.howClicked(this.activity, view);
                return;
            case 6:
                ActivityMain.rateClicked(this.activity, view);
                return;
            case 7:
                ActivityMain.facebookClicked(this.activity, view);
                return;
            default:
                ActivityMain.devPageClicked(this.activity, view);
                return;
        }
    }
}
