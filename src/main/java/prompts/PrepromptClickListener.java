/*
 * Dialog click listener that routes each click to one of two static handlers of
 * AlertDialogPrepromptForAndroidSettings, chosen by kind: 0 goes to b and any other value goes to
 * c, each receiving the stored callback, the dialog and the clicked button index.
 */
package prompts;

import android.content.DialogInterface;

import com.onesignal.core.internal.permissions.AlertDialogPrepromptForAndroidSettings;

public final class PrepromptClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final AlertDialogPrepromptForAndroidSettings.Callback callback;

    public PrepromptClickListener(AlertDialogPrepromptForAndroidSettings.Callback callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (this.kind != 0) {
            AlertDialogPrepromptForAndroidSettings.c(this.callback, dialogInterface, i);
        } else {
            AlertDialogPrepromptForAndroidSettings.b(this.callback, dialogInterface, i);
        }
    }
}
