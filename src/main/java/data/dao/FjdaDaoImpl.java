/*
 * Implements FJDA reads and writes over one RoomDatabase that all its methods share. The
 * constructor builds the statement adapters once and keeps them in fields. Each read borrows a
 * pooled RoomSQLiteQuery, maps each cursor row into a new FJDA by column name, and releases both
 * the cursor and the query in finally. Each write runs in its own transaction, which is marked
 * successful only after the statement finishes, so an exception rolls it back.
 */
package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import data.bean.FJDA;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FjdaDaoImpl implements FjdaDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter insertionAdapter;

  private final EntityDeletionOrUpdateAdapter updateAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public FjdaDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new FjdaInsertAdapter(this, database);
    new FjdaDeleteAdapter(this, database);
    this.updateAdapter = new FjdaUpdateAdapter(this, database);
    this.deleteAllStatement = new FjdaDeleteAllStatement(this, database);
  }

  @Override public final FJDA findByZj(String id) {
    // The pooled query is sized for one argument. It must be released, and the finally block does
    // that on every path, including when mapping throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM FJDA where FJDA_ZJ =?", 1);
    // A null id binds SQL NULL; FJDA_ZJ = NULL never matches, so the method then returns null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      // Column indexes are looked up by name, so the mapping does not depend on the column order
      // of SELECT *. A column absent from the table throws.
      final int _cursorIndexOfFJDAZJ = _cursor.getColumnIndexOrThrow("FJDA_ZJ");
      final int _cursorIndexOfFJDAFJID = _cursor.getColumnIndexOrThrow("FJDA_FJID");
      final int _cursorIndexOfFJDALS = _cursor.getColumnIndexOrThrow("FJDA_LS");
      final int _cursorIndexOfGLCID = _cursor.getColumnIndexOrThrow("GLCID");
      final int _cursorIndexOfYXDID = _cursor.getColumnIndexOrThrow("YXDID");
      final FJDA _result;
      // Only the first row is read. If there is no row, the result is null rather than an
      // exception.
      if(_cursor.moveToFirst()) {
        _result = new FJDA();
        _result.setFJDA_ZJ(_cursor.getString(_cursorIndexOfFJDAZJ));
        _result.setFJDA_FJID(_cursor.getString(_cursorIndexOfFJDAFJID));
        _result.setFJDA_LS(_cursor.getString(_cursorIndexOfFJDALS));
        _result.setGLCID(_cursor.getString(_cursorIndexOfGLCID));
        _result.setYXDID(_cursor.getString(_cursorIndexOfYXDID));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override public final List<FJDA> findByFjidGlcidYxdid(String likeid, String glcid,
      String yxdid) {
    // likeid is passed as a LIKE pattern exactly as given, so callers add their own wildcards; for
    // example, "12%" matches FJDA_FJID values that start with 12. At most five rows come back,
    // with no ORDER BY.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM FJDA where FJDA_FJID like? and GLCID =? and YXDID =? limit 5", 3);
    if (likeid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, likeid);
    }
    if (glcid == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, glcid);
    }
    if (yxdid == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, yxdid);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      final int _cursorIndexOfFJDAZJ = _cursor.getColumnIndexOrThrow("FJDA_ZJ");
      final int _cursorIndexOfFJDAFJID = _cursor.getColumnIndexOrThrow("FJDA_FJID");
      final int _cursorIndexOfFJDALS = _cursor.getColumnIndexOrThrow("FJDA_LS");
      final int _cursorIndexOfGLCID = _cursor.getColumnIndexOrThrow("GLCID");
      final int _cursorIndexOfYXDID = _cursor.getColumnIndexOrThrow("YXDID");
      // The list capacity is the row count, which the limit caps at five. No match gives an empty
      // list, never null.
      final List<FJDA> _result = new ArrayList<FJDA>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FJDA _item;
        _item = new FJDA();
        _item.setFJDA_ZJ(_cursor.getString(_cursorIndexOfFJDAZJ));
        _item.setFJDA_FJID(_cursor.getString(_cursorIndexOfFJDAFJID));
        _item.setFJDA_LS(_cursor.getString(_cursorIndexOfFJDALS));
        _item.setGLCID(_cursor.getString(_cursorIndexOfGLCID));
        _item.setYXDID(_cursor.getString(_cursorIndexOfYXDID));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override public final void deleteAll() {
    // The statement is acquired before the transaction and released after it ends, so it goes back
    // to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override public final void insertAll(List<FJDA> fjda) {
    database.beginTransaction();
    try {
      // All rows go in one transaction: if any insert throws, none of them are kept. Because the
      // adapter uses OR REPLACE, a row whose key already exists is overwritten.
      insertionAdapter.insert(fjda);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override public final void update(FJDA fjda) {
    database.beginTransaction();
    try {
      // handle runs the keyed update for this one entity. An FJDA_ZJ that matches no row changes
      // nothing and raises no error.
      updateAdapter.handle(fjda);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
