package platform;

import android.app.NotificationManager;

/**
 * The fixed values of the push messages' notification channel, and the step the service takes
 * before it makes the channel.
 */
public final class ChannelSupport {
    public static final String CHANNEL_ID = "default";
    public static final String NAME = "Notifications";
    public static final String DESCRIPTION = "Messages from Sticky Notes";
    public static final int IMPORTANCE = NotificationManager.IMPORTANCE_HIGH;

    /** Channels need nothing set up before they are made: the channel carries all its settings. */
    public static void prepare() {
    }
}
