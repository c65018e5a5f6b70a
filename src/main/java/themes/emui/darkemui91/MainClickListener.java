/*
 * Holds an ActivityMain and dispatches clicks by index. Low indexes call static Constant helpers,
 * while higher ones call the activity's own methods with the view.
 */
package themes.emui.darkemui91;

import android.view.View;

/**
 * Routes clicks on the main screen to one ActivityMain or Constant handler, passing the bound
 * activity along.
 */
public final class MainClickListener implements View.OnClickListener {
    public final ActivityMain activity;
    // Selects which click handler is called.
    public final int index;

    public MainClickListener(ActivityMain activityMain, int index) {
        this.index = index;
        this.activity = activityMain;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            // Indexes 0 to 2 pass only the activity, and the clicked view is dropped.
            case 0:
                Constant.ratingApp(this.activity);
                return;
            case 1:
                Constant.contactUs(this.activity);
                return;
            case 2:
                Constant.openFacebookPage(this.activity);
                return;
            // Indexes 3 to 7 call instance methods on the bound activity and hand it the view.
            case 3:
                this.activity.openWallpapers(view);
                return;
            case 4:
                this.activity.openThemes(view);
                return;
            case 5:
                this.activity.openHow(view);
                return;
            case 6:
                this.activity.rateApp(view);
                return;
            case 7:
                this.activity.openFacebook(view);
                return;
            // Index 8 and any other unlisted value, negatives included, call openDevPage.
            default:
                this.activity.openDevPage(view);
                return;
        }
    }
}
