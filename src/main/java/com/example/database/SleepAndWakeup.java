/*
 * Room entity for alarm_table that also arms and disarms its own two alarms. schedule and
 * scheduleWakeupALarm both go through setAlarm, which packs this row's title, time, recurring flag
 * and days into an Intent for SleepAndWakeupReceiver and passes it to Alarm.setAlarm. The cancel
 * methods hand a request code to Alarm.cancelAlarm. Each of these calls changes started or
 * startedTwo only on this object, so the caller must store it with SleepAndWakeupDao.update to
 * keep the row in step.
 */
package com.example.database;

import android.content.Context;
import android.content.Intent;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.example.recievers.SleepAndWakeupReceiver;

import java.io.Serializable;

/**
 * A sleep time and a wake-up time in one row of alarm_table. Each has its own alarm: the sleep time
 * under request code alarmOne, the wake-up time under alarmIdTwo.
 */
@Entity(tableName = "alarm_table")
public class SleepAndWakeup implements Serializable {
    @PrimaryKey
    private int alarmId;
    private int sleepHour;
    private int sleepMinutes;
    private int wakeupHour;
    private int wakeupMinute;
    /**
     * Set by schedule and cleared by cancelAlarm; startedTwo tracks the wake-up alarm the same
     * way.
     */
    private boolean started;
    /**
     * Goes both into the intent extras and to Alarm.setAlarm, for the sleep and wake-up alarms
     * alike.
     */
    private boolean recurring;
    private boolean startedTwo;
    /**
     * The seven day flags are always passed together, in Monday-to-Sunday order, to Alarm.putDays
     * and Alarm.recurringDaysText.
     */
    private boolean monday;
    private boolean tuesday;
    private boolean wednesday;
    private boolean thursday;
    private boolean friday;
    private boolean saturday;
    private boolean sunday;
    private String title;
    private String amPm;
    private String ampmTwo;
    /**
     * Only stored; no scheduling code here reads it.
     */
    private long created;
    /**
     * Request code for the sleep alarm, while alarmIdTwo serves the wake-up alarm; if the two are
     * equal, both alarms pass the same id to Alarm.setAlarm.
     */
    private int alarmOne;
    private int alarmIdTwo;

    /**
     * Room builds rows through this constructor by matching each parameter to the field of the
     * same name, so parameter names must stay equal to the field names.
     */
    public SleepAndWakeup(int alarmId, int sleepHour, int sleepMinutes, int wakeupHour,
                          int wakeupMinute, String title, long created, boolean started,
                          boolean recurring, boolean monday, boolean tuesday, boolean wednesday,
                          boolean thursday, boolean friday, boolean saturday, boolean sunday,
                          String amPm, String ampmTwo, boolean startedTwo, int alarmOne,
                          int alarmIdTwo) {
        this.alarmId = alarmId;
        this.sleepHour = sleepHour;
        this.sleepMinutes = sleepMinutes;
        this.wakeupHour = wakeupHour;
        this.wakeupMinute = wakeupMinute;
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
        this.ampmTwo = ampmTwo;
        this.startedTwo = startedTwo;
        this.alarmOne = alarmOne;
        this.alarmIdTwo = alarmIdTwo;
    }

    /**
     * Arms only the sleep alarm under alarmOne; it neither touches the wake-up alarm nor saves the
     * row.
     */
    public void schedule(Context context) {
        setAlarm(context, alarmOne, sleepHour, sleepMinutes);
        started = true;
    }

    /**
     * Wake-up counterpart of schedule, using alarmIdTwo and the wakeup fields.
     */
    public void scheduleWakeupALarm(Context context) {
        setAlarm(context, alarmIdTwo, wakeupHour, wakeupMinute);
        startedTwo = true;
    }

    /**
     * Cancels whatever request code is passed in, not the alarmOne field, yet always clears
     * started; passing alarmIdTwo would cancel the wake-up alarm but mark the sleep one stopped.
     */
    public void cancelAlarm(Context context, int alarmOne) {
        Alarm.cancelAlarm(context, SleepAndWakeupReceiver.class, alarmOne);
        started = false;
    }

    /**
     * Like cancelAlarm, but clears startedTwo.
     */
    public void cancelAlarmWakeup(Context context, int alarmIdTwo) {
        Alarm.cancelAlarm(context, SleepAndWakeupReceiver.class, alarmIdTwo);
        startedTwo = false;
    }

    public String getRecurringDaysText() {
        return Alarm.recurringDaysText(monday, tuesday, wednesday, thursday, friday, saturday, sunday);
    }

    /**
     * Example: schedule with alarmOne 5 at 22:30 puts ID 5, HOUR 22 and MINUTE 30 in the intent,
     * then calls Alarm.setAlarm(context, intent, 5, 22, 30, recurring), so the id appears both in
     * the extras and as the request code.
     */
    private void setAlarm(Context context, int id, int hour, int minute) {
        Intent intent = new Intent(context, SleepAndWakeupReceiver.class);
        intent.putExtra(SleepAndWakeupReceiver.ID, id);
        intent.putExtra(SleepAndWakeupReceiver.TITLE, title);
        intent.putExtra(SleepAndWakeupReceiver.HOUR, hour);
        intent.putExtra(SleepAndWakeupReceiver.MINUTE, minute);
        intent.putExtra(SleepAndWakeupReceiver.RECURRING, recurring);
        Alarm.putDays(intent, monday, tuesday, wednesday, thursday, friday, saturday, sunday);
        Alarm.setAlarm(context, intent, id, hour, minute, recurring);
    }

    public int getAlarmId() {
        return alarmId;
    }

    public int getSleepHour() {
        return sleepHour;
    }

    public void setSleepHour(int sleepHour) {
        this.sleepHour = sleepHour;
    }

    public int getSleepMinutes() {
        return sleepMinutes;
    }

    public void setSleepMinutes(int sleepMinutes) {
        this.sleepMinutes = sleepMinutes;
    }

    public int getWakeupHour() {
        return wakeupHour;
    }

    public void setWakeupHour(int wakeupHour) {
        this.wakeupHour = wakeupHour;
    }

    public int getWakeupMinute() {
        return wakeupMinute;
    }

    public void setWakeupMinute(int wakeupMinute) {
        this.wakeupMinute = wakeupMinute;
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

    public boolean isStartedTwo() {
        return startedTwo;
    }

    public void setStartedTwo(boolean startedTwo) {
        this.startedTwo = startedTwo;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmPm() {
        return amPm;
    }

    /**
     * amPm and ampmTwo have no setters and are set only through the constructor.
     */
    public String getAmpmTwo() {
        return ampmTwo;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    /**
     * alarmOne and alarmIdTwo have no setters either, so a row's request codes are fixed once it
     * is built.
     */
    public int getAlarmOne() {
        return alarmOne;
    }

    public int getAlarmIdTwo() {
        return alarmIdTwo;
    }
}
