/*
 * Stores one alarm as a Room row and drives its system alarm. schedule copies the fields into an
 * Intent for AlarmReceiver and asks AlarmManager to fire it at the next hour:minute, while
 * cancelAlarm rebuilds a matching PendingIntent from the receiver and alarmId to remove it. The
 * static helpers putDays, setAlarm, cancelAlarm and recurringDaysText take plain values, so other
 * code in this package can use them without an Alarm. started is changed only in memory by
 * schedule and cancelAlarm; the row reflects it only after this object is passed to AlarmDao.
 */
package com.example.database;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.example.recievers.AlarmReceiver;

import java.io.Serializable;
import java.util.Calendar;

/**
 * One alarm of wakeup_table. It travels to SetAlarmActivity as the "object" extra, and
 * schedule() hands it to AlarmReceiver with request code alarmId.
 */
@Entity(tableName = "wakeup_table")
public class Alarm implements Serializable {
    /**
     * Also the PendingIntent request code, so two alarms sharing an id would share one system
     * alarm and replace each other's extras.
     */
    @PrimaryKey
    private int alarmId;
    /**
     * Read as 24-hour HOUR_OF_DAY by setAlarm, so 0 to 23; amPm is carried beside it and does not
     * change the trigger time.
     */
    private int hour;
    private int minute;
    private String title;
    private long created;
    /**
     * True after schedule and false after cancelAlarm on this object; it does not query
     * AlarmManager.
     */
    private boolean started;
    /**
     * Chooses setRepeating with a one-day interval over a one-shot setExact in setAlarm.
     */
    private boolean recurring;
    private boolean monday;
    private boolean tuesday;
    private boolean wednesday;
    private boolean thursday;
    private boolean friday;
    private boolean saturday;
    private boolean sunday;
    private String amPm;
    private int ringtoneId;

    /**
     * Room builds each row through this constructor, passing columns in this parameter order, so
     * reordering parameters needs matching column order.
     */
    public Alarm(int alarmId, int hour, int minute, String title, long created, boolean started,
                 boolean recurring, boolean monday, boolean tuesday, boolean wednesday,
                 boolean thursday, boolean friday, boolean saturday, boolean sunday, String amPm,
                 int ringtoneId) {
        this.alarmId = alarmId;
        this.hour = hour;
        this.minute = minute;
        this.title = title;
        this.created = created;
        this.started = started;
        this.recurring = recurring;
        this.monday = monday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
        this.thursday = thursday;
        this.friday = friday;
        this.saturday = saturday;
        this.sunday = sunday;
        this.amPm = amPm;
        this.ringtoneId = ringtoneId;
    }

