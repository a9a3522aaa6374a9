/*
 * Maps SleepAndWakeup alarm objects to and from rows of the SQLite table alarm_table through Room.
 * The constructor builds four reusable statements on the shared RoomDatabase: an insert, a delete
 * keyed by alarmId, a full-row update keyed by alarmId, and a bulk delete that keeps only the row
 * with the highest alarmId. Each write method runs its statement inside a transaction on that
 * database. Each read method binds a pooled query, resolves columns by name, turns rows back into
 * SleepAndWakeup objects, and closes the cursor and releases the query in a finally block.
 * Booleans are stored as 0/1 integers, and the three string columns may hold SQL NULL.
 */
package com.example.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SleepAndWakeupDao_Impl implements SleepAndWakeupDao {
  // The one database handle shared by every adapter, statement and transaction in this class; all
  // reads and writes here go through it.
  private final RoomDatabase __db;

  // Holds the INSERT text and the binding for one entity; insert() drives it inside a transaction.
  private final EntityInsertionAdapter<SleepAndWakeup> __insertionAdapterOfSleepAndWakeup;

  // Deletes by alarmId alone; every other field of the passed object is ignored.
  private final EntityDeletionOrUpdateAdapter<SleepAndWakeup> __deletionAdapterOfSleepAndWakeup;

  // Rewrites every column of the row whose alarmId matches the passed object.
  private final EntityDeletionOrUpdateAdapter<SleepAndWakeup> __updateAdapterOfSleepAndWakeup;

  // A single compiled statement shared between callers; it must be acquired before use and
  // released afterwards so it can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeletePreviousAlarmsExceptLatest;

  // Only builds the adapters and the shared statement from SQL text and bind logic; nothing runs
  // against the table until a DAO method is called.
  public SleepAndWakeupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSleepAndWakeup = new EntityInsertionAdapter<SleepAndWakeup>(__db) {
      @Override
      public String createQuery() {
        // The 21 placeholders follow the column order listed here, so bind() must use indices 1 to
        // 21 in exactly this order. Under OR ABORT a constraint violation aborts the statement and
        // surfaces as an exception, so insert() never marks its transaction successful in that
        // case.
        return "INSERT OR ABORT INTO `alarm_table` (`alarmId`,`sleepHour`,`sleepMinutes`,`wakeupHour`,`wakeupMinute`,`started`,`recurring`,`startedTwo`,`monday`,`tuesday`,`wednesday`,`thursday`,`friday`,`saturday`,`sunday`,`title`,`amPm`,`ampmTwo`,`created`,`alarmOne`,`alarmIdTwo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepAndWakeup value) {
        // alarmId is bound as given, so the stored row keeps whatever id the object carries.
        stmt.bindLong(1, value.getAlarmId());
        stmt.bindLong(2, value.getSleepHour());
        stmt.bindLong(3, value.getSleepMinutes());
        stmt.bindLong(4, value.getWakeupHour());
        stmt.bindLong(5, value.getWakeupMinute());
        // Each boolean is stored as 1 or 0; the read methods treat any nonzero value as true, so
        // true goes in as 1 and comes back as true.
        final int _tmp = value.isStarted() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1 = value.isRecurring() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2 = value.isStartedTwo() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3 = value.isMonday() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4 = value.isTuesday() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        final int _tmp_5 = value.isWednesday() ? 1 : 0;
        stmt.bindLong(11, _tmp_5);
        final int _tmp_6 = value.isThursday() ? 1 : 0;
        stmt.bindLong(12, _tmp_6);
        final int _tmp_7 = value.isFriday() ? 1 : 0;
        stmt.bindLong(13, _tmp_7);
        final int _tmp_8 = value.isSaturday() ? 1 : 0;
        stmt.bindLong(14, _tmp_8);
        final int _tmp_9 = value.isSunday() ? 1 : 0;
        stmt.bindLong(15, _tmp_9);
        // A null title is bound as SQL NULL, because bindString does not accept null; the readers
        // turn NULL back into a null String.
        if (value.getTitle() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTitle());
        }
        if (value.getAmPm() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAmPm());
        }
        if (value.getAmpmTwo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAmpmTwo());
        }
        // created is a long and keeps its full range; the int fields below widen to long
        // losslessly.
        stmt.bindLong(19, value.getCreated());
        stmt.bindLong(20, value.getAlarmOne());
        stmt.bindLong(21, value.getAlarmIdTwo());
      }
    };
    this.__deletionAdapterOfSleepAndWakeup = new EntityDeletionOrUpdateAdapter<SleepAndWakeup>(__db) {
      @Override
      public String createQuery() {
        // Matches on alarmId only, so a row is removed only if its id equals the object's id; no
        // match deletes nothing and raises no error.
        return "DELETE FROM `alarm_table` WHERE `alarmId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepAndWakeup value) {
        stmt.bindLong(1, value.getAlarmId());
      }
    };
    this.__updateAdapterOfSleepAndWakeup = new EntityDeletionOrUpdateAdapter<SleepAndWakeup>(__db) {
      @Override
      public String createQuery() {
        // alarmId is both set and used in the WHERE clause, which is why the statement has 22
        // placeholders, one more than the column count.
        return "UPDATE OR ABORT `alarm_table` SET `alarmId` = ?,`sleepHour` = ?,`sleepMinutes` = ?,`wakeupHour` = ?,`wakeupMinute` = ?,`started` = ?,`recurring` = ?,`startedTwo` = ?,`monday` = ?,`tuesday` = ?,`wednesday` = ?,`thursday` = ?,`friday` = ?,`saturday` = ?,`sunday` = ?,`title` = ?,`amPm` = ?,`ampmTwo` = ?,`created` = ?,`alarmOne` = ?,`alarmIdTwo` = ? WHERE `alarmId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepAndWakeup value) {
        // Indices 1 to 21 mirror the insert binding exactly; any column change must be made in
        // both adapters and in the readers.
        stmt.bindLong(1, value.getAlarmId());
        stmt.bindLong(2, value.getSleepHour());
        stmt.bindLong(3, value.getSleepMinutes());
        stmt.bindLong(4, value.getWakeupHour());
        stmt.bindLong(5, value.getWakeupMinute());
        final int _tmp = value.isStarted() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1 = value.isRecurring() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2 = value.isStartedTwo() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3 = value.isMonday() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4 = value.isTuesday() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        final int _tmp_5 = value.isWednesday() ? 1 : 0;
        stmt.bindLong(11, _tmp_5);
        final int _tmp_6 = value.isThursday() ? 1 : 0;
        stmt.bindLong(12, _tmp_6);
        final int _tmp_7 = value.isFriday() ? 1 : 0;
        stmt.bindLong(13, _tmp_7);
        final int _tmp_8 = value.isSaturday() ? 1 : 0;
        stmt.bindLong(14, _tmp_8);
        final int _tmp_9 = value.isSunday() ? 1 : 0;
        stmt.bindLong(15, _tmp_9);
        if (value.getTitle() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTitle());
        }
        if (value.getAmPm() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAmPm());
        }
        if (value.getAmpmTwo() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAmpmTwo());
        }
        stmt.bindLong(19, value.getCreated());
        stmt.bindLong(20, value.getAlarmOne());
        stmt.bindLong(21, value.getAlarmIdTwo());
        // Placeholder 22 is the WHERE key, taken from the same getAlarmId as placeholder 1, so the
        // row keeps its id; if no row has that id, zero rows change and no error is raised.
        stmt.bindLong(22, value.getAlarmId());
      }
    };
    this.__preparedStmtOfDeletePreviousAlarmsExceptLatest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery yields the single largest alarmId and every other row is deleted. With ids
        // 3, 7 and 9, rows 3 and 7 go and 9 stays; on an empty table nothing is deleted.
        return "DELETE FROM alarm_table WHERE alarmId NOT IN (SELECT alarmId FROM alarm_table ORDER BY alarmId DESC LIMIT 1)";
      }
    };
  }

  // Runs the insert in its own transaction: begin, insert, mark successful, then end in finally.
  // If the insert throws, the success flag is never set and endTransaction rolls the transaction
  // back.
  @Override
  public void insert(final SleepAndWakeup sleepAndWakeup) {
    // Room's check that this blocking call is not made while a suspending transaction is active on
    // the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSleepAndWakeup.insert(sleepAndWakeup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern as insert(); the affected-row count from handle is discarded, so
  // callers cannot tell whether a row was removed.
  @Override
  public void delete(final SleepAndWakeup sleepAndWakeup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSleepAndWakeup.handle(sleepAndWakeup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern; an object whose alarmId is not in the table updates nothing, and the
  // count is discarded.
  @Override
  public void update(final SleepAndWakeup sleepAndWakeup) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSleepAndWakeup.handle(sleepAndWakeup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is acquired before the transaction begins and released after it ends,
  // both in the finally path, so it is returned for reuse even when the delete fails.
  @Override
  public void deletePreviousAlarmsExceptLatest() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePreviousAlarmsExceptLatest.acquire();
    __db.beginTransaction();
    try {
      // Runs the keep-latest delete; the number of removed rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePreviousAlarmsExceptLatest.release(_stmt);
    }
  }

  // Returns the row whose alarmId equals id, or null when none matches.
  @Override
  public SleepAndWakeup getAlarmById(final int id) {
    final String _sql = "SELECT * FROM alarm_table WHERE alarmId = ?";
    // Takes a query object from Room's pool sized for one argument; it must be released after the
    // cursor is closed, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Argument indices are 1-based, so the single placeholder is index 1; the int id widens to
    // long.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned rather than a copied one, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading, so the table's physical column
      // order does not matter; a missing column throws an exception instead of reading the wrong
      // field.
      final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
      final int _cursorIndexOfSleepHour = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepHour");
      final int _cursorIndexOfSleepMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepMinutes");
      final int _cursorIndexOfWakeupHour = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeupHour");
      final int _cursorIndexOfWakeupMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeupMinute");
      final int _cursorIndexOfStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "started");
      final int _cursorIndexOfRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring");
      final int _cursorIndexOfStartedTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "startedTwo");
      final int _cursorIndexOfMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "monday");
      final int _cursorIndexOfTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday");
      final int _cursorIndexOfWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday");
      final int _cursorIndexOfThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday");
      final int _cursorIndexOfFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "friday");
      final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday");
      final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAmPm = CursorUtil.getColumnIndexOrThrow(_cursor, "amPm");
      final int _cursorIndexOfAmpmTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "ampmTwo");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfAlarmOne = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmOne");
      final int _cursorIndexOfAlarmIdTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmIdTwo");
      final SleepAndWakeup _result;
      // moveToFirst is false on an empty result, which yields null; if several rows matched, only
      // the first would be used.
      if(_cursor.moveToFirst()) {
        final int _tmpAlarmId;
        _tmpAlarmId = _cursor.getInt(_cursorIndexOfAlarmId);
        final int _tmpSleepHour;
        _tmpSleepHour = _cursor.getInt(_cursorIndexOfSleepHour);
        final int _tmpSleepMinutes;
        _tmpSleepMinutes = _cursor.getInt(_cursorIndexOfSleepMinutes);
        final int _tmpWakeupHour;
        _tmpWakeupHour = _cursor.getInt(_cursorIndexOfWakeupHour);
        final int _tmpWakeupMinute;
        _tmpWakeupMinute = _cursor.getInt(_cursorIndexOfWakeupMinute);
        final boolean _tmpStarted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStarted);
        // Any nonzero stored value reads as true, matching the 1/0 written by the adapters.
        _tmpStarted = _tmp != 0;
        final boolean _tmpRecurring;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRecurring);
        _tmpRecurring = _tmp_1 != 0;
        final boolean _tmpStartedTwo;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfStartedTwo);
        _tmpStartedTwo = _tmp_2 != 0;
        final boolean _tmpMonday;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMonday);
        _tmpMonday = _tmp_3 != 0;
        final boolean _tmpTuesday;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTuesday);
        _tmpTuesday = _tmp_4 != 0;
        final boolean _tmpWednesday;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfWednesday);
        _tmpWednesday = _tmp_5 != 0;
        final boolean _tmpThursday;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfThursday);
        _tmpThursday = _tmp_6 != 0;
        final boolean _tmpFriday;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfFriday);
        _tmpFriday = _tmp_7 != 0;
        final boolean _tmpSaturday;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfSaturday);
        _tmpSaturday = _tmp_8 != 0;
        final boolean _tmpSunday;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSunday);
        _tmpSunday = _tmp_9 != 0;
        final String _tmpTitle;
        // Checks for SQL NULL first so a null title comes back as null rather than through
        // getString.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpAmPm;
        if (_cursor.isNull(_cursorIndexOfAmPm)) {
          _tmpAmPm = null;
        } else {
          _tmpAmPm = _cursor.getString(_cursorIndexOfAmPm);
        }
        final String _tmpAmpmTwo;
        if (_cursor.isNull(_cursorIndexOfAmpmTwo)) {
          _tmpAmpmTwo = null;
        } else {
          _tmpAmpmTwo = _cursor.getString(_cursorIndexOfAmpmTwo);
        }
        final long _tmpCreated;
        // created is read with getLong so values beyond the int range are not truncated.
        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
        final int _tmpAlarmOne;
        _tmpAlarmOne = _cursor.getInt(_cursorIndexOfAlarmOne);
        final int _tmpAlarmIdTwo;
        _tmpAlarmIdTwo = _cursor.getInt(_cursorIndexOfAlarmIdTwo);
        // The constructor takes its arguments in a different order from the columns: title and
        // created follow wakeupMinute, and amPm, ampmTwo and startedTwo come after the weekdays.
        // Any change to SleepAndWakeup's constructor must be matched here and in the other
        // readers.
        _result = new SleepAndWakeup(_tmpAlarmId,_tmpSleepHour,_tmpSleepMinutes,_tmpWakeupHour,_tmpWakeupMinute,_tmpTitle,_tmpCreated,_tmpStarted,_tmpRecurring,_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpSaturday,_tmpSunday,_tmpAmPm,_tmpAmpmTwo,_tmpStartedTwo,_tmpAlarmOne,_tmpAlarmIdTwo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both happen on every path, including
      // when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row as a new list; with no ORDER BY the row order is whatever SQLite yields, and
  // an empty table gives an empty list, not null.
  @Override
  public List<SleepAndWakeup> getAll() {
    final String _sql = "SELECT * FROM alarm_table";
    // Zero bound arguments, so the pooled query needs no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
      final int _cursorIndexOfSleepHour = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepHour");
      final int _cursorIndexOfSleepMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepMinutes");
      final int _cursorIndexOfWakeupHour = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeupHour");
      final int _cursorIndexOfWakeupMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeupMinute");
      final int _cursorIndexOfStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "started");
      final int _cursorIndexOfRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring");
      final int _cursorIndexOfStartedTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "startedTwo");
      final int _cursorIndexOfMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "monday");
      final int _cursorIndexOfTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday");
      final int _cursorIndexOfWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday");
      final int _cursorIndexOfThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday");
      final int _cursorIndexOfFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "friday");
      final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday");
      final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAmPm = CursorUtil.getColumnIndexOrThrow(_cursor, "amPm");
      final int _cursorIndexOfAmpmTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "ampmTwo");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfAlarmOne = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmOne");
      final int _cursorIndexOfAlarmIdTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmIdTwo");
      // Sized from getCount, so the list does not need to grow while rows are added.
      final List<SleepAndWakeup> _result = new ArrayList<SleepAndWakeup>(_cursor.getCount());
      // A fresh cursor starts before the first row, so moveToNext visits each row exactly once and
      // stops after the last.
      while(_cursor.moveToNext()) {
        final SleepAndWakeup _item;
        final int _tmpAlarmId;
        _tmpAlarmId = _cursor.getInt(_cursorIndexOfAlarmId);
        final int _tmpSleepHour;
        _tmpSleepHour = _cursor.getInt(_cursorIndexOfSleepHour);
        final int _tmpSleepMinutes;
        _tmpSleepMinutes = _cursor.getInt(_cursorIndexOfSleepMinutes);
        final int _tmpWakeupHour;
        _tmpWakeupHour = _cursor.getInt(_cursorIndexOfWakeupHour);
        final int _tmpWakeupMinute;
        _tmpWakeupMinute = _cursor.getInt(_cursorIndexOfWakeupMinute);
        final boolean _tmpStarted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStarted);
        _tmpStarted = _tmp != 0;
        final boolean _tmpRecurring;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRecurring);
        _tmpRecurring = _tmp_1 != 0;
        final boolean _tmpStartedTwo;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfStartedTwo);
        _tmpStartedTwo = _tmp_2 != 0;
        final boolean _tmpMonday;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMonday);
        _tmpMonday = _tmp_3 != 0;
        final boolean _tmpTuesday;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTuesday);
        _tmpTuesday = _tmp_4 != 0;
        final boolean _tmpWednesday;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfWednesday);
        _tmpWednesday = _tmp_5 != 0;
        final boolean _tmpThursday;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfThursday);
        _tmpThursday = _tmp_6 != 0;
        final boolean _tmpFriday;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfFriday);
        _tmpFriday = _tmp_7 != 0;
        final boolean _tmpSaturday;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfSaturday);
        _tmpSaturday = _tmp_8 != 0;
        final boolean _tmpSunday;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSunday);
        _tmpSunday = _tmp_9 != 0;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpAmPm;
        if (_cursor.isNull(_cursorIndexOfAmPm)) {
          _tmpAmPm = null;
        } else {
          _tmpAmPm = _cursor.getString(_cursorIndexOfAmPm);
        }
        final String _tmpAmpmTwo;
        if (_cursor.isNull(_cursorIndexOfAmpmTwo)) {
          _tmpAmpmTwo = null;
        } else {
          _tmpAmpmTwo = _cursor.getString(_cursorIndexOfAmpmTwo);
        }
        final long _tmpCreated;
        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
        final int _tmpAlarmOne;
        _tmpAlarmOne = _cursor.getInt(_cursorIndexOfAlarmOne);
        final int _tmpAlarmIdTwo;
        _tmpAlarmIdTwo = _cursor.getInt(_cursorIndexOfAlarmIdTwo);
        // Same argument order as in getAlarmById; both must change together if the constructor
        // changes.
        _item = new SleepAndWakeup(_tmpAlarmId,_tmpSleepHour,_tmpSleepMinutes,_tmpWakeupHour,_tmpWakeupMinute,_tmpTitle,_tmpCreated,_tmpStarted,_tmpRecurring,_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpSaturday,_tmpSunday,_tmpAmPm,_tmpAmpmTwo,_tmpStartedTwo,_tmpAlarmOne,_tmpAlarmIdTwo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Takes no argument and applies no filter or ordering, so it returns whichever row SQLite yields
  // first from the whole table, or null when the table is empty.
  @Override
  public SleepAndWakeup findByName() {
    // The trailing space has no effect on the query.
    final String _sql = "SELECT * FROM alarm_table ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
      final int _cursorIndexOfSleepHour = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepHour");
      final int _cursorIndexOfSleepMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepMinutes");
      final int _cursorIndexOfWakeupHour = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeupHour");
      final int _cursorIndexOfWakeupMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeupMinute");
      final int _cursorIndexOfStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "started");
      final int _cursorIndexOfRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring");
      final int _cursorIndexOfStartedTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "startedTwo");
      final int _cursorIndexOfMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "monday");
      final int _cursorIndexOfTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday");
      final int _cursorIndexOfWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday");
      final int _cursorIndexOfThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday");
      final int _cursorIndexOfFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "friday");
      final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday");
      final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAmPm = CursorUtil.getColumnIndexOrThrow(_cursor, "amPm");
      final int _cursorIndexOfAmpmTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "ampmTwo");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfAlarmOne = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmOne");
      final int _cursorIndexOfAlarmIdTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmIdTwo");
      final SleepAndWakeup _result;
      // Only the first row is converted; any further rows are left unread.
      if(_cursor.moveToFirst()) {
        final int _tmpAlarmId;
        _tmpAlarmId = _cursor.getInt(_cursorIndexOfAlarmId);
        final int _tmpSleepHour;
        _tmpSleepHour = _cursor.getInt(_cursorIndexOfSleepHour);
        final int _tmpSleepMinutes;
        _tmpSleepMinutes = _cursor.getInt(_cursorIndexOfSleepMinutes);
        final int _tmpWakeupHour;
        _tmpWakeupHour = _cursor.getInt(_cursorIndexOfWakeupHour);
        final int _tmpWakeupMinute;
        _tmpWakeupMinute = _cursor.getInt(_cursorIndexOfWakeupMinute);
        final boolean _tmpStarted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStarted);
        _tmpStarted = _tmp != 0;
        final boolean _tmpRecurring;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRecurring);
        _tmpRecurring = _tmp_1 != 0;
        final boolean _tmpStartedTwo;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfStartedTwo);
        _tmpStartedTwo = _tmp_2 != 0;
        final boolean _tmpMonday;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMonday);
        _tmpMonday = _tmp_3 != 0;
        final boolean _tmpTuesday;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTuesday);
        _tmpTuesday = _tmp_4 != 0;
        final boolean _tmpWednesday;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfWednesday);
        _tmpWednesday = _tmp_5 != 0;
        final boolean _tmpThursday;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfThursday);
        _tmpThursday = _tmp_6 != 0;
        final boolean _tmpFriday;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfFriday);
        _tmpFriday = _tmp_7 != 0;
        final boolean _tmpSaturday;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfSaturday);
        _tmpSaturday = _tmp_8 != 0;
        final boolean _tmpSunday;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSunday);
        _tmpSunday = _tmp_9 != 0;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpAmPm;
        if (_cursor.isNull(_cursorIndexOfAmPm)) {
          _tmpAmPm = null;
        } else {
          _tmpAmPm = _cursor.getString(_cursorIndexOfAmPm);
        }
        final String _tmpAmpmTwo;
        if (_cursor.isNull(_cursorIndexOfAmpmTwo)) {
          _tmpAmpmTwo = null;
        } else {
          _tmpAmpmTwo = _cursor.getString(_cursorIndexOfAmpmTwo);
        }
        final long _tmpCreated;
        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
        final int _tmpAlarmOne;
        _tmpAlarmOne = _cursor.getInt(_cursorIndexOfAlarmOne);
        final int _tmpAlarmIdTwo;
        _tmpAlarmIdTwo = _cursor.getInt(_cursorIndexOfAlarmIdTwo);
        // Same argument order as the other readers.
        _result = new SleepAndWakeup(_tmpAlarmId,_tmpSleepHour,_tmpSleepMinutes,_tmpWakeupHour,_tmpWakeupMinute,_tmpTitle,_tmpCreated,_tmpStarted,_tmpRecurring,_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpSaturday,_tmpSunday,_tmpAmPm,_tmpAmpmTwo,_tmpStartedTwo,_tmpAlarmOne,_tmpAlarmIdTwo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row with the highest alarmId, or null on an empty table; with ids 3, 7 and 9 it
  // returns 9, the same row deletePreviousAlarmsExceptLatest keeps.
  @Override
  public SleepAndWakeup getLatestAlarm() {
    // ORDER BY alarmId DESC LIMIT 1 makes SQLite return at most one row, so no filtering is done
    // in Java.
    final String _sql = "SELECT * FROM alarm_table ORDER BY alarmId DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
      final int _cursorIndexOfSleepHour = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepHour");
      final int _cursorIndexOfSleepMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepMinutes");
      final int _cursorIndexOfWakeupHour = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeupHour");
      final int _cursorIndexOfWakeupMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeupMinute");
      final int _cursorIndexOfStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "started");
      final int _cursorIndexOfRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring");
      final int _cursorIndexOfStartedTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "startedTwo");
      final int _cursorIndexOfMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "monday");
      final int _cursorIndexOfTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday");
      final int _cursorIndexOfWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday");
      final int _cursorIndexOfThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday");
      final int _cursorIndexOfFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "friday");
      final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday");
      final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAmPm = CursorUtil.getColumnIndexOrThrow(_cursor, "amPm");
      final int _cursorIndexOfAmpmTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "ampmTwo");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfAlarmOne = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmOne");
      final int _cursorIndexOfAlarmIdTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmIdTwo");
      final SleepAndWakeup _result;
      // An empty table leaves the cursor with no first row, so the method returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpAlarmId;
        _tmpAlarmId = _cursor.getInt(_cursorIndexOfAlarmId);
        final int _tmpSleepHour;
        _tmpSleepHour = _cursor.getInt(_cursorIndexOfSleepHour);
        final int _tmpSleepMinutes;
        _tmpSleepMinutes = _cursor.getInt(_cursorIndexOfSleepMinutes);
        final int _tmpWakeupHour;
        _tmpWakeupHour = _cursor.getInt(_cursorIndexOfWakeupHour);
        final int _tmpWakeupMinute;
        _tmpWakeupMinute = _cursor.getInt(_cursorIndexOfWakeupMinute);
        final boolean _tmpStarted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStarted);
        _tmpStarted = _tmp != 0;
        final boolean _tmpRecurring;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRecurring);
        _tmpRecurring = _tmp_1 != 0;
        final boolean _tmpStartedTwo;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfStartedTwo);
        _tmpStartedTwo = _tmp_2 != 0;
        final boolean _tmpMonday;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMonday);
        _tmpMonday = _tmp_3 != 0;
        final boolean _tmpTuesday;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTuesday);
        _tmpTuesday = _tmp_4 != 0;
        final boolean _tmpWednesday;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfWednesday);
        _tmpWednesday = _tmp_5 != 0;
        final boolean _tmpThursday;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfThursday);
        _tmpThursday = _tmp_6 != 0;
        final boolean _tmpFriday;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfFriday);
        _tmpFriday = _tmp_7 != 0;
        final boolean _tmpSaturday;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfSaturday);
        _tmpSaturday = _tmp_8 != 0;
        final boolean _tmpSunday;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfSunday);
        _tmpSunday = _tmp_9 != 0;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpAmPm;
        if (_cursor.isNull(_cursorIndexOfAmPm)) {
          _tmpAmPm = null;
        } else {
          _tmpAmPm = _cursor.getString(_cursorIndexOfAmPm);
        }
        final String _tmpAmpmTwo;
        if (_cursor.isNull(_cursorIndexOfAmpmTwo)) {
          _tmpAmpmTwo = null;
        } else {
          _tmpAmpmTwo = _cursor.getString(_cursorIndexOfAmpmTwo);
        }
        final long _tmpCreated;
        _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
        final int _tmpAlarmOne;
        _tmpAlarmOne = _cursor.getInt(_cursorIndexOfAlarmOne);
        final int _tmpAlarmIdTwo;
        _tmpAlarmIdTwo = _cursor.getInt(_cursorIndexOfAlarmIdTwo);
        // Same argument order as the other readers.
        _result = new SleepAndWakeup(_tmpAlarmId,_tmpSleepHour,_tmpSleepMinutes,_tmpWakeupHour,_tmpWakeupMinute,_tmpTitle,_tmpCreated,_tmpStarted,_tmpRecurring,_tmpMonday,_tmpTuesday,_tmpWednesday,_tmpThursday,_tmpFriday,_tmpSaturday,_tmpSunday,_tmpAmPm,_tmpAmpmTwo,_tmpStartedTwo,_tmpAlarmOne,_tmpAlarmIdTwo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup mirrors the other readers: the cursor is closed first, then the pooled query is
      // released.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column here maps directly to an int, long, boolean or
  // String, so this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
