/*
 * Shows a ringing-alarm screen over the lock screen and lets the user stop or snooze whichever
 * service launched it. onCreate first turns the screen on and lifts the keyguard. It then reads
 * the alarm data and a service name from the launch intent, listens for a local "Decline"
 * broadcast that closes the screen, and wires the two buttons. Stop halts the named service;
 * snooze first books a one-minute broadcast alarm for the matching receiver, then halts the
 * service. The bright-screen wake lock taken in onCreate and the local receiver are both given up
 * in onDestroy.
 */
package com.example.alarmclock;

import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.example.alarmclock.databinding.ActivityFullScreenIntentBinding;
import com.example.recievers.AlarmReceiver;
import com.example.recievers.SleepAndWakeupReceiver;
import com.example.services.AlarmService;
import com.example.services.SleepTimeService;

public class FullScreenIntentActivity extends AppCompatActivity {

    ActivityFullScreenIntentBinding binding;

    LocalBroadcastManager mLocalBroadcastManager;
    /**
     * Two sets of alarm fields exist because the two receivers use different extra keys: the first
     * set reads "HOUR"/"MINUTE" for the sleep-time path, the second "Hour"/"Minutes" for the alarm
     * path, while both ids come from "ID" and both names from "TITLE".
     */
    int id, hour, minute, id2, hour2, minute2;
    /**
     * serviceClass holds the "Class" extra. It is compared case-insensitively against
     * "SleepTimeService" and "AlarmService" to choose which service the buttons stop and which
     * snooze method runs.
     */
    String name, name2, serviceClass;

    // WakeLock
    PowerManager.WakeLock wakeLock;
    /**
     * Request code passed with the wake-lock permission request.
     */
    int REQUEST_PERMISSION = 10;

    /**
     * Closes this screen when a local "Decline" broadcast arrives; only that action is registered,
     * so no other action reaches this receiver.
     */
    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("Decline")) {
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first so the lock-screen and screen-on settings are applied before the content view
        // is set.
        showWhenScreenIsOff();
        super.onCreate(savedInstanceState);
        binding = ActivityFullScreenIntentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        /*
        Initialize data
         */
        id = getIntent().getIntExtra("ID", 0);
        hour = getIntent().getIntExtra("HOUR", 0);
        minute = getIntent().getIntExtra("MINUTE", 0);
        name = getIntent().getStringExtra("TITLE");
        id2 = getIntent().getIntExtra("ID", 0);
        hour2 = getIntent().getIntExtra("Hour", 0);
        minute2 = getIntent().getIntExtra("Minutes", 0);
        name2 = getIntent().getStringExtra("TITLE");
        serviceClass = getIntent().getStringExtra("Class");

        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("Decline");
        // Registered with LocalBroadcastManager, so only broadcasts sent through that same manager
        // inside this process arrive; onDestroy unregisters it.
        mLocalBroadcastManager.registerReceiver(mBroadcastReceiver, mIntentFilter);

        binding.stopBtn.setOnClickListener(view -> {
            if (serviceClass.equalsIgnoreCase("SleepTimeService")) {
                Intent intent = new Intent(FullScreenIntentActivity.this, SleepTimeService.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                stopService(intent);
            } else if (serviceClass.equalsIgnoreCase("AlarmService")) {
                Intent intent = new Intent(FullScreenIntentActivity.this, AlarmService.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                stopService(intent);
            }
            // finishAffinity closes this activity and the activities below it in the task that
            // share its affinity, so stopping the alarm does not drop the user back into the app.
            finishAffinity();
        });
        // Snooze schedules the follow-up alarm first and only then stops the ringing service; if
        // serviceClass matches neither name, nothing is scheduled or stopped and the screen just
        // closes.
        binding.snoozeBtn.setOnClickListener(view -> {
            if (serviceClass.equalsIgnoreCase("SleepTimeService")) {
                scheduleSnoozeAlarm();
                stopService(new Intent(FullScreenIntentActivity.this, SleepTimeService.class));
            } else if (serviceClass.equalsIgnoreCase("AlarmService")) {
                scheduleSnoozeAlarmTwo();
                stopService(new Intent(FullScreenIntentActivity.this, AlarmService.class).putExtra("stopService", true));
            }
            finishAffinity();
        });
        // WAKE_LOCK is a normal permission granted at install when declared in the manifest. When
        // the check fails, only a request is made and no lock is taken here, leaving wakeLock
        // null, which onDestroy checks for.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WAKE_LOCK) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WAKE_LOCK}, REQUEST_PERMISSION);
        } else {
            acquireWakeLock();
        }
    }

    private void acquireWakeLock() {
        Log.d("TAG", "acquireWakeLock: ");
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // SCREEN_BRIGHT_WAKE_LOCK keeps the screen fully bright, and ACQUIRE_CAUSES_WAKEUP turns
        // it on at acquire time; acquire() has no timeout, so the lock is held until onDestroy
        // releases it.
        wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "MyWakeLockTag");
        wakeLock.acquire();
    }

    /**
     * On API 27 and newer the activity methods replace the window flags used on older versions;
     * requestDismissKeyguard is given no callback, so the outcome of dismissing the lock screen is
     * not observed.
     */
    public void showWhenScreenIsOff() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            if (keyguardManager != null) {
                keyguardManager.requestDismissKeyguard(this, null);
            }
        } else {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
    }

    public void scheduleSnoozeAlarm() {
        // Create an intent for the SleepAndWakeupReceiver
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(this, SleepAndWakeupReceiver.class);
        alarmIntent.putExtra("TITLE", "Snooze Alarm for " + name);
        alarmIntent.putExtra("HOUR", hour); // Set the hour for the snoozed alarm
        alarmIntent.putExtra("MINUTE", minute); // Set the minute for the snoozed alarm

        // Create a pending intent that will trigger when the alarm goes off
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, id, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Set the alarm to go off 1 minute from now
        long alarmTimeInMillis = System.currentTimeMillis() + (60 * 1000);
        // 60 * 1000 = 60,000 ms, so a snooze at 07:00:20 fires at 07:01:20. The HOUR and MINUTE
        // extras still carry the original alarm's time, not the snooze time. Because the request
        // code is id, snoozing the same alarm again yields an equal PendingIntent, and setExact
        // replaces the earlier alarm instead of adding a second one.
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmTimeInMillis, pendingIntent);
    }

    /**
     * Works like scheduleSnoozeAlarm but targets AlarmReceiver, using id2, name2 and the
     * "Hour"/"Minutes" keys that the alarm path reads.
     */
    public void scheduleSnoozeAlarmTwo() {
        // Create an intent for the AlarmReceiver
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(this, AlarmReceiver.class);
        alarmIntent.putExtra("TITLE", "Snooze Alarm for " + name2);
        alarmIntent.putExtra("Hour", hour2); // Set the hour for the snoozed alarm
        alarmIntent.putExtra("Minutes", minute2); // Set the minute for the snoozed alarm

        // Create a pending intent that will trigger when the alarm goes off
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, id2, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Set the alarm to go off 1 minute from now
        long alarmTimeInMillis = System.currentTimeMillis() + (60 * 1000);
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarmTimeInMillis, pendingIntent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; the wake lock is released only if
        // acquireWakeLock ran.
        mLocalBroadcastManager.unregisterReceiver(mBroadcastReceiver);
        if (wakeLock != null) {
            wakeLock.release();
        }
    }
}
