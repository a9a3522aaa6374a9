/*
 * Room DAO for alarm_table: insert, delete and update by primary key, plus queries that read or
 * prune rows, treating a higher alarmId as more recent.
 */
package com.example.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface SleepAndWakeupDao {
    @Insert
    void insert(SleepAndWakeup sleepAndWakeup);

    @Delete
    void delete(SleepAndWakeup sleepAndWakeup);

    @Update
    void update(SleepAndWakeup sleepAndWakeup);

    /**
     * Keeps only the row with the highest alarmId; on an empty table it deletes nothing.
     */
    @Query("DELETE FROM alarm_table WHERE alarmId NOT IN (SELECT alarmId FROM alarm_table ORDER BY alarmId DESC LIMIT 1)")
    void deletePreviousAlarmsExceptLatest();

    @Query("SELECT * FROM alarm_table WHERE alarmId = :id")
    SleepAndWakeup getAlarmById(int id);

    @Query("SELECT * FROM alarm_table")
    List<SleepAndWakeup> getAll();

    /**
     * Returns one row with no filter or order, so which row comes back is not fixed when several
     * exist.
     */
    @Query("SELECT * FROM alarm_table ")
    SleepAndWakeup findByName();

    @Query("SELECT * FROM alarm_table ORDER BY alarmId DESC LIMIT 1")
    SleepAndWakeup getLatestAlarm();
}
