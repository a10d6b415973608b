/*
 * Drives the app's Firebase messaging service directly, with no network. The service class is
 * found through the manifest's MESSAGING_EVENT action and built by Robolectric, and RemoteMessage
 * objects are made from bundles. Posted notifications are read back through the shadow
 * NotificationManager, which covers title and body, the "default" channel, the Splash tap target
 * and the big-picture style. A message without notification fields must post nothing, and a new
 * token must be logged.
 */
package com.ixladex.stickynotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.ixladex.stickynotes.Activities.Splash;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The service the manifest names for the messaging event, created as the platform does. */
    private MyFirebaseMessagingService service() throws Exception {
        // Resolving the action scoped to this package fails the test if the manifest routes the
        // event to any class but MyFirebaseMessagingService.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().resolveService(event, 0);
        assertEquals(MyFirebaseMessagingService.class.getName(), info.serviceInfo.name);
        return (MyFirebaseMessagingService) Robolectric.buildService(
                Class.forName(info.serviceInfo.name).asSubclass(MyFirebaseMessagingService.class), event).create().get();
    }

    /** A message as the push server sends it: notification fields under gcm.notification.*. */
    private static RemoteMessage message(String title, String body, String picture) {
        // "from" is always set; the notification keys are added only when a title is given, so
        // message(null, ...) carries data only.
        Bundle bundle = new Bundle();
        bundle.putString("from", "1234");
        if (title != null) {
            bundle.putString("gcm.n.e", "1");
            bundle.putString("gcm.notification.title", title);
            bundle.putString("gcm.notification.body", body);
        }
        if (picture != null) {
            // The picture URL goes in as a plain data key, beside the notification keys and not
            // under them.
            bundle.putString("picture", picture);
        }
        return new RemoteMessage(bundle);
    }

    private List<Notification> posted() {
        // The shadow lists notifications that are currently posted, so one that replaces another
        // shows up once.
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void messageWithTitleAndBodyPostsOneNotificationThatOpensSplash() throws Exception {
        service().onMessageReceived(message("Hello", "A new note idea", null));

        assertEquals(1, posted().size());
        Notification n = posted().get(0);
        assertEquals("Hello", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("A new note idea", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The service sets the channel id, and the check below requires that channel to be created
        // too.
        assertEquals("default", n.getChannelId());
        assertNotNull(((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel("default"));
        // getSavedIntent exposes the Intent inside the PendingIntent, which must target Splash.
        Intent opens = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(Splash.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void pictureThatLoadsIsShownAndOneThatDoesNotStillPosts() throws Exception {
        File png = File.createTempFile("picture", ".png");
        // An 8x8 PNG on disk gives the service a picture URL that loads.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        MyFirebaseMessagingService service = service();

        service.onMessageReceived(message("Photo", "Look", png.toURI().toString()));
        Notification n = posted().get(0);
        assertEquals(Notification.BigPictureStyle.class.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
        // A loaded picture produces BigPictureStyle with the bitmap in the extras.
        assertNotNull(n.extras.getParcelable(Notification.EXTRA_PICTURE));

        // A URL to a file that does not exist still posts. The count stays 1, so the second
        // notification replaces the first, and it has the new text but no template.
        service.onMessageReceived(message("Photo", "Missing", new File(png.getParent(), "none.png").toURI().toString()));
        assertEquals(1, posted().size());
        n = posted().get(0);
        assertEquals("Missing", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNull(n.extras.getString(Notification.EXTRA_TEMPLATE));
    }

    @Test
    public void messageWithoutNotificationFieldsPostsNothing() throws Exception {
        // A picture alone, with no title or body, must post no notification.
        service().onMessageReceived(message(null, null, "file:/tmp/x.png"));
        assertTrue(posted().isEmpty());
    }

    @Test
    public void newTokenIsLogged() throws Exception {
        service().onNewToken("token-1");
        // The assert only needs one entry under this tag with the exact message; the token value
        // itself is not checked.
        assertTrue(ShadowLog.getLogsForTag("MyFirebaseMessaging_1").stream()
                .anyMatch(log -> log.msg.equals("Refreshed token received")));
    }
}
