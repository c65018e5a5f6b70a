/*
 * Runs one of two deferred startup tasks chosen by index: 0 asks OneSignal for notification
 * permission, and any other value starts mobile ads through AppClass.
 */
package themes.emui.darkemui91;

import com.onesignal.Continue;
import com.onesignal.OneSignal;

public final class DelayedRunnable implements Runnable {
    // Selects which task is run.
    public final int index;

    public DelayedRunnable(int index) {
        this.index = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.index) {
            case 0:
                OneSignal.getNotifications().requestPermission(false, Continue.none());
                return;
            default:
                AppClass.initMobileAds();
                return;
        }
    }
}
