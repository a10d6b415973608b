/*
 * Creates the push-message notification channel and applies its settings in single-purpose static
 * steps, each taking the object newChannel returned, so a caller can apply any subset of settings
 * before the channel is used.
 */
package channels;

import android.app.Notification;
import android.app.NotificationChannel;
import android.graphics.Color;

import platform.ChannelSupport;

/** Makes the "default" channel of the push messages and gives it its settings, one call each. */
public final class ChannelSetup {

    /**
     * Id, user-visible name and importance all come from ChannelSupport; high importance lets
     * messages make sound and pop up on screen.
     */
    public static NotificationChannel newChannel() {
        return new NotificationChannel(ChannelSupport.CHANNEL_ID, ChannelSupport.NAME, ChannelSupport.IMPORTANCE);
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void setLightColor(NotificationChannel channel) {
        channel.setLightColor(Color.RED);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void setDescription(NotificationChannel channel) {
        channel.setDescription(ChannelSupport.DESCRIPTION);
    }

    public static void setShowBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    /**
     * Public visibility shows the full notification content on the lock screen.
     */
    public static void setLockscreenVisibility(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
}
