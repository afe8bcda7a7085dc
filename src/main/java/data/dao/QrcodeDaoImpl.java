/*
 * Implements QrcodeDao on a RoomDatabase. A lookup binds both keys into a pooled RoomSQLiteQuery
 * and maps at most one row into a Qrcode. Writes go through an insertion adapter or a shared
 * delete statement, each inside its own transaction that is marked successful only if the
 * statement returned normally. The cursor, the pooled query and the shared statement are each
 * released in a finally block.
 */
package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import data.bean.Qrcode;

@SuppressWarnings("unchecked")
public final class QrcodeDaoImpl implements QrcodeDao {
  private final RoomDatabase database;

  /**
   * Binds a Qrcode into an INSERT OR REPLACE, so inserting a conflicting key again overwrites the
   * old row.
   */
  private final EntityInsertionAdapter insertionAdapter;

  /**
   * Reused across calls through acquire and release. deleteAll releases it in finally, so the
   * cached statement is handed back even after a failure.
   */
  private final SharedSQLiteStatement clearStatement;

  public QrcodeDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new QrcodeInsertionAdapter(this, database);
    new QrcodeDeleteAllQuery(this, database);
    this.clearStatement = new QrcodeClearQuery(this, database);
  }

  @Override
  public Qrcode findByGlcidAndYxdid(String GLCID, String YXDID) {
    // Binding null to either argument yields `= NULL`, which never matches, so the method then
    // returns null.
    final String _sql = "SELECT * FROM qrcode where GLCID =? and YXDID = ? ";
    int _argCount = 0;

    _argCount++;

    _argCount++;

    final int _inputSize = _argCount;
    // The two increments above give an argument count of 2, which matches the two placeholders in
    // the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    if (GLCID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, GLCID);
    }
    _argIndex = 2;
    if (YXDID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, YXDID);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      // A column missing from the result makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfGLCID = _cursor.getColumnIndexOrThrow("GLCID");
      final int _cursorIndexOfZFBIMG = _cursor.getColumnIndexOrThrow("ZFB_IMG");
      final int _cursorIndexOfWXIMG = _cursor.getColumnIndexOrThrow("WX_IMG");
      final int _cursorIndexOfYXDID = _cursor.getColumnIndexOrThrow("YXDID");
      final Qrcode _result;
      // Only the first matching row is read, and further matches are ignored. No match returns
      // null rather than an empty object.
      if (_cursor.moveToFirst()) {
        _result = new Qrcode();
        final String _tmpGLCID;
        _tmpGLCID = _cursor.getString(_cursorIndexOfGLCID);
        _result.setGLCID(_tmpGLCID);
        final String _tmpZFB_IMG;
        _tmpZFB_IMG = _cursor.getString(_cursorIndexOfZFBIMG);
        _result.setZFB_IMG(_tmpZFB_IMG);
        final String _tmpWX_IMG;
        _tmpWX_IMG = _cursor.getString(_cursorIndexOfWXIMG);
        _result.setWX_IMG(_tmpWX_IMG);
        final String _tmpYXDID;
        _tmpYXDID = _cursor.getString(_cursorIndexOfYXDID);
        _result.setYXDID(_tmpYXDID);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }


  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction opens and is released only after
    // endTransaction in the finally block.
    final SupportSQLiteStatement _stmt = clearStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Reached only if the delete did not throw. endTransaction() in the finally runs either way.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      clearStatement.release(_stmt);
    }
  }

  @Override
  public void insert(Qrcode qrcode) {
    // The adapter acquires, binds and executes its own statement, so only the transaction is
    // managed here.
    database.beginTransaction();
    try {
      insertionAdapter.insert(qrcode);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
