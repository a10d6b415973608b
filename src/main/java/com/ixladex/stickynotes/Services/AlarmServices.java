/*
 * Started service that, on each start command, plays its part through a repeating timer task and
 * keeps itself in the foreground with a notification that opens NotificatoinClicked when tapped.
 * onCreate prepares a shared MediaPlayer once per service instance, onStartCommand replaces the
 * timer and posts the notification, and onDestroy signals the tasks through isRunning and cancels
 * the timer.
 */
package com.ixladex.stickynotes.Services;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import com.as.sticky.notes.notepad.widget.R;
import com.ixladex.stickynotes.Activities.NotificatoinClicked;

import java.util.Timer;

import alarms.AlarmTimerTask;

import androidx.core.app.NotificationCompat;

/**
 * Foreground service. Each start command replaces the Timer and posts the notification.
 */
public class AlarmServices extends Service {

    /**
     * Static, so code outside the service can reach the player; each onCreate of a new service
     * instance replaces it.
     */
    public static MediaPlayer mediaPlayer;
    public boolean isRunning = true;
    public Timer timer;

    public AlarmServices() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only used through start commands.
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // The sound comes from the raw resource R.raw.sound; creation happens once per service
        // instance, not on each start command.
        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.sound);

    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A service already running keeps one timer: the earlier one is cancelled.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // The first run comes after a 1000 ms delay, then every 1000 ms, on the Timer's own
        // background thread rather than the main thread.
        timer.schedule(new AlarmTimerTask(this), 1000, 1000);

        // Notification channels exist only from API 26; on older versions the channel id given to
        // the builder is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Foreground Service Channel";
            String description = "Service Channel";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            @SuppressLint("WrongConstant") NotificationChannel channel = new NotificationChannel("ForegroundServiceChannel", name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // Creating a channel that already exists with the same id does not add a second one,
            // so this is safe to repeat on every start command.
            notificationManager.createNotificationChannel(channel);
        }


        //set pending intent
        Intent notificationIntent = new Intent(this, NotificatoinClicked.class);
        // Recent Android versions require a PendingIntent to state whether it is mutable; this one
        // cannot be changed by the receiver.
        int pendingFlags = PendingIntent.FLAG_IMMUTABLE;

        PendingIntent pendingIntent =
                PendingIntent.getActivity(this, 0, notificationIntent, pendingFlags);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "ForegroundServiceChannel");

        builder.setContentTitle("Sticky Notes");
        builder.setContentText("Reminder For Sticky Notes");
        builder.setSmallIcon(R.drawable.ic_baseline_cancel_24);
        builder.setContentIntent(pendingIntent);

        Notification notification = builder.build();
        // Reusing id 1 on later start commands updates the same notification instead of posting
        // another one.
        startForeground(1, notification);

        Log.d("hello", "here");
        Toast.makeText(getApplicationContext(), "Hello Services", Toast.LENGTH_SHORT).show();
  // If the system kills the service, it is not restarted until a new start command arrives.
  return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer tasks see this and stop, and the timer's thread ends.
        isRunning = false;
        timer.cancel();
    }
}
