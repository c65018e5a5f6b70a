/*
 * Click listener bound to one dialog whose index picks the action: some indexes only dismiss the
 * dialog, while others pass the dialog and clicked view to ActivityTheme.dismissDialog.
 */
package themes.emui.darkemui91;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    // Selects which click handler is called.
    public final int index;

    public DialogClickListener(Dialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indexes 0 to 3 are explicit; every other value, including negatives, reaches the
        // ActivityTheme handler.
        switch (this.index) {
            // Indexes 0, 1 and 2 behave identically: a plain dismiss with no further handler.
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            case 2:
                this.dialog.dismiss();
                return;
            // Index 3 takes the same path as the default branch.
            case 3:
                ActivityTheme.dismissDialog(this.dialog, view);
                return;
            default:
                ActivityTheme.dismissDialog(this.dialog, view);
                return;
        }
    }
}
