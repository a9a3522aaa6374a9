/*
 * Handles cancel and snooze for SleepTimeService. Cancel stops the service; snooze books a
 * one-minute broadcast to SleepAndWakeupReceiver and then stops it. The intent's values are kept
 * in fields that scheduleSnoozeAlarm and the inner updateThread read, so onReceive must fill them
 * first. updateThread loads the database row for that id into updateSleepAndWakeup.
 */
package com.example.recievers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.room.Room;

import com.example.database.SleepAndWakeup;
import com.example.database.SleepAndWakeupDao;
import com.example.database.SleepAndWakeupDatabase;
import com.example.services.SleepTimeService;

public class SnoozeOrCancelReceiver extends BroadcastReceiver {
    Context context;
    int id;
    int hour;
    int minute;
    String name;
    SleepAndWakeup updateSleepAndWakeup;
    @Override
    public void onReceive(Context context, Intent intent) {
this.context=context;
        id = intent.getIntExtra(SleepAndWakeupReceiver.ID, 0);
        hour = intent.getIntExtra(SleepAndWakeupReceiver.HOUR, 0);
        minute = intent.getIntExtra(SleepAndWakeupReceiver.MINUTE, 0);
        name = intent.getStringExtra(SleepAndWakeupReceiver.TITLE);
        Log.d("TAG", "onReceive: "+id);
        // A null action would throw here, and actions other than cancel and snooze do nothing.
        if (intent.getAction().equals("cancel")) {
            context.stopService(new Intent(context, SleepTimeService.class));

        } else if (intent.getAction().equals("snooze")) {
            scheduleSnoozeAlarm();
            context.stopService(new Intent(context, SleepTimeService.class));
        }
    }

    public void scheduleSnoozeAlarm() {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(context, SleepAndWakeupReceiver.class);
        // ALARM_TYPE is the key "TITLE", so SleepAndWakeupReceiver reads this text as the title.
        // No RECURRING or day flags are set, so that receiver starts the alarm through its
        // one-shot branch while its weekday check returns false. No ID is set, so it forwards 0.
        intent.putExtra(SleepAndWakeupReceiver.ALARM_TYPE, "Snooze Alarm for " + name);
        intent.putExtra(SleepAndWakeupReceiver.HOUR, hour);
        intent.putExtra(SleepAndWakeupReceiver.MINUTE, minute);
        // The request code is the id, and FLAG_UPDATE_CURRENT makes a matching pending broadcast
        // for SleepAndWakeupReceiver take these extras.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        // This fires 60000 ms (1 * 60 * 1000) after now and wakes the device if needed.
        alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + 1 * 60 * 1000,
                alarmIntent
        );
    }


    /**
     * Reads the outer context and id fields, so it can only find the right row after onReceive has
     * set them. It is a Thread because Room rejects queries on the main thread.
     */
    public class updateThread extends Thread{
        @Override
        public void run() {
            super.run();
            SleepAndWakeupDatabase db = Room.databaseBuilder(context, SleepAndWakeupDatabase.class, "alarm_table")
                    .build();
            SleepAndWakeupDao sleepAndWakeupDao=db.alarmDao();
            // getAll runs a full query only so that the rows can be logged.
            Log.d("TAG", "runtable: "+sleepAndWakeupDao.getAll());

            updateSleepAndWakeup=sleepAndWakeupDao.getAlarmById(id);
        }
    }
}
