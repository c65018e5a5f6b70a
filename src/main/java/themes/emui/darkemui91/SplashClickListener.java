/*
 * Forwards splash-screen clicks to the bound ActivitySplash by index: 0 goes to onNextClicked, 1
 * to onBackClicked, and anything else to launchMainScreen.
 */
package themes.emui.darkemui91;

import android.view.View;

public final class SplashClickListener implements View.OnClickListener {
    public final ActivitySplash activity;
    // Selects which click handler is called.
    public final int index;

    public SplashClickListener(ActivitySplash activitySplash, int index) {
        this.index = index;
        this.activity = activitySplash;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.activity.onNextClicked();
                return;
            case 1:
                this.activity.onBackClicked();
                return;
            // Any index other than 0 or 1, negatives included, ends here, so every instance reacts
            // to a click.
            default:
                this.activity.launchMainScreen();
                return;
        }
    }
}
