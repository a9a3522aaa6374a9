/*
 * Room database of Alarm entities at schema version 1, handing out its DAO through wakeupDao.
 */
package com.example.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {Alarm.class}, version = 1, exportSchema = false)
public abstract class AlarmDatabase extends RoomDatabase {
    public abstract AlarmDao wakeupDao();
}
