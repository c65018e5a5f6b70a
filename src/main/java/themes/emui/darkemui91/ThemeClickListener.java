/*
 * Passes its ActivityTheme and the clicked view to one of three static ActivityTheme handlers
 * chosen by index.
 */
package themes.emui.darkemui91;

import android.view.View;

public final class ThemeClickListener implements View.OnClickListener {
    public final ActivityTheme activity;
    // Selects which click handler is called.
    public final int index;

    public ThemeClickListener(ActivityTheme activityTheme, int index) {
        this.index = index;
        this.activity = activityTheme;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ActivityTheme.onTheme9Click(this.activity, view);
                return;
            case 1:
                ActivityTheme.onTheme10Click(this.activity, view);
                return;
            // Every index except 0 and 1, including negatives, reaches onMoreThemesClick.
            default:
                ActivityTheme.onMoreThemesClick(this.activity, view);
                return;
        }
    }
}
