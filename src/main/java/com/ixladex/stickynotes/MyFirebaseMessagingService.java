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

import messaging.ActivityContext;
import messaging.MessageNotification;

import java.io.IOException;
import java.net.URL;

import channels.ChannelSetup;

import collection.ArrayMap;
import collection.SimpleArrayMap;

import params.BillingResultCallback;

import platform.ChannelSupport;

import notifications.NotificationBuilder;
import notifications.PictureStyle;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * This is an instance field, so counting starts again at 0 whenever a new service instance is
     * created.
     */
    public int notificationCount = 0;

    @Override
    public final void onMessageReceived(ActivityContext activityContext) {
        MessageNotification notification = activityContext.notification;
        Bundle extras = activityContext.bundle;
        // A notification is built from the extras only when none came attached and the extras mark
        // one.
        if (notification == null && BillingResultCallback.isNotification(extras)) {
            BillingResultCallback params = new BillingResultCallback(extras);
            activityContext.notification = new MessageNotification(params);
        }
        notification = activityContext.notification;
        // The data map is built once and cached on activityContext. Non-string values are dropped.
        if (activityContext.data == null) {
            // Keep only the custom string entries, skipping keys reserved by the messaging service
            ArrayMap map = new ArrayMap();
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    String text = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        map.put(key, text);
                    }
                }
            }
            activityContext.data = map;
        }
        SimpleArrayMap data = activityContext.data;
        Log.d("FROM", extras.getString("from"));
        if (notification != null) {
            Bundle bundle = new Bundle();
            bundle.putString("picture", (String) data.getOrDefault("picture", null));
            Intent intent = new Intent(this, Splash.class);
            intent.putExtras(bundle);
            PendingIntent pendingIntent;
            // From Android 12 a PendingIntent must declare its mutability. With request code 0 and
            // FLAG_UPDATE_CURRENT, each message overwrites the extras of the earlier intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            String CHANNEL_ID = "default";
            Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationBuilder builder = new NotificationBuilder(this, CHANNEL_ID);
            builder.contentTitle = NotificationBuilder.limitLength(notification.title);
            builder.contentText = NotificationBuilder.limitLength(notification.body);
            builder.setAutoCancel(true);
            builder.setSound(defaultUri);
            builder.contentIntent = pendingIntent;
            builder.contentInfo = NotificationBuilder.limitLength("Hello");
            builder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                    R.mipmap.ic_launcher_round));
            Notification n = builder.notification;
            n.ledARGB = Color.RED;
            n.ledOnMS = 1000;
            n.ledOffMS = 300;
            // These LED and vibration settings apply only below Android O. From O on, the channel
            // created below governs them.
            n.flags = ((n.flags & ~Notification.FLAG_SHOW_LIGHTS) | Notification.FLAG_SHOW_LIGHTS);
            n.defaults = Notification.DEFAULT_VIBRATE;
            // For example, the third message handled by this instance shows number 3.
            notificationCount++;
            builder.number = notificationCount;
            n.icon = R.mipmap.ic_launcher_round;
            // The image is fetched synchronously before posting. A malformed URL or failed
            // download is an IOException, so the notification still goes out without a picture. An
            // undecodable image still sets the style, with a null picture.
            try {
                String imageUrl = (String) data.getOrDefault("picture", null);
                if (imageUrl != null && !"".equals(imageUrl)) {
                    URL url = new URL(imageUrl);
                    Bitmap bitmap = BitmapFactory.decodeStream(url.openConnection().getInputStream());
                    PictureStyle style = new PictureStyle();
                    IconCompat picture = null;
                    if (bitmap != null) {
                        picture = new IconCompat(1);
                        picture.mObj1 = bitmap;
                    }
                    style.picture = picture;
                    style.summaryText = NotificationBuilder.limitLength(notification.body);
                    style.summaryTextSet = true;
                    builder.setStyle(style);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ChannelSupport.prepare();
                NotificationChannel mChannel = ChannelSetup.newChannel();
                ChannelSetup.enableLights(mChannel);
                ChannelSetup.setLightColor(mChannel);
                ChannelSetup.enableVibration(mChannel);
                ChannelSetup.setDescription(mChannel);
                ChannelSetup.setShowBadge(mChannel);
                ChannelSetup.setLockscreenVisibility(mChannel);
                // Durations are in ms, alternating wait and vibrate: wait 100, vibrate 200, wait
                // 300, vibrate 400, wait 500.
                mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});

                // The channel is recreated on every message. Once a channel exists, Android keeps
                // its earlier behaviour settings.
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(mChannel);
                }
            }

            if (notificationManager != null) {
                // The fixed ID 0 makes each new notification replace the previous one instead of
                // stacking.
                notificationManager.notify(0, builder.build());
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
        Log.d("MyFirebaseMessaging_1", "Refreshed token received");
    }
}
