/*
 * Click listener that hands a dialog, its activity and a flag to one of two Constant handlers,
 * with the constructor used fixing which one.
 */
package themes.emui.darkemui91;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class DialogActionListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;
    public final boolean flag;
    // Selects which Constant handler is called.
    public final int mode;

    /**
     * The argument order (Dialog, boolean, Activity) picks this overload, which sets mode 1 and
     * routes clicks to handleDialogAction.
     */
    public DialogActionListener(Dialog dialog, boolean flag, Activity activity) {
        this.mode = 1;
        this.dialog = dialog;
        this.flag = flag;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Constant.handleDialogClick(this.dialog, this.activity, this.flag, view);
                return;
            default:
                Constant.handleDialogAction(this.dialog, this.activity, this.flag, view);
                return;
        }
    }

    /**
     * The order (Dialog, Activity, boolean) sets mode 0 and routes clicks to handleDialogClick, so
     * swapping arguments changes the handler.
     */
    public DialogActionListener(Dialog dialog, Activity activity, boolean flag) {
        this.mode = 0;
        this.dialog = dialog;
        this.activity = activity;
        this.flag = flag;
    }
}
