/*
 * Passes its ActivityWallpaperFull and the clicked view to a static handler on that class chosen
 * by index: 0 goes to onSetClick, 1 to onShareClick, and any other value to onSaveClick.
 */
package themes.emui.darkemui91;

import android.view.View;

public final class WallpaperFullClickListener implements View.OnClickListener {
    /**
     * The handlers are static, so this activity is passed to them as an argument rather than used
     * as the call target.
     */
    public final ActivityWallpaperFull activity;
    // Selects which click handler is called.
    public final int index;

    public WallpaperFullClickListener(ActivityWallpaperFull activityWallpaperFull, int index) {
        this.index = index;
        this.activity = activityWallpaperFull;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ActivityWallpaperFull.onSetClick(this.activity, view);
                return;
            case 1:
                ActivityWallpaperFull.onShareClick(this.activity, view);
                return;
            default:
                ActivityWallpaperFull.onSaveClick(this.activity, view);
                return;
        }
    }
}
