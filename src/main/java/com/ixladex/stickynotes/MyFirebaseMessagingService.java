/*
 * Receives Firebase Cloud Messaging pushes and, when a message carries a notification payload,
 * posts a system notification that opens Splash. The data payload's "picture" value travels to
 * Splash as an extra. When that value is a non-empty URL, the image is downloaded and shown as a
 * big picture. On Android O and later a channel is set up before posting.
 */
package com.ixladex.stickynotes;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import com.as.sticky.notes.notepad.widget.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.ixladex.stickynotes.Activities.Splash;

import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import channels.ChannelSetup;

import java.util.Map;

import platform.ChannelSupport;

import androidx.core.app.NotificationCompat;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Lives only in memory on this service instance; it feeds the badge number.
     */
    public int notificationCount = 0;

    @Override
    public final void onMessageReceived(RemoteMessage activityContext) {
        RemoteMessage.Notification notification = activityContext.getNotification();
        Map<String, String> data = activityContext.getData();
        Log.d("FROM", activityContext.getFrom());
        // Data-only messages have no notification payload and produce nothing beyond the log line.
        if (notification != null) {
            Bundle bundle = new Bundle();
            bundle.putString("picture", (String) data.getOrDefault("picture", null));
            Intent intent = new Intent(this, Splash.class);
            intent.putExtras(bundle);
            PendingIntent pendingIntent;
            // Android 12 and later require a mutability flag. FLAG_UPDATE_CURRENT with request
            // code 0 rewrites the extras of the one shared PendingIntent, so tapping an older
            // notification delivers the newest picture.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            // On Android O and later the notification shows only if a channel with this id exists.
            String CHANNEL_ID = "default";
            Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
            builder.setContentTitle(notification.getTitle());
            builder.setContentText(notification.getBody());
            builder.setAutoCancel(true);
            builder.setSound(defaultUri);
            builder.setContentIntent(pendingIntent);
            builder.setContentInfo("Hello");
            builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                    R.mipmap.ic_launcher_round));
            builder.setLights(Color.RED, 1000, 300);
            builder.setDefaults(Notification.DEFAULT_VIBRATE);
            // Incremented before use, so the first message shows 1.
            notificationCount++;
            builder.setNumber(notificationCount);
            builder.setSmallIcon(R.mipmap.ic_launcher_round);
            try {
                // The download runs synchronously on the calling thread. A malformed URL or
                // network failure is an IOException: it is printed and the notification still
                // posts, just without the large image.
                String imageUrl = (String) data.getOrDefault("picture", null);
                if (imageUrl != null && !"".equals(imageUrl)) {
                    URL url = new URL(imageUrl);
                    InputStream stream = url.openConnection().getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(stream);
                    stream.close();
                    NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
                    style.bigPicture(bitmap);
                    style.setSummaryText(notification.getBody());
                    builder.setStyle(style);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // createNotificationChannel is called for every message; for an id that already
            // exists, Android keeps the existing vibration and light settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ChannelSupport.prepare();
                NotificationChannel mChannel = ChannelSetup.newChannel();
                ChannelSetup.enableLights(mChannel);
                ChannelSetup.setLightColor(mChannel);
                ChannelSetup.enableVibration(mChannel);
                ChannelSetup.setDescription(mChannel);
                ChannelSetup.setShowBadge(mChannel);
                ChannelSetup.setLockscreenVisibility(mChannel);
                // Durations in milliseconds alternate off and on: wait 100, vibrate 200, wait 300,
                // vibrate 400, wait 500.
                mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});

                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(mChannel);
                }
            }

            if (notificationManager != null) {
                // The fixed id 0 makes each new notification replace the previous one rather than
                // stack.
                notificationManager.notify(0, builder.build());
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
        Log.d("MyFirebaseMessaging_1", "Refreshed token received");
    }
}
