/*
 * Implements TableLastTimeDao on a Room database by handing writes to the insert, update and
 * delete-all helpers built in the constructor, running each write in its own transaction.
 * findByKeys builds a four-argument query, maps the first result row to a TableLastTime and
 * converts its stored time with DateConverter. Each acquired statement or cursor is released or
 * closed in a finally block, so the shared helpers and the pooled query stay reusable for later
 * calls.
 */
package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import data.DateConverter;
import data.bean.TableLastTime;

public final class TableLastTimeDaoImpl implements TableLastTimeDao {
  private final RoomDatabase __db;

  /**
   * Binds each entity to an INSERT OR REPLACE, so a record that clashes with a stored row's key
   * overwrites it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTableLastTime;

  /**
   * Matches rows on the four key columns and overwrites all five columns.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTableLastTime;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TableLastTimeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTableLastTime = new TableLastTimeInsertAdapter(this, __db);
    // The deletion adapter is created but never kept or used.
    new TableLastTimeDeleteAdapter(this, __db);
    this.__updateAdapterOfTableLastTime = new TableLastTimeUpdateAdapter(this, __db);
    this.__preparedStmtOfDeleteAll = new TableLastTimeDeleteAllStatement(this, __db);
  }

  /**
   * All varargs items are inserted in one transaction, so if one fails none of them are kept.
   */
  @Override
  public void insert(TableLastTime... tableLastTimes) {
    // __db.setTransactionSuccessful() comes after the adapter call inside try, so an exception skips it. __db.endTransaction() in
    // finally runs on every path.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTableLastTime.insert(tableLastTimes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The count of changed rows that handle returns is discarded, so an entity with no stored match
   * is ignored without error.
   */
  @Override
  public void update(TableLastTime tableLastTime) {
    __db.beginTransaction();
    try {
      __updateAdapterOfTableLastTime.handle(tableLastTime);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction and released only after endTransaction, which
   * hands it back to the shared helper even when the delete throws.
   */
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * A null argument is bound as SQL NULL, and since "= NULL" is never true in SQLite, a null key
   * finds no row and the method returns null.
   */
  @Override
  public TableLastTime findByKeys(String tableName, String glcid, String yxdid, String userId) {
    final String _sql = "SELECT * FROM TableLastTime where TableName = ? and GLCID = ? and YXDID = ? and userId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (tableName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tableName);
    }
    _argIndex = 2;
    if (glcid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, glcid);
    }
    _argIndex = 3;
    if (yxdid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, yxdid);
    }
    _argIndex = 4;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGLCID = _cursor.getColumnIndexOrThrow("GLCID");
      final int _cursorIndexOfYXDID = _cursor.getColumnIndexOrThrow("YXDID");
      final int _cursorIndexOfTableName = _cursor.getColumnIndexOrThrow("TableName");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final TableLastTime _result;
      // Only the first row is read, and any further matches are ignored; with no match the result
      // is null.
      if(_cursor.moveToFirst()) {
        _result = new TableLastTime();
        _result.GLCID = _cursor.getString(_cursorIndexOfGLCID);
        _result.YXDID = _cursor.getString(_cursorIndexOfYXDID);
        _result.TableName = _cursor.getString(_cursorIndexOfTableName);
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        final Long _tmp;
        // A NULL time column is passed on as null to DateConverter.toDate rather than read as 0 by
        // getLong.
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTime);
        }
        _result.time = DateConverter.toDate(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query returns the pooled RoomSQLiteQuery for
      // reuse, on both the return path and the exception path.
      _cursor.close();
      _statement.release();
    }
  }
}
