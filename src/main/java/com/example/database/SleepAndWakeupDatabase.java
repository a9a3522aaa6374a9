/*
 * Room database for SleepAndWakeup rows in alarm_table at schema version 1, reached through
 * alarmDao.
 */
package com.example.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {SleepAndWakeup.class}, version = 1, exportSchema = false)
public abstract class SleepAndWakeupDatabase extends RoomDatabase {
    public abstract SleepAndWakeupDao alarmDao();
}
