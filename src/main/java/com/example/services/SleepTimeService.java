/*
 * Runs a foreground alarm for the sleep-time schedule. It follows the same flow as AlarmService
 * but uses the keys "HOUR" and "MINUTE", the "Two" vibration and ringtone settings, App.channelId
 * and SnoozeOrCancelReceiver. A start with stops=true only stops the service. Any other start
 * launches a 50-second timeout thread, builds one NotificationCompat notification with
 * full-screen, cancel and snooze intents, then starts vibration and sound. Sound and vibration
 * continue until onDestroy releases them.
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
import android.os.IBinder;
import android.os.Vibrator;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.alarmclock.AlarmsActivity;
import com.example.alarmclock.App;
import com.example.alarmclock.FullScreenIntentActivity;
import com.example.alarmclock.R;
import com.example.recievers.SnoozeOrCancelReceiver;
import com.example.utils.MyAppConfig;

import java.io.IOException;

public class SleepTimeService extends Service {

    /**
     * These come from the start intent and are copied into the snooze and full-screen intents
     * under the same uppercase keys.
     */
    int hour;
    int minute;
    Ringtone ringtone;
    Uri uri;
    /**
     * Assigned only after the stop check. cancelAlarm and snoozeAlarm hand it to getBroadcast
     * while the notification is built.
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
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // This has to come before getVibrationTwo and getRingtoneTwo are read.
        MyAppConfig.initInstance(this);
        // A missing extra gives a null title and 0 for hour, minute and id.
        name = intent.getStringExtra("TITLE");
        hour = intent.getIntExtra("HOUR", 0);
        minute = intent.getIntExtra("MINUTE", 0);
        id = intent.getIntExtra("ID", 0);
        isServiceStopCalled = intent.getBooleanExtra("stops", false);
        // A stop request returns before anything starts. Any sound from an earlier start is
        // released in onDestroy once stopSelf takes effect.
        if (isServiceStopCalled) {
            Log.d("TAG", "onStartCommand: SleepTimeService Stops");
            stopForeground(true);
            stopSelf();
            return START_NOT_STICKY;
        }
        context = this;
        // Stops the alarm automatically if nobody reacts within 50 seconds
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    // Waits 50000 ms, then ends the service without user input.
                    sleep(50000);
                    stopForeground(true);
                    stopSelf();
                    // Receivers registered with LocalBroadcastManager for "Decline" learn about
                    // the timeout.
                    Intent intent1 = new Intent("Decline");
                    LocalBroadcastManager.getInstance(SleepTimeService.this).sendBroadcast(intent1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();

        // NotificationCompat's builder also runs below API level 26, where the channel id is
        // ignored. Content text is not padded, so 7 and 5 show as "7:5".
        Notification notification = new NotificationCompat.Builder(this, App.channelId)
                .setSmallIcon(R.drawable.alarm_noti_icon)
                .setContentTitle(name)
                .setContentText(hour + ":" + minute)
                .setPriority(Notification.PRIORITY_HIGH)
                .setOngoing(true)
                .setContentIntent(makePendingIntent())
                .setFullScreenIntent(fullScreenIntent(), true)

                .addAction(R.drawable.alarm_noti_icon, "Cancel", cancelAlarm())
                .addAction(R.drawable.alarm_noti_icon, "Snooze", snoozeAlarm())
                .build();


        // Reads the second vibration setting, not the one AlarmService uses.
        if (MyAppConfig.getInstance().getVibrationTwo()) {
            Log.d("TAG", "onStartCommand: " + MyAppConfig.getInstance().getVibrationTwo());
            // Vibrates 100 ms, pauses 1000 ms, and repeats from index 0 until onDestroy calls
            // cancel.
            vibrator.vibrate(new long[]{0, 100, 1000}, 0);
        }

        // Only one sound source plays. A non-empty configured path loops through MediaPlayer, and
        // an empty or unreadable one falls back to the default ringtone.
        if (!MyAppConfig.getInstance().getRingtoneTwo().equalsIgnoreCase("")) {
            Log.d("TAG", "ringtone: ");
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(MyAppConfig.getInstance().getRingtoneTwo());
                // An IOException from setDataSource or prepare releases the player and sets it to
                // null, so the default ringtone plays instead.
                mediaPlayer.prepare();
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
                mediaPlayer.release();
                mediaPlayer = null;
            }

        }


        // Plays the default ringtone when no path is configured or when MediaPlayer setup failed.
        if (MyAppConfig.getInstance().getRingtoneTwo().equalsIgnoreCase("") || mediaPlayer == null) {
            uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            ringtone = RingtoneManager.getRingtone(getApplicationContext(), uri);
            // Guards against getRingtone returning null.
            if (ringtone != null) {
                ringtone.play();
            }


        }

        // Uses foreground notification id 1, which AlarmService also uses.
        startForeground(1, notification);
        return START_NOT_STICKY;
    }


    /**
     * Opens AlarmsActivity when the notification body is tapped.
     */
    public PendingIntent makePendingIntent() {
        Intent notificationIntent = new Intent(this, AlarmsActivity.class);
        return PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    /**
     * Sends "cancel" with no extras to SnoozeOrCancelReceiver. The different action keeps it from
     * colliding with the snooze PendingIntent, which also uses request code 0.
     */
    public PendingIntent cancelAlarm() {
        final Intent backIntentAction = new Intent(this, SnoozeOrCancelReceiver.class);
        backIntentAction.setAction("cancel");
        backIntentAction.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return PendingIntent.getBroadcast(context, 0, backIntentAction, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    /**
     * Gives SnoozeOrCancelReceiver the id, title, hour and minute under the keys this service
     * reads.
     */
    public PendingIntent snoozeAlarm() {
        final Intent backIntentAction = new Intent(this, SnoozeOrCancelReceiver.class);
        backIntentAction.putExtra("ID", id);
        backIntentAction.putExtra("TITLE", name);
        backIntentAction.putExtra("HOUR", hour);
        backIntentAction.putExtra("MINUTE", minute);
        backIntentAction.setAction("snooze");
        backIntentAction.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return PendingIntent.getBroadcast(context, 0, backIntentAction, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }


    /**
     * Sets "Class" to "SleepTimeService" so FullScreenIntentActivity can tell this source apart
     * from AlarmService, whose time keys differ. It uses CLEAR_TOP and SINGLE_TOP flags.
     */
    public PendingIntent fullScreenIntent() {
        Intent fullScreenIntent = new Intent(this, FullScreenIntentActivity.class);
        fullScreenIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        fullScreenIntent.putExtra("Class", "SleepTimeService");
        fullScreenIntent.putExtra("ID", id);
        fullScreenIntent.putExtra("TITLE", name);
        fullScreenIntent.putExtra("HOUR", hour);
        fullScreenIntent.putExtra("MINUTE", minute);
        return PendingIntent.getActivity(this, 0,
                fullScreenIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

    }


    /**
     * Releases the vibrator, ringtone and player only when each exists. This is what silences the
     * alarm after stopSelf.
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


}