    /**
     * Extras are filled before setAlarm wraps the intent, because the PendingIntent takes the
     * intent as it is at that moment.
     */
    public void schedule(Context context) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra(AlarmReceiver.WAKEUP_ID, alarmId);
        intent.putExtra(AlarmReceiver.TITLE, title);
        intent.putExtra(AlarmReceiver.HOUR, hour);
        intent.putExtra(AlarmReceiver.MINUTES, minute);
        intent.putExtra(AlarmReceiver.AMPM, amPm);
        intent.putExtra(AlarmReceiver.RECURRING, recurring);
        putDays(intent, monday, tuesday, wednesday, thursday, friday, saturday, sunday);
        setAlarm(context, intent, alarmId, hour, minute, recurring);
        // Set after setAlarm returns, so started stays false if scheduling throws.
        started = true;
    }

    /**
     * Extras are not passed here; the receiver class and alarmId alone identify what schedule set.
     */
    public void cancelAlarm(Context context) {
        cancelAlarm(context, AlarmReceiver.class, alarmId);
        started = false;
    }

    /**
     * Returns an empty string when no day flag is set.
     */
    public String getRecurringDaysText() {
        return recurringDaysText(monday, tuesday, wednesday, thursday, friday, saturday, sunday);
    }

    /**
     * Both receivers read the seven day flags under the same keys.
     */
    static void putDays(Intent intent, boolean monday, boolean tuesday, boolean wednesday,
                        boolean thursday, boolean friday, boolean saturday, boolean sunday) {
        intent.putExtra(AlarmReceiver.MONDAY, monday);
        intent.putExtra(AlarmReceiver.TUESDAY, tuesday);
        intent.putExtra(AlarmReceiver.WEDNESDAY, wednesday);
        intent.putExtra(AlarmReceiver.THURSDAY, thursday);
        intent.putExtra(AlarmReceiver.FRIDAY, friday);
        intent.putExtra(AlarmReceiver.SATURDAY, saturday);
        intent.putExtra(AlarmReceiver.SUNDAY, sunday);
    }

    /**
     * Sets the broadcast for the next time hour:minute comes, today if it is still ahead, else
     * tomorrow: exact and one-shot, or repeating daily for a recurring alarm, whose receiver then
     * checks the weekday.
     */
    static void setAlarm(Context context, Intent intent, int requestCode, int hour, int minute,
                         boolean recurring) {
        // FLAG_UPDATE_CURRENT replaces the extras of any existing PendingIntent with the same
        // receiver and request code, so rescheduling updates it in place; FLAG_IMMUTABLE stops
        // others from changing it.
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Starts from the current date and time, so only the time of day is replaced below.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        // Seconds and milliseconds are cleared so the alarm fires at the start of the minute and
        // the comparison below is not skewed by leftover seconds.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // At 14:30 an alarm for 07:15 gives today 07:15, which is not ahead, so it moves to
        // tomorrow 07:15; an alarm for 14:30 set at 14:30:20 also moves a day, since equal times
        // count as past.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        // A recurring alarm fires every day from the first trigger on, with no day filter at this
        // level.
        if (recurring) {
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                    AlarmManager.INTERVAL_DAY, pendingIntent);
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        }
    }

    /**
     * Extras play no part in matching a PendingIntent, so the receiver and the request code find
     * the one that setAlarm made.
     */
    static void cancelAlarm(Context context, Class<?> receiver, int requestCode) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The flags match those setAlarm uses; AlarmManager.cancel removes alarms whose intent
        // matches this one.
        alarmManager.cancel(PendingIntent.getBroadcast(context, requestCode,
                new Intent(context, receiver), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    static String recurringDaysText(boolean monday, boolean tuesday, boolean wednesday,
                                    boolean thursday, boolean friday, boolean saturday,
                                    boolean sunday) {
        // Days are added in fixed order Monday to Sunday, each with a trailing space that trim
        // removes: Monday and Friday set gives "Mon Fri".
        StringBuilder days = new StringBuilder();
        if (monday) days.append("Mon ");
        if (tuesday) days.append("Tue ");
        if (wednesday) days.append("Wed ");
        if (thursday) days.append("Thu ");
        if (friday) days.append("Fri ");
        if (saturday) days.append("Sat ");
        if (sunday) days.append("Sun ");
        return days.toString().trim();
    }

    public int getAlarmId() {
        return alarmId;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public boolean isStarted() {
        return started;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    public boolean isRecurring() {
        return recurring;
    }

    public void setRecurring(boolean recurring) {
        this.recurring = recurring;
    }

    public boolean isMonday() {
        return monday;
    }

    public void setMonday(boolean monday) {
        this.monday = monday;
    }

    public boolean isTuesday() {
        return tuesday;
    }

    public void setTuesday(boolean tuesday) {
        this.tuesday = tuesday;
    }

    public boolean isWednesday() {
        return wednesday;
    }

    public void setWednesday(boolean wednesday) {
        this.wednesday = wednesday;
    }

    public boolean isThursday() {
        return thursday;
    }

    public void setThursday(boolean thursday) {
        this.thursday = thursday;
    }

    public boolean isFriday() {
        return friday;
    }

    public void setFriday(boolean friday) {
        this.friday = friday;
    }

    public boolean isSaturday() {
        return saturday;
    }

    public void setSaturday(boolean saturday) {
        this.saturday = saturday;
    }

    public boolean isSunday() {
        return sunday;
    }

    public void setSunday(boolean sunday) {
        this.sunday = sunday;
    }

    public String getAmPm() {
        return amPm;
    }

    public int getRingtoneId() {
        return ringtoneId;
    }
}
