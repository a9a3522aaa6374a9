/*
 * Runs a foreground alarm that rings until it is stopped. onStartCommand reads the title, hour,
 * minutes and id from the start intent, or only stops the service when the "stops" extra is true.
 * Otherwise it builds a high-priority notification, starts a 50-second timeout thread, vibrates if
 * MyAppConfig allows it, and plays either the configured sound file or the default ringtone. The
 * notification's pending intents read the fields set earlier in onStartCommand, so those fields
 * must be filled before the notification is built. onDestroy is where vibration and sound actually
 * end.
 */
package com.example.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.Vibrator;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.alarmclock.AlarmsActivity;
import com.example.alarmclock.App;
import com.example.alarmclock.FullScreenIntentActivity;
import com.example.alarmclock.R;
import com.example.recievers.SnoozeAlarmReciever;
import com.example.utils.MyAppConfig;

import java.io.IOException;

public class AlarmService extends Service {

    /**
     * Title, time and id come from the start intent, and snoozeAlarm and fullScreenIntent put them
     * back under the same keys.
     */
    int hours;
    int minutes;
    Ringtone ringtone;
    Uri uri;
    /**
     * Set in onStartCommand. cancelAlarm and snoozeAlarm pass it to getBroadcast, so they depend
     * on it having been set first.
     */
    Context context;
    String name;
    boolean isServiceStopCalled = false;
    int id;
    private MediaPlayer mediaPlayer;
    private Vibrator vibrator;

    @Override
    public void onCreate() {
        super.onCreate();
        // Fetched once per service instance. onDestroy cancels it if vibration was started.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);


    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        context = this;
        // This must run before the MyAppConfig.getInstance calls below read the vibration and
        // ringtone settings.
        MyAppConfig.initInstance(this);
        // A missing extra gives a null title and 0 for hour, minutes and id.
        name = intent.getStringExtra("TITLE");
        hours = intent.getIntExtra("Hour", 0);
        minutes = intent.getIntExtra("Minutes", 0);
        id = intent.getIntExtra("ID", 0);
        isServiceStopCalled = intent.getBooleanExtra("stops", false);
        // A stops=true start only tears the service down, with no notification, sound or thread.
        // Because START_NOT_STICKY is returned, the system does not restart the service after
        // stopping it.
        if (isServiceStopCalled) {
            Log.d("TAG", "onStartCommand: AlarmService Stops");
            stopForeground(true);
            stopSelf();
            return START_NOT_STICKY;
        }
        // An empty title becomes "Alarm". A null title is left null and goes into the notification
        // as it is.
        if (name != null) {
            if (name.equalsIgnoreCase("")) {
                name = "Alarm";
            }
        }
        Notification notification;
        // On API 26 and above the channel-based builder adds a full-screen intent. Older versions
        // get the compat builder without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification = createNotificationOreoAndAbove();
        } else {
            notification = createNotificationBelowOreo();
        }

        // Stops the alarm automatically if nobody reacts within 50 seconds
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    // Waits 50000 ms, then stops the service the same way a declined alarm would
                    // be stopped.
                    sleep(50000);
                    stopForeground(true);
                    stopSelf();
                    // The local "Decline" broadcast lets receivers in this app that listen for
                    // that action react to the timeout.
                    Intent intent1 = new Intent("Decline");
                    LocalBroadcastManager.getInstance(AlarmService.this).sendBroadcast(intent1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();

        if (MyAppConfig.getInstance().getVibration()) {
            Log.d("TAG", "onStartCommand: " + MyAppConfig.getInstance().getVibration());
            // The pattern is in ms: wait 0, vibrate 100, pause 1000. Repeat index 0 loops the
            // whole pattern until onDestroy cancels it.
            vibrator.vibrate(new long[]{0, 100, 1000}, 0);
        }

        // Only one sound source plays. A non-empty configured path loops through MediaPlayer, and
        // an empty or unreadable one falls back to the default ringtone below.
        if (!MyAppConfig.getInstance().getRingtone().equalsIgnoreCase("")) {
            Log.d("TAG", "ringtone: ");
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(MyAppConfig.getInstance().getRingtone());
                // prepare runs synchronously, so a bad path fails here. The catch releases the
                // player and sets it to null, which lets the fallback below play instead.
                mediaPlayer.prepare();
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
                mediaPlayer.release();
                mediaPlayer = null;
            }

        }

