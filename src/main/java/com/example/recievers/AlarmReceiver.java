/*
 * Reacts to two kinds of broadcast: boot completed, after which saved alarms that are switched on
 * are scheduled again from the Room database, and an alarm going off. A firing alarm is passed on
 * if it is one-shot, or if it is recurring and the flag for the current weekday is set in its
 * extras. To pass it on, the receiver first sends a stop request to any running AlarmService or
 * SleepTimeService and then starts AlarmService with the alarm's title, time and id. Senders,
 * including SnoozeAlarmReciever, must use these constants as extra keys.
 */
package com.example.recievers;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.room.Room;

import com.example.database.Alarm;
import com.example.database.AlarmDatabase;
import com.example.services.AlarmService;
import com.example.services.SleepTimeService;

import java.util.Calendar;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * HOUR and MINUTES are "Hour" and "Minutes", unlike the keys in SleepAndWakeupReceiver, so
     * intents for each receiver must be built with that receiver's own constants.
     */
    public static final String WAKEUP_ID = "ID";
    public static final String TITLE = "TITLE";
    public static final String HOUR = "Hour";
    public static final String MINUTES = "Minutes";
    public static final String AMPM = "ampm";
    public static final String RECURRING = "RECURRING";

    /**
     * Each day key holds a boolean, and a missing key reads as false, so a recurring alarm with no
     * day keys never fires.
     */
    public static final String SUNDAY = "SUNDAY";
    public static final String MONDAY = "MONDAY";
    public static final String TUESDAY = "TUESDAY";
    public static final String WEDNESDAY = "WEDNESDAY";
    public static final String THURSDAY = "THURSDAY";
    public static final String FRIDAY = "FRIDAY";
    public static final String SATURDAY = "SATURDAY";


    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("Hello", "Alarm Reciever: ");
        // Respond to phone REBOOT
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            Toast.makeText(context, String.format("Alarm Reboot"), Toast.LENGTH_SHORT).show();
            startRescheduleAlarmsService(context);
        } else {
            Toast.makeText(context, String.format("Alarm Received"), Toast.LENGTH_SHORT).show();
            // A missing RECURRING reads as false, so an intent without it is treated as one-shot
            // and always started.
            if (!intent.getBooleanExtra(RECURRING, false)) {
                Log.d("Hello", "onReceive:if ");
                startAlarmService(context, intent);
            } else {
                Log.d("Hello", "onReceive:else ");
                // Example: a recurring alarm with only MONDAY true starts the service on a Monday
                // and is dropped on every other day.
                if (alarmIsToday(intent)) {
                    startAlarmService(context, intent);
                }
            }

        }

    }

    /**
     * Finds the current weekday in the default time zone and returns the boolean extra stored
     * under that day's key. Flags for other days have no effect. Example: on a Wednesday,
     * WEDNESDAY true gives true, and MONDAY true alone gives false.
     */
    private boolean alarmIsToday(Intent intent) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                Log.d("TAG", "alarmIsToday: " + intent.getBooleanExtra(MONDAY, false));
                if (intent.getBooleanExtra(MONDAY, false)) {
                    return true;
                }
                break;
            case Calendar.TUESDAY:
                if (intent.getBooleanExtra(TUESDAY, false)) {
                    return true;
                }
                break;
            case Calendar.WEDNESDAY:
                if (intent.getBooleanExtra(WEDNESDAY, false)) {
                    return true;
                }
                break;
            case Calendar.THURSDAY:
                if (intent.getBooleanExtra(THURSDAY, false)) {
                    return true;
                }
                break;
            case Calendar.FRIDAY:
                if (intent.getBooleanExtra(FRIDAY, false)) {
                    return true;
                }
                break;
            case Calendar.SATURDAY:
                if (intent.getBooleanExtra(SATURDAY, false)) {
                    return true;
                }
                break;
            case Calendar.SUNDAY:
                if (intent.getBooleanExtra(SUNDAY, false)) {
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Checks for a running AlarmService and then a running SleepTimeService. For each one found,
     * it sends an intent with stops set to true, and only after that does it issue the start for
     * the new AlarmService.
     */
    private void startAlarmService(Context context, Intent intent) {
        String serviceName = AlarmService.class.getName();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        // Integer.MAX_VALUE lifts the cap on how many running services are listed, so no running
        // instance is skipped.
        for (ActivityManager.RunningServiceInfo runningServiceInfo : activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceName.equals(runningServiceInfo.service.getClassName())) {
                // Service already running. Stop it.
                Intent intent2 = new Intent(context, AlarmService.class);
                intent2.putExtra("stops", true);
                // From API 26, a service started from the background must go through
                // startForegroundService, and that service must then call startForeground
                // promptly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent2);
                } else {
                    context.startService(intent2);
                }
                // One request per service type is enough, so the scan stops at the first match.
                break;
            }
        }
        String serviceName2 = SleepTimeService.class.getName();

        for (ActivityManager.RunningServiceInfo runningServiceInfo : activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceName2.equals(runningServiceInfo.service.getClassName())) {
                // Service already running. Stop it.
                Intent intent2 = new Intent(context, SleepTimeService.class);
                intent2.putExtra("stops", true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent2);
                } else {
                    context.startService(intent2);
                }
                break;
            }
        }
        // Only the title, hour, minutes, AMPM text and id are copied. A missing int becomes 0 and
        // a missing string becomes null. The day flags and RECURRING are not forwarded.
        Intent intent1 = new Intent(context, AlarmService.class);
        intent1.putExtra(TITLE, intent.getStringExtra(TITLE));
        intent1.putExtra(HOUR, intent.getIntExtra(HOUR,0));
        intent1.putExtra(MINUTES, intent.getIntExtra(MINUTES,0));
        intent1.putExtra(AMPM, intent.getStringExtra(AMPM));
        intent1.putExtra(WAKEUP_ID, intent.getIntExtra(WAKEUP_ID,0));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent1);
        } else {
            context.startService(intent1);
        }

    }

    /**
     * Alarms do not survive a reboot: the switched-on ones are set again, off the main thread
     * because Room refuses main-thread queries.
     */
    private void startRescheduleAlarmsService(Context context) {
        Log.d("Hello", "startRescheduleAlarmsService:");
        new Thread(() -> {
            AlarmDatabase database = Room.databaseBuilder(context, AlarmDatabase.class, "wakeup_table").build();
            for (Alarm alarm : database.wakeupDao().getAll()) {
                if (alarm.isStarted()) {
                    alarm.schedule(context);
                }
            }
        }).start();
    }
}
