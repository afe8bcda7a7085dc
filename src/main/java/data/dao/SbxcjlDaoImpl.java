/*
 * Reads and writes SBXCJL rows through a RoomDatabase, mapping ten string columns and the upload
 * flag to and from SBXCJL objects. Writes go through helpers built once in the constructor: an
 * insertion adapter for insertAll and insert, an update adapter for update, and a shared
 * delete-all statement for deleteAll. markNotUploaded compiles its own statement on each call.
 * Every write runs between beginTransaction and endTransaction, so an exception before
 * setTransactionSuccessful rolls the work back, and both queries close their cursor and release
 * their query in a finally block.
 */
package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import data.bean.SBXCJL;

import java.util.ArrayList;
import java.util.List;

public final class SbxcjlDaoImpl implements SbxcjlDao {
  /**
   * Database whose transactions wrap every write below and whose query method runs both reads.
   */
  private final RoomDatabase __db;

  /**
   * Binds and runs the INSERT OR REPLACE for each entity; shared by insertAll and insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSBXCJL;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSBXCJL;

  /**
   * Pooled statement that must be acquired before use and released afterwards, as deleteAll does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Every helper gets this same database, so its statements run inside the transactions this class
   * opens on it.
   */
  public SbxcjlDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSBXCJL = new SbxcjlInsertAdapter(this, __db);
    // the deletion adapter is built but never kept or used
    new SbxcjlDeleteAdapter(this, __db);
    this.__updateAdapterOfSBXCJL = new SbxcjlUpdateAdapter(this, __db);
    this.__preparedStmtOfDeleteAll = new SbxcjlDeleteAllStatement(this, __db);
  }

  /**
   * Writes the whole list in one transaction: if any row throws, endTransaction runs without the
   * success mark and none of the list is kept. A row that conflicts on a unique or primary key
   * replaces the existing row instead of failing.
   */
  @Override
  public void insertAll(final List<SBXCJL> list) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSBXCJL.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Varargs form of insertAll, with the same all-or-nothing transaction and replace-on-conflict
   * behaviour.
   */
  @Override
  public void insert(final SBXCJL... list) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSBXCJL.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is acquired before the transaction and released in finally after endTransaction,
   * so it goes back to the pool even when the delete throws.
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
   * For zjs = {"a", "b"} the SQL becomes update SBXCJL set upload=0 where SBXCJL_ZJ in (?,?). Keys
   * with no matching row are ignored. Only the execution runs inside the transaction; building and
   * binding happen before it.
   */
  @Override
  public void markNotUploaded(final String[] zjs) {
    // One placeholder per key, bound in array order, as in SbgzjlDaoImpl.markNotUploaded.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("update SBXCJL set upload=0 where SBXCJL_ZJ in (");
    StringUtil.appendPlaceholders(_stringBuilder, zjs.length);
    _stringBuilder.append(")");
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    int _argIndex = 1;
    for (String _item : zjs) {
      // A null key is bound as SQL NULL, and NULL never matches in an IN test, so that element
      // clears no row's flag.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle binds the object and runs the keyed UPDATE, and its affected-row count is dropped. If
   * no row has the object's SBXCJL_ZJ, nothing changes and no error is raised.
   */
  @Override
  public void update(final SBXCJL sbxcjl) {
    __db.beginTransaction();
    try {
      __updateAdapterOfSBXCJL.handle(sbxcjl);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the rows whose upload column is exactly 1 as new SBXCJL objects; an empty result gives
   * an empty list, not null.
   */
  @Override
  public List<SBXCJL> getUploaded() {
    final String _sql = "SELECT * FROM SBXCJL where upload =1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, before the loop; if a column is missing,
      // getColumnIndexOrThrow throws IllegalArgumentException.
      final int _cursorIndexOfSBXCJLSBDAWJ = _cursor.getColumnIndexOrThrow("SBXCJL_SBDAWJ");
      final int _cursorIndexOfSBXCJLJCQK = _cursor.getColumnIndexOrThrow("SBXCJL_JCQK");
      final int _cursorIndexOfGLCID = _cursor.getColumnIndexOrThrow("GLCID");
      final int _cursorIndexOfSBXCJLSBYXQK = _cursor.getColumnIndexOrThrow("SBXCJL_SBYXQK");
      final int _cursorIndexOfSBXCJLJCSJ = _cursor.getColumnIndexOrThrow("SBXCJL_JCSJ");
      final int _cursorIndexOfSBXCJLJCR = _cursor.getColumnIndexOrThrow("SBXCJL_JCR");
      final int _cursorIndexOfSBXCJLCZDWT = _cursor.getColumnIndexOrThrow("SBXCJL_CZDWT");
      final int _cursorIndexOfSBXCJLCLCS = _cursor.getColumnIndexOrThrow("SBXCJL_CLCS");
      final int _cursorIndexOfSBXCJLZJ = _cursor.getColumnIndexOrThrow("SBXCJL_ZJ");
      final int _cursorIndexOfYXDID = _cursor.getColumnIndexOrThrow("YXDID");
      final int _cursorIndexOfUpload = _cursor.getColumnIndexOrThrow("upload");
      final List<SBXCJL> _result = new ArrayList<SBXCJL>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SBXCJL _item;
        _item = new SBXCJL();
        _item.SBXCJL_SBDAWJ = _cursor.getString(_cursorIndexOfSBXCJLSBDAWJ);
        _item.SBXCJL_JCQK = _cursor.getString(_cursorIndexOfSBXCJLJCQK);
        _item.GLCID = _cursor.getString(_cursorIndexOfGLCID);
        _item.SBXCJL_SBYXQK = _cursor.getString(_cursorIndexOfSBXCJLSBYXQK);
        _item.SBXCJL_JCSJ = _cursor.getString(_cursorIndexOfSBXCJLJCSJ);
        _item.SBXCJL_JCR = _cursor.getString(_cursorIndexOfSBXCJLJCR);
        _item.SBXCJL_CZDWT = _cursor.getString(_cursorIndexOfSBXCJLCZDWT);
        _item.SBXCJL_CLCS = _cursor.getString(_cursorIndexOfSBXCJLCLCS);
        _item.SBXCJL_ZJ = _cursor.getString(_cursorIndexOfSBXCJLZJ);
        _item.YXDID = _cursor.getString(_cursorIndexOfYXDID);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUpload);
        // The where clause already keeps only upload = 1, so every item in this list comes back
        // with upload true.
        _item.upload = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on exception alike, closing the cursor and handing the query object
      // back to RoomSQLiteQuery's pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists the rows for one SBXCJL_SBDAWJ value, in descending SBXCJL_JCSJ order as SQLite compares
   * the stored values. A null argument binds NULL, and = NULL matches no row, so the result is an
   * empty list.
   */
  @Override
  public List<SBXCJL> findBySbdawj(final String sbdawj) {
    final String _sql = "SELECT * FROM SBXCJL where SBXCJL_SBDAWJ =? order by SBXCJL_JCSJ  DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (sbdawj == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sbdawj);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSBXCJLSBDAWJ = _cursor.getColumnIndexOrThrow("SBXCJL_SBDAWJ");
      final int _cursorIndexOfSBXCJLJCQK = _cursor.getColumnIndexOrThrow("SBXCJL_JCQK");
      final int _cursorIndexOfGLCID = _cursor.getColumnIndexOrThrow("GLCID");
      final int _cursorIndexOfSBXCJLSBYXQK = _cursor.getColumnIndexOrThrow("SBXCJL_SBYXQK");
      final int _cursorIndexOfSBXCJLJCSJ = _cursor.getColumnIndexOrThrow("SBXCJL_JCSJ");
      final int _cursorIndexOfSBXCJLJCR = _cursor.getColumnIndexOrThrow("SBXCJL_JCR");
      final int _cursorIndexOfSBXCJLCZDWT = _cursor.getColumnIndexOrThrow("SBXCJL_CZDWT");
      final int _cursorIndexOfSBXCJLCLCS = _cursor.getColumnIndexOrThrow("SBXCJL_CLCS");
      final int _cursorIndexOfSBXCJLZJ = _cursor.getColumnIndexOrThrow("SBXCJL_ZJ");
      final int _cursorIndexOfYXDID = _cursor.getColumnIndexOrThrow("YXDID");
      final int _cursorIndexOfUpload = _cursor.getColumnIndexOrThrow("upload");
      final List<SBXCJL> _result = new ArrayList<SBXCJL>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SBXCJL _item;
        _item = new SBXCJL();
        _item.SBXCJL_SBDAWJ = _cursor.getString(_cursorIndexOfSBXCJLSBDAWJ);
        _item.SBXCJL_JCQK = _cursor.getString(_cursorIndexOfSBXCJLJCQK);
        _item.GLCID = _cursor.getString(_cursorIndexOfGLCID);
        _item.SBXCJL_SBYXQK = _cursor.getString(_cursorIndexOfSBXCJLSBYXQK);
        _item.SBXCJL_JCSJ = _cursor.getString(_cursorIndexOfSBXCJLJCSJ);
        _item.SBXCJL_JCR = _cursor.getString(_cursorIndexOfSBXCJLJCR);
        _item.SBXCJL_CZDWT = _cursor.getString(_cursorIndexOfSBXCJLCZDWT);
        _item.SBXCJL_CLCS = _cursor.getString(_cursorIndexOfSBXCJLCLCS);
        _item.SBXCJL_ZJ = _cursor.getString(_cursorIndexOfSBXCJLZJ);
        _item.YXDID = _cursor.getString(_cursorIndexOfYXDID);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUpload);
        // A nonzero stored value maps to true and only 0 maps to false; unlike getUploaded, these
        // rows may carry either flag.
        _item.upload = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
