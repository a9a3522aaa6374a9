/*
 * Room access to wakeup_table keyed by alarmId: insert aborts on a duplicate id, update and delete
 * match on it, and getAlarmById returns null when no row matches.
 */
package com.example.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface AlarmDao {
    @Insert
    void insert(Alarm alarm);

    @Update
    void update(Alarm alarm);

    @Delete
    void delete(Alarm alarm);

    @Query("SELECT * FROM wakeup_table")
    List<Alarm> getAll();

    @Query("SELECT * FROM wakeup_table WHERE alarmId = :id")
    Alarm getAlarmById(int id);
}
