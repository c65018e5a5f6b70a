package notifications;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.net.Uri;

import java.time.Duration;
import java.time.temporal.ChronoUnit;

public abstract class NotificationChannels {
    /**
     * The result is negative, zero or positive as the duration is below, equal to or above zero,
     * so test its sign rather than comparing it to -1 or 1.
     */
    public static int compareToZero(Duration duration) {
        return duration.compareTo(Duration.ZERO);
    }

    public static NotificationChannel createChannel(int importance, String id, String name) {
        return new NotificationChannel(id, name, importance);
    }

    public static NotificationChannelGroup createChannelGroup(String id, String name) {
        return new NotificationChannelGroup(id, name);
    }

    public static NotificationChannel createFallbackChannel() {
        // Once a channel with this id exists, a later call cannot raise or lower its importance;
        // only the user can.
        return new NotificationChannel("fcm_fallback_notification_channel", "Miscellaneous", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createRestoredChannel() {
        // Low importance, so posts on this channel make no sound. The id must stay fixed so that
        // the existing channel is reused.
        return new NotificationChannel("restored_OS_notifications", "Restored", NotificationManager.IMPORTANCE_LOW);
    }

    public static void disableSound(NotificationChannel notificationChannel) {
        // A null sound URI makes the channel silent. It must be set before the channel is
        // registered to take effect.
        notificationChannel.setSound(null, null);
    }

    public static void enableLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(true);
    }

    public static void enableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(true);
    }

    public static Duration millisDuration() {
        return ChronoUnit.MILLIS.getDuration();
    }

    public static void setChannelSound(NotificationChannel notificationChannel, Uri uri) {
        notificationChannel.setSound(uri, null);
    }
}
