/*
 * Checks NotificationChannels' factory and setter helpers against the framework's channel classes.
 * It covers the id, name and importance that each factory sets, setting and clearing sound,
 * enabling lights and vibration, and comparing durations with zero by sign. Each test builds its
 * own objects, so the tests share no state.
 */
package notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Robolectric supplies working NotificationChannel and NotificationChannelGroup classes, which
 * plain JVM tests would only see as stubs.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationChannelsTest {

    @Test
    public void buildsChannelsAndGroups() {
        NotificationChannel channel = NotificationChannels.createChannel(NotificationManager.IMPORTANCE_HIGH, "news", "News");
        assertEquals("news", channel.getId());
        assertEquals("News", channel.getName());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());

        NotificationChannelGroup group = NotificationChannels.createChannelGroup("group", "Group");
        assertEquals("group", group.getId());
        assertEquals("Group", group.getName());

        // The fallback channel must have this fixed id, the name "Miscellaneous" and default
        // importance. The restored channel below is checked the same way, with low importance.
        NotificationChannel fallback = NotificationChannels.createFallbackChannel();
        assertEquals("fcm_fallback_notification_channel", fallback.getId());
        assertEquals("Miscellaneous", fallback.getName());
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, fallback.getImportance());

        NotificationChannel restored = NotificationChannels.createRestoredChannel();
        assertEquals("restored_OS_notifications", restored.getId());
        assertEquals("Restored", restored.getName());
        assertEquals(NotificationManager.IMPORTANCE_LOW, restored.getImportance());
    }

    @Test
    public void setsSoundLightsAndVibration() {
        NotificationChannel channel = NotificationChannels.createChannel(NotificationManager.IMPORTANCE_DEFAULT, "id", "Name");
        Uri sound = Uri.parse("content://sounds/1");
        NotificationChannels.setChannelSound(channel, sound);
        assertEquals(sound, channel.getSound());
        // Once a sound has been set, disableSound is expected to leave getSound() null.
        NotificationChannels.disableSound(channel);
        assertNull(channel.getSound());
        NotificationChannels.enableLights(channel);
        assertTrue(channel.shouldShowLights());
        NotificationChannels.enableVibration(channel);
        assertTrue(channel.shouldVibrate());
    }

    @Test
    public void comparesDurationsToZero() {
        // millisDuration must be exactly one millisecond, and that duration must compare above
        // zero.
        assertEquals(Duration.ofMillis(1), NotificationChannels.millisDuration());
        assertTrue(NotificationChannels.compareToZero(NotificationChannels.millisDuration()) > 0);
        assertEquals(0, NotificationChannels.compareToZero(Duration.ZERO));
        // Nonzero results are checked only by sign, while Duration.ZERO must give exactly 0; -3
        // seconds must come out negative.
        assertTrue(NotificationChannels.compareToZero(Duration.ofSeconds(-3)) < 0);
    }
}
