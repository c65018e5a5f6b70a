/*
 * Click listener that casts its target to ActivityTheme and passes it with the view to a static
 * ActivityTheme handler chosen by index.
 */
package themes.emui.darkemui91;

import android.view.View;

public final class TargetClickListener implements View.OnClickListener {
    public final Object target;
    // Selects which click handler is called.
    public final int index;

    public TargetClickListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indexes other than 0 and 1 match no case, and the click does nothing.
        switch (this.index) {
            case 0:
                ActivityTheme.onVideoHelpClick((ActivityTheme) this.target, view);
                return;
            case 1:
                ActivityTheme.onHelpClick((ActivityTheme) this.target, view);
                return;
        }
    }
}
