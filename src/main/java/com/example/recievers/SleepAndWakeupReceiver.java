/*
 * Handles sleep and wake-up alarm broadcasts. After boot it reschedules pairs from the
 * SleepAndWakeup database; otherwise it decides whether the alarm fires now. Firing sends a stop
 * request to any running SleepTimeService and AlarmService, then starts SleepTimeService with the
 * alarm's title, time, id and all seven weekday flags. A one-shot alarm is started directly, and
 * any alarm, recurring or not, is also started when today's weekday flag is set.
 * SnoozeOrCancelReceiver reads and writes its extras through these constants.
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

import com.example.database.SleepAndWakeup;
import com.example.database.SleepAndWakeupDatabase;
import com.example.services.AlarmService;
import com.example.services.SleepTimeService;

import java.util.Calendar;

public class SleepAndWakeupReceiver extends BroadcastReceiver {
    /**
     * ID and TITLE use the same strings as AlarmReceiver's keys, but HOUR and MINUTE are "HOUR"
     * and "MINUTE", so an intent built with AlarmReceiver's time keys reads here as 0.
     */
    public static final String ID = "ID";
    public static final String TITLE = "TITLE";
    public static final String HOUR = "HOUR";
    public static final String MINUTE = "MINUTE";
    public static final String RECURRING = "RECURRING";
    /**
     * This is the same key string as TITLE, so a value put under ALARM_TYPE is what TITLE reads,
     * and whichever put comes last wins.
     */
    public static final String ALARM_TYPE = "TITLE";

    /**
     * These boolean day flags decide alarmIsToday, and startAlarmService forwards all seven so
     * SleepTimeService also receives the schedule.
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
        Log.d("Hello", "Alarm Reciever: " + intent.getIntExtra(ID, 0));
        // Respond to phone REBOOT
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            Toast.makeText(context, String.format("Alarm Reboot"), Toast.LENGTH_SHORT).show();
            startRescheduleAlarmsService(context);
        } else {
            Toast.makeText(context, String.format("Alarm Received"), Toast.LENGTH_SHORT).show();
            // A missing RECURRING reads as false, so such an intent counts as one-shot and is
            // started here.
            if (!intent.getBooleanExtra(RECURRING, false)) {
                Log.d("Hello", "onReceive:if ");
                startAlarmService(context, intent);

            }
            // This check runs whatever RECURRING holds. Example: an alarm with only FRIDAY true
            // starts the service on a Friday and does nothing on any other day.
            if (alarmIsToday(intent)) {
                Log.d("Hello", "onReceive:else ");
                startAlarmService(context, intent);
            }

        }

    }

    /**
     * Finds the current weekday in the default time zone and returns the boolean extra under that
     * day's key, with a missing flag counting as false. Example: on a Tuesday, TUESDAY true gives
     * true, and SUNDAY true alone gives false.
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
     * The order here is SleepTimeService first, then AlarmService. Each running instance receives
     * an intent with stops set to true before the new SleepTimeService start is issued.
     */
    private void startAlarmService(Context context, Intent intent) {

        String serviceName2 = SleepTimeService.class.getName();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE removes the limit on how many running services are listed.
        for (ActivityManager.RunningServiceInfo runningServiceInfo : activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceName2.equals(runningServiceInfo.service.getClassName())) {
                // Service already running. Stop it.
                Intent intent2 = new Intent(context, SleepTimeService.class);
                intent2.putExtra("stops", true);
                // On API 26 and later, a start from the background has to use
                // startForegroundService, and the service must then call startForeground.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent2);
                } else {
                    context.startService(intent2);
                }
                // The scan ends at the first match, so one request per service type is sent.
                break;
            }
        }
        String serviceName = AlarmService.class.getName();

        for (ActivityManager.RunningServiceInfo runningServiceInfo : activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceName.equals(runningServiceInfo.service.getClassName())) {
                // Service already running. Stop it.
                Intent intent2 = new Intent(context, AlarmService.class);
                intent2.putExtra("stops", true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent2);
                } else {
                    context.startService(intent2);
                }
                break;
            }
        }
        // Copies the title, hour, minute, id and weekday values across. A missing int becomes 0,
        // a missing string null and a missing day false.
        Intent intent1 = new Intent(context, SleepTimeService.class);
        intent1.putExtra(TITLE, intent.getStringExtra(TITLE));
        intent1.putExtra(HOUR, intent.getIntExtra(HOUR, 0));
        intent1.putExtra(MINUTE, intent.getIntExtra(MINUTE, 0));
        intent1.putExtra(ID, intent.getIntExtra(ID, 0));
        intent1.putExtra(TITLE, intent.getStringExtra(TITLE));
        intent1.putExtra(MONDAY, intent.getBooleanExtra(MONDAY, false));
        intent1.putExtra(TUESDAY, intent.getBooleanExtra(TUESDAY, false));
        intent1.putExtra(WEDNESDAY, intent.getBooleanExtra(WEDNESDAY, false));
        intent1.putExtra(THURSDAY, intent.getBooleanExtra(THURSDAY, false));
        intent1.putExtra(FRIDAY, intent.getBooleanExtra(FRIDAY, false));
        intent1.putExtra(SATURDAY, intent.getBooleanExtra(SATURDAY, false));
        intent1.putExtra(SUNDAY, intent.getBooleanExtra(SUNDAY, false));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent1);
        } else {
            context.startService(intent1);
        }

    }

    /**
     * Alarms do not survive a reboot: each alarm of a pair that is switched on is set again, off
     * the main thread because Room refuses main-thread queries.
     */
    private void startRescheduleAlarmsService(Context context) {
        Log.d("Hello", "startRescheduleAlarmsService:");
        new Thread(() -> {
            // A new database instance is built on the worker thread for each boot broadcast.
            SleepAndWakeupDatabase database = Room.databaseBuilder(context, SleepAndWakeupDatabase.class, "alarm_table").build();
            for (SleepAndWakeup sleepAndWakeup : database.alarmDao().getAll()) {
                // The two flags are checked separately, so one row can reschedule its first alarm,
                // its wake-up alarm, both or neither.
                if (sleepAndWakeup.isStarted()) {
                    sleepAndWakeup.schedule(context);
                }
                if (sleepAndWakeup.isStartedTwo()) {
                    sleepAndWakeup.scheduleWakeupALarm(context);
                }
            }
        }).start();
    }
}
