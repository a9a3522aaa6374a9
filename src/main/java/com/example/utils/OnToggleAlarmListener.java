/*
 * Callbacks a host implements to handle two kinds of toggle and the deletion of a SleepAndWakeup
 * alarm.
 */
package com.example.utils;

import com.example.database.SleepAndWakeup;

public interface OnToggleAlarmListener
{
    public void onToggle(SleepAndWakeup alarm);
    public void onToggleTwo(SleepAndWakeup alarm);

    public void deleteAlarm(SleepAndWakeup alarm);
}