        // Covers both cases that would leave the alarm silent: no configured path, or a
        // MediaPlayer that failed to prepare.
        if (MyAppConfig.getInstance().getRingtone().equalsIgnoreCase("") || mediaPlayer == null) {
            uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            ringtone = RingtoneManager.getRingtone(getApplicationContext(), uri);
            // getRingtone can return null if the default URI does not resolve, and then only
            // vibration signals the alarm.
            if (ringtone != null) {
                ringtone.play();
            }

        }
        // Uses notification id 1, the same id SleepTimeService uses.
        startForeground(1, notification);
        return START_NOT_STICKY;
    }


    /**
     * Tapping the notification body opens AlarmsActivity.
     */
    public PendingIntent makePendingIntent() {
        Intent notificationIntent = new Intent(this, AlarmsActivity.class);
        return PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    /**
     * Sends a broadcast with action "cancel" and no extras. Its action differs from snooze's, so
     * the two PendingIntents with request code 0 stay separate. FLAG_UPDATE_CURRENT replaces the
     * extras of a matching one that already exists.
     */
    public PendingIntent cancelAlarm() {
        final Intent backIntentAction = new Intent(this, SnoozeAlarmReciever.class);
        backIntentAction.setAction("cancel");
        backIntentAction.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return PendingIntent.getBroadcast(context, 0, backIntentAction, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    /**
     * Sends this alarm's title, hour, minutes and id to SnoozeAlarmReciever under the same keys
     * onStartCommand reads.
     */
    public PendingIntent snoozeAlarm() {
        final Intent backIntentAction = new Intent(this, SnoozeAlarmReciever.class);
        backIntentAction.setAction("snooze");
        backIntentAction.putExtra("TITLE", name);
        backIntentAction.putExtra("Hour", hours);
        backIntentAction.putExtra("Minutes", minutes);
        backIntentAction.putExtra("ID", id);
        backIntentAction.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return PendingIntent.getBroadcast(context, 0, backIntentAction, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    /**
     * Opens FullScreenIntentActivity in a fresh task. The "Class" extra marks this service as the
     * source, and its keys are "Hour" and "Minutes", not SleepTimeService's "HOUR" and "MINUTE".
     */
    public PendingIntent fullScreenIntent() {
        Intent fullScreenIntent = new Intent(this, FullScreenIntentActivity.class);

        fullScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);

        fullScreenIntent.putExtra("TITLE", name);
        fullScreenIntent.putExtra("Hour", hours);
        fullScreenIntent.putExtra("Minutes", minutes);
        fullScreenIntent.putExtra("ID", id);
        fullScreenIntent.putExtra("Class", "AlarmService");
        return PendingIntent.getActivity(this, 0,
                fullScreenIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

    }

    /**
     * A stops=true start or the timeout only calls stopSelf, so this is where the sound actually
     * ends. Each resource is released only if it was created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("TAG", "onDestroy: ");
        if (vibrator != null) {
            vibrator.cancel();
        }
        if (ringtone != null) {
            ringtone.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            mediaPlayer.release();
        }


    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Uses App.channelId1, and on API 26+ the channel's importance decides how intrusive it is
     * rather than setPriority. The time is not padded, so 7 and 5 show as "7:5".
     */
    private Notification createNotificationOreoAndAbove() {
        Notification.Builder mBuilder = new Notification.Builder(this, App.channelId1)
                .setSmallIcon(R.drawable.alarm_noti_icon)
                .setContentTitle(name)
                .setContentText(hours + ":" + minutes)
                .setPriority(Notification.PRIORITY_HIGH)
                .setOngoing(true)
                .setContentIntent(makePendingIntent())
                .setFullScreenIntent(fullScreenIntent(), true)
                .addAction(R.drawable.alarm_noti_icon, "Cancel", cancelAlarm())
                .addAction(R.drawable.alarm_noti_icon, "Snooze", snoozeAlarm());

        return mBuilder.build();
    }

    /**
     * Same content as the builder above, minus the full-screen intent.
     */
    private Notification createNotificationBelowOreo() {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, App.channelId1)
                .setSmallIcon(R.drawable.alarm_noti_icon)
                .setContentTitle(name)
                .setContentText(hours + ":" + minutes)
                .setPriority(Notification.PRIORITY_HIGH)
                .setOngoing(true)
                .setContentIntent(makePendingIntent())
                .addAction(R.drawable.alarm_noti_icon, "Cancel", cancelAlarm())
                .addAction(R.drawable.alarm_noti_icon, "Snooze", snoozeAlarm());

        return mBuilder.build();
    }


}
