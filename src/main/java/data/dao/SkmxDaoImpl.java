/*
 * Reads and writes SKMX rows through one RoomDatabase. Queries map each cursor row column by
 * column onto a new SKMX, and writes go through the insertion and update adapters or through
 * compiled SQL, each inside its own transaction. Every row carries an upload flag stored as 0 or
 * 1. insert can store either value, deleteByIds sets it to 1 for whole SKMX_PZH groups, and
 * getNotUploaded returns the rows still at 0. Each query closes its cursor and releases its
 * statement before returning, so callers get plain lists with nothing left open.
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

import data.DateConverter;
import data.bean.SKMX;

import java.util.ArrayList;
import java.util.List;

/**
 * Unchecked warnings are suppressed because the adapter fields are raw types that take each entity
 * as a plain Object.
 */
@SuppressWarnings("unchecked")
public final class SkmxDaoImpl implements SkmxDao {
  /**
   * Every query and write in this class uses this one database, and the adapters and the shared
   * statement are built against it too, so their statements run inside the transactions begun
   * here.
   */
  private final RoomDatabase __db;

  /**
   * Writes all 27 columns with INSERT OR REPLACE, binding them in the order defined by
   * SkmxInsertAdapter.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSKMX;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSKMX;

  /**
   * A reusable statement that must be acquired before each use and handed back with release, as
   * clear does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public SkmxDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSKMX = new SkmxInsertAdapter(this, __db);
    new SkmxDeleteAdapter(this, __db);
    this.__updateAdapterOfSKMX = new SkmxUpdateAdapter(this, __db);
    new SkmxSetUploadedStatement(this, __db);
    this.__preparedStmtOfClear = new SkmxDeleteAllStatement(this, __db);
  }

  // Returns only the rows that have not been uploaded yet.
  @Override
  public List<SKMX> getNotUploaded() {
    final String _sql = "SELECT * FROM SKMX where upload=0";
    // The query takes zero bind arguments because its SQL has no placeholders. The pooled query
    // object must be released, which the finally block does even if mapping throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. If the table lacks any of
      // these columns, getColumnIndexOrThrow throws and no list is returned.
      final int _cursorIndexOfSKMXZJ = _cursor.getColumnIndexOrThrow("SKMX_ZJ");
      final int _cursorIndexOfSKMXPZH = _cursor.getColumnIndexOrThrow("SKMX_PZH");
      final int _cursorIndexOfSKMXNYDM = _cursor.getColumnIndexOrThrow("SKMX_NYDM");
      final int _cursorIndexOfSKMXSKFYMC = _cursor.getColumnIndexOrThrow("SKMX_SKFYMC");
      final int _cursorIndexOfSKPZRZSJ = _cursor.getColumnIndexOrThrow("SKPZ_RZSJ");
      final int _cursorIndexOfSKMXNYMC = _cursor.getColumnIndexOrThrow("SKMX_NYMC");
      final int _cursorIndexOfSKPZJKR = _cursor.getColumnIndexOrThrow("SKPZ_JKR");
      final int _cursorIndexOfSKMXFYSSNY = _cursor.getColumnIndexOrThrow("SKMX_FYSSNY");
      final int _cursorIndexOfYXDID = _cursor.getColumnIndexOrThrow("YXDID");
      final int _cursorIndexOfSKMXLX = _cursor.getColumnIndexOrThrow("SKMX_LX");
      final int _cursorIndexOfSKPZTZRQ = _cursor.getColumnIndexOrThrow("SKPZ_TZRQ");
      final int _cursorIndexOfSKMXSKLX = _cursor.getColumnIndexOrThrow("SKMX_SKLX");
      final int _cursorIndexOfGLCID = _cursor.getColumnIndexOrThrow("GLCID");
      final int _cursorIndexOfSKMXSKFS = _cursor.getColumnIndexOrThrow("SKMX_SKFS");
      final int _cursorIndexOfSKMXFYSQWJ = _cursor.getColumnIndexOrThrow("SKMX_FYSQWJ");
      final int _cursorIndexOfSKMXSKBZ = _cursor.getColumnIndexOrThrow("SKMX_SKBZ");
      final int _cursorIndexOfSKPZFKGXWJ = _cursor.getColumnIndexOrThrow("SKPZ_FKGXWJ");
      final int _cursorIndexOfSKMXSKJE = _cursor.getColumnIndexOrThrow("SKMX_SKJE");
      final int _cursorIndexOfSKMXWLS = _cursor.getColumnIndexOrThrow("SKMX_WLS");
      final int _cursorIndexOfKHDAZJ = _cursor.getColumnIndexOrThrow("KHDA_ZJ");
      final int _cursorIndexOfSKMXWKS = _cursor.getColumnIndexOrThrow("SKMX_WKS");
      final int _cursorIndexOfSKMXZKFA = _cursor.getColumnIndexOrThrow("SKMX_ZKFA");
      final int _cursorIndexOfSKPZSKRl = _cursor.getColumnIndexOrThrow("SKPZ_SKRl");
      final int _cursorIndexOfSKFS = _cursor.getColumnIndexOrThrow("SKFS");
      final int _cursorIndexOfZJE = _cursor.getColumnIndexOrThrow("ZJE");
      final int _cursorIndexOfUpload = _cursor.getColumnIndexOrThrow("upload");
      final int _cursorIndexOfFJDAFJID = _cursor.getColumnIndexOrThrow("FJDA_FJID");
      // The list is presized to the row count. With no matching rows the loop never runs, and an
      // empty list, not null, is returned.
      final List<SKMX> _result = new ArrayList<SKMX>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SKMX _item;
        _item = new SKMX();
        _item.SKMX_ZJ = _cursor.getString(_cursorIndexOfSKMXZJ);
        _item.SKMX_PZH = _cursor.getString(_cursorIndexOfSKMXPZH);
        _item.SKMX_NYDM = _cursor.getString(_cursorIndexOfSKMXNYDM);
        _item.SKMX_SKFYMC = _cursor.getString(_cursorIndexOfSKMXSKFYMC);
        final Long _tmp;
        // getLong cannot report a NULL, so the column is tested first. A NULL date stays null, and
        // DateConverter.toDate receives null instead of a zero timestamp.
        if (_cursor.isNull(_cursorIndexOfSKPZRZSJ)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfSKPZRZSJ);
        }
        _item.SKPZ_RZSJ = DateConverter.toDate(_tmp);
        _item.SKMX_NYMC = _cursor.getString(_cursorIndexOfSKMXNYMC);
        _item.SKPZ_JKR = _cursor.getString(_cursorIndexOfSKPZJKR);
        _item.SKMX_FYSSNY = _cursor.getString(_cursorIndexOfSKMXFYSSNY);
        _item.YXDID = _cursor.getString(_cursorIndexOfYXDID);
        _item.SKMX_LX = _cursor.getString(_cursorIndexOfSKMXLX);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSKPZTZRQ)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfSKPZTZRQ);
        }
        _item.SKPZ_TZRQ = DateConverter.toDate(_tmp_1);
        _item.SKMX_SKLX = _cursor.getString(_cursorIndexOfSKMXSKLX);
        _item.GLCID = _cursor.getString(_cursorIndexOfGLCID);
        _item.SKMX_SKFS = _cursor.getString(_cursorIndexOfSKMXSKFS);
        _item.SKMX_FYSQWJ = _cursor.getString(_cursorIndexOfSKMXFYSQWJ);
        _item.SKMX_SKBZ = _cursor.getString(_cursorIndexOfSKMXSKBZ);
        _item.SKPZ_FKGXWJ = _cursor.getString(_cursorIndexOfSKPZFKGXWJ);
        _item.SKMX_SKJE = _cursor.getString(_cursorIndexOfSKMXSKJE);
        _item.SKMX_WLS = _cursor.getString(_cursorIndexOfSKMXWLS);
        _item.KHDA_ZJ = _cursor.getString(_cursorIndexOfKHDAZJ);
        _item.SKMX_WKS = _cursor.getString(_cursorIndexOfSKMXWKS);
        _item.SKMX_ZKFA = _cursor.getString(_cursorIndexOfSKMXZKFA);
        _item.SKPZ_SKRl = _cursor.getString(_cursorIndexOfSKPZSKRl);
        _item.SKFS = _cursor.getString(_cursorIndexOfSKFS);
        _item.ZJE = _cursor.getString(_cursorIndexOfZJE);
        final int _tmp_2;
        // upload is stored as an integer and any nonzero value reads as true. The 1 written by
        // deleteByIds or by the insert adapter therefore comes back as true.
        _tmp_2 = _cursor.getInt(_cursorIndexOfUpload);
        _item.upload = _tmp_2 != 0;
        _item.FJDA_FJID = _cursor.getString(_cursorIndexOfFJDAFJID);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen even when a column
      // lookup or a conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose SKMX_PZH equals pzh, whatever its upload flag. The mapping is the same
   * as in getNotUploaded, so a change to the SKMX columns must be made in both loops and in
   * SkmxInsertAdapter.
   */
  @Override
  public List<SKMX> getByFile(String pzh) {
    final String _sql = "SELECT * FROM SKMX where SKMX_PZH =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pzh binds SQL NULL, and SKMX_PZH = NULL is never true. getByFile(null) therefore
    // returns an empty list, even when some rows have a NULL SKMX_PZH.
    if (pzh == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pzh);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSKMXZJ = _cursor.getColumnIndexOrThrow("SKMX_ZJ");
      final int _cursorIndexOfSKMXPZH = _cursor.getColumnIndexOrThrow("SKMX_PZH");
      final int _cursorIndexOfSKMXNYDM = _cursor.getColumnIndexOrThrow("SKMX_NYDM");
      final int _cursorIndexOfSKMXSKFYMC = _cursor.getColumnIndexOrThrow("SKMX_SKFYMC");
      final int _cursorIndexOfSKPZRZSJ = _cursor.getColumnIndexOrThrow("SKPZ_RZSJ");
      final int _cursorIndexOfSKMXNYMC = _cursor.getColumnIndexOrThrow("SKMX_NYMC");
      final int _cursorIndexOfSKPZJKR = _cursor.getColumnIndexOrThrow("SKPZ_JKR");
      final int _cursorIndexOfSKMXFYSSNY = _cursor.getColumnIndexOrThrow("SKMX_FYSSNY");
      final int _cursorIndexOfYXDID = _cursor.getColumnIndexOrThrow("YXDID");
      final int _cursorIndexOfSKMXLX = _cursor.getColumnIndexOrThrow("SKMX_LX");
      final int _cursorIndexOfSKPZTZRQ = _cursor.getColumnIndexOrThrow("SKPZ_TZRQ");
      final int _cursorIndexOfSKMXSKLX = _cursor.getColumnIndexOrThrow("SKMX_SKLX");
      final int _cursorIndexOfGLCID = _cursor.getColumnIndexOrThrow("GLCID");
      final int _cursorIndexOfSKMXSKFS = _cursor.getColumnIndexOrThrow("SKMX_SKFS");
      final int _cursorIndexOfSKMXFYSQWJ = _cursor.getColumnIndexOrThrow("SKMX_FYSQWJ");
      final int _cursorIndexOfSKMXSKBZ = _cursor.getColumnIndexOrThrow("SKMX_SKBZ");
      final int _cursorIndexOfSKPZFKGXWJ = _cursor.getColumnIndexOrThrow("SKPZ_FKGXWJ");
      final int _cursorIndexOfSKMXSKJE = _cursor.getColumnIndexOrThrow("SKMX_SKJE");
      final int _cursorIndexOfSKMXWLS = _cursor.getColumnIndexOrThrow("SKMX_WLS");
      final int _cursorIndexOfKHDAZJ = _cursor.getColumnIndexOrThrow("KHDA_ZJ");
      final int _cursorIndexOfSKMXWKS = _cursor.getColumnIndexOrThrow("SKMX_WKS");
      final int _cursorIndexOfSKMXZKFA = _cursor.getColumnIndexOrThrow("SKMX_ZKFA");
      final int _cursorIndexOfSKPZSKRl = _cursor.getColumnIndexOrThrow("SKPZ_SKRl");
      final int _cursorIndexOfSKFS = _cursor.getColumnIndexOrThrow("SKFS");
      final int _cursorIndexOfZJE = _cursor.getColumnIndexOrThrow("ZJE");
      final int _cursorIndexOfUpload = _cursor.getColumnIndexOrThrow("upload");
      final int _cursorIndexOfFJDAFJID = _cursor.getColumnIndexOrThrow("FJDA_FJID");
      final List<SKMX> _result = new ArrayList<SKMX>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SKMX _item;
        _item = new SKMX();
        _item.SKMX_ZJ = _cursor.getString(_cursorIndexOfSKMXZJ);
        _item.SKMX_PZH = _cursor.getString(_cursorIndexOfSKMXPZH);
        _item.SKMX_NYDM = _cursor.getString(_cursorIndexOfSKMXNYDM);
        _item.SKMX_SKFYMC = _cursor.getString(_cursorIndexOfSKMXSKFYMC);
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfSKPZRZSJ)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfSKPZRZSJ);
        }
        _item.SKPZ_RZSJ = DateConverter.toDate(_tmp);
        _item.SKMX_NYMC = _cursor.getString(_cursorIndexOfSKMXNYMC);
        _item.SKPZ_JKR = _cursor.getString(_cursorIndexOfSKPZJKR);
        _item.SKMX_FYSSNY = _cursor.getString(_cursorIndexOfSKMXFYSSNY);
        _item.YXDID = _cursor.getString(_cursorIndexOfYXDID);
        _item.SKMX_LX = _cursor.getString(_cursorIndexOfSKMXLX);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSKPZTZRQ)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfSKPZTZRQ);
        }
        _item.SKPZ_TZRQ = DateConverter.toDate(_tmp_1);
        _item.SKMX_SKLX = _cursor.getString(_cursorIndexOfSKMXSKLX);
        _item.GLCID = _cursor.getString(_cursorIndexOfGLCID);
        _item.SKMX_SKFS = _cursor.getString(_cursorIndexOfSKMXSKFS);
        _item.SKMX_FYSQWJ = _cursor.getString(_cursorIndexOfSKMXFYSQWJ);
        _item.SKMX_SKBZ = _cursor.getString(_cursorIndexOfSKMXSKBZ);
        _item.SKPZ_FKGXWJ = _cursor.getString(_cursorIndexOfSKPZFKGXWJ);
        _item.SKMX_SKJE = _cursor.getString(_cursorIndexOfSKMXSKJE);
        _item.SKMX_WLS = _cursor.getString(_cursorIndexOfSKMXWLS);
        _item.KHDA_ZJ = _cursor.getString(_cursorIndexOfKHDAZJ);
        _item.SKMX_WKS = _cursor.getString(_cursorIndexOfSKMXWKS);
        _item.SKMX_ZKFA = _cursor.getString(_cursorIndexOfSKMXZKFA);
        _item.SKPZ_SKRl = _cursor.getString(_cursorIndexOfSKPZSKRl);
        _item.SKFS = _cursor.getString(_cursorIndexOfSKFS);
        _item.ZJE = _cursor.getString(_cursorIndexOfZJE);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUpload);
        _item.upload = _tmp_2 != 0;
        _item.FJDA_FJID = _cursor.getString(_cursorIndexOfFJDAFJID);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Writes the whole list in one transaction. If any row throws, endTransaction runs without
   * setTransactionSuccessful and none of the list is kept. A row that collides on a unique key
   * replaces the stored row, because the adapter uses INSERT OR REPLACE.
   */
  @Override
  public void insert(List<SKMX> skmxModels) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSKMX.insert(skmxModels);
      // This must be the last step in the try block, since reaching it is what makes
      // endTransaction commit instead of rolling back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Marks every row with one of the given SKMX_PZH values as uploaded; nothing is deleted.
  @Override
  public void deleteByIds(String[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("update skmx set  upload=1 where SKMX_PZH IN  (");
    // A null array fails here with a NullPointerException, before any SQL is built or run.
    final int _inputSize = ids.length;
    // Appends one placeholder per id. For ids {"A","B"} the SQL becomes "update skmx set  upload=1
    // where SKMX_PZH IN  (?,?)", with "A" bound at 1 and "B" at 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled on every call because its placeholder count depends on ids.length,
    // so it cannot be a shared prepared statement like the one clear uses.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null id binds NULL, which matches no row in an IN list, so that entry changes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // The arguments are bound before the transaction begins, and only the execution runs inside
      // it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Unlike getNotUploaded, this ignores the upload flag and lists each SKMX_PZH once, including those
   * already uploaded. Rows with a NULL SKMX_PZH collapse into a single null entry.
   */
  @Override
  public List<String> getIds() {
    final String _sql = "SELECT distinct SKMX_PZH FROM skmx ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // The query selects a single column, so index 0 is SKMX_PZH.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void clear() {
    // The shared statement is released in finally, only after endTransaction, so it goes back for
    // reuse whether the transaction commits or rolls back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * Passes one SKMX to the update adapter inside a transaction. The columns it matches on are set
   * by SkmxUpdateAdapter's query, not here.
   */
  @Override
  public void update(SKMX skmxModel) {
    __db.beginTransaction();
    try {
      __updateAdapterOfSKMX.handle(skmxModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
