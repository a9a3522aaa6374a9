/*
 * Handles the cancel and snooze actions for AlarmService. Both actions stop the service, and
 * snooze first books a one-off broadcast to AlarmReceiver one minute ahead, carrying the same hour
 * and minute and a prefixed title. onReceive copies the extras into fields that
 * scheduleSnoozeAlarm reads, so those fields must be filled before that method runs.
 */
package com.example.recievers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.services.AlarmService;
import com.example.utils.OnToggleSwitchListener;

public class SnoozeAlarmReciever extends BroadcastReceiver {


    Context context;
    OnToggleSwitchListener onToggleSwitchListener;
    int id;
    int hour;
    int minute;
    String name;
    @Override
    public void onReceive(Context context, Intent intent) {
        id=intent.getIntExtra(AlarmReceiver.WAKEUP_ID,0);
        hour=intent.getIntExtra(AlarmReceiver.HOUR,0);
        minute=intent.getIntExtra(AlarmReceiver.MINUTES,0);
        name=intent.getStringExtra(AlarmReceiver.TITLE);
        this.context=context;
        // getAction must be non-null here, and an action other than cancel or snooze does nothing.
        if (intent.getAction().equals("cancel")){
            context.stopService(new Intent(context, AlarmService.class));
        }else if (intent.getAction().equals("snooze")){
            scheduleSnoozeAlarm();
            context.stopService(new Intent(context, AlarmService.class));
        }
    }

    public void scheduleSnoozeAlarm() {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(context, AlarmReceiver.class);
        // No RECURRING extra is set, so AlarmReceiver treats the snooze as one-shot. No WAKEUP_ID
        // is set either, so AlarmReceiver forwards 0, and a null name makes the title end in
        // "null".
        intent.putExtra(AlarmReceiver.TITLE,"Snooze Alarm for "+name);
        intent.putExtra(AlarmReceiver.HOUR,hour);
        intent.putExtra(AlarmReceiver.MINUTES,minute);
        // The request code is the alarm id. With FLAG_UPDATE_CURRENT, an existing pending
        // broadcast with the same code and receiver keeps its identity and takes these extras.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        // 1 * 60 * 1000 is 60000 ms, so the alarm fires one minute from now in wall-clock time,
        // and RTC_WAKEUP wakes the device if it is asleep.
        alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + 1 * 60 * 1000,
                alarmIntent
        );
    }
}
