/*
 * Callbacks a host implements to handle toggling or deleting an Alarm.
 */
package com.example.utils;

import com.example.database.Alarm;

public interface OnToggleSwitchListener
{
    public void onToggleAlarm(Alarm alarm);

    public void onDeletAlarm(Alarm alarm);
}
