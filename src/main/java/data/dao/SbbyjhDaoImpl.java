/*
 * Reads and writes SBBYJH rows through Room. The two queries share one mapping: each column is
 * found by name and copied into a new SBBYJH, and the three integer flag columns become booleans
 * by a non-zero test. Writes go through an insertion adapter, an update adapter or a shared
 * delete-all statement. The upload reset instead uses a statement compiled on each call, because
 * its placeholder count depends on the input. The upload value of 1 that inserts write for true is
 * what getUploaded filters on, and resetUploadStatus clears it back to 0.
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

import data.bean.SBBYJH;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO over the SBBYJH table using Room statements. Reads map every column by name. Writes run
 * in a transaction, with setTransactionSuccessful() reached only when the statement did not throw.
 */
@SuppressWarnings("unchecked")
public final class SbbyjhDaoImpl implements SbbyjhDao {
  /**
   * Every query, statement and transaction below runs against this one database.
   */
  private final RoomDatabase database;

  /**
   * Binds each SBBYJH into the 19-column INSERT OR REPLACE. Used by insertAll.
   */
  private final EntityInsertionAdapter insertionAdapter;

  /**
   * Executes the update for a single plan in update().
   */
  private final EntityDeletionOrUpdateAdapter updateAdapter;

  /**
   * Shared DELETE statement for deleteAll, acquired and released on each call.
   */
  private final SharedSQLiteStatement deleteAllStatement;


  /**
   * All adapters and statements are built from the same database, so the writes they perform join
   * the transactions opened here.
   */
  public SbbyjhDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new SbbyjhInsertionAdapter(this, database);
    new SbbyjhDeletionAdapter(this, database);
    this.updateAdapter = new SbbyjhUpdateAdapter(this, database);
    this.deleteAllStatement = new SbbyjhDeleteAllStatement(this, database);
  }

  /**
   * Returns each row whose upload column equals 1, which is how the insertion adapter stores true.
   * An empty table or no uploaded rows gives an empty list, never null.
   */
  @Override
  public List<SBBYJH> getUploaded() {
    final String _sql = "SELECT * FROM SBBYJH where upload =1";
    final int _argCount = 0;
    // The SQL has no placeholders, so the pooled query is acquired with zero arguments and nothing
    // is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);

    final Cursor _cursor = database.query(_statement);
    try {
      // Column indexes are resolved once by name before the loop. If a column is missing,
      // getColumnIndexOrThrow throws before any row is read.
      final int _cursorIndexOfSBBYJHBYFY = _cursor.getColumnIndexOrThrow("SBBYJH_BYFY");
      final int _cursorIndexOfSBBYJHBYFZR = _cursor.getColumnIndexOrThrow("SBBYJH_BYFZR");
      final int _cursorIndexOfSBBYJHZJ = _cursor.getColumnIndexOrThrow("SBBYJH_ZJ");
      final int _cursorIndexOfSBBYJHJHBYSJ = _cursor.getColumnIndexOrThrow("SBBYJH_JHBYSJ");
      final int _cursorIndexOfSBBYJHJDR = _cursor.getColumnIndexOrThrow("SBBYJH_JDR");
      final int _cursorIndexOfSBBYJHBYZXR = _cursor.getColumnIndexOrThrow("SBBYJH_BYZXR");
      final int _cursorIndexOfSBBYJHBYSM = _cursor.getColumnIndexOrThrow("SBBYJH_BYSM");
      final int _cursorIndexOfSBBYJHBYQK = _cursor.getColumnIndexOrThrow("SBBYJH_BYQK");
      final int _cursorIndexOfSBBYJHZHBYSJ = _cursor.getColumnIndexOrThrow("SBBYJH_ZHBYSJ");
      final int _cursorIndexOfSBBYJHBYYQ = _cursor.getColumnIndexOrThrow("SBBYJH_BYYQ");
      final int _cursorIndexOfSBBYJHSBDAWJ = _cursor.getColumnIndexOrThrow("SBBYJH_SBDAWJ");
      final int _cursorIndexOfSBBYJHKSBYSJ = _cursor.getColumnIndexOrThrow("SBBYJH_KSBYSJ");
      final int _cursorIndexOfSBBYJHBYZQ = _cursor.getColumnIndexOrThrow("SBBYJH_BYZQ");
      final int _cursorIndexOfYXDID = _cursor.getColumnIndexOrThrow("YXDID");
      final int _cursorIndexOfSBBYJHBYNR = _cursor.getColumnIndexOrThrow("SBBYJH_BYNR");
      final int _cursorIndexOfGLCID = _cursor.getColumnIndexOrThrow("GLCID");
      final int _cursorIndexOfSBBYJHSFWC = _cursor.getColumnIndexOrThrow("SBBYJH_SFWC");
      final int _cursorIndexOfSBBYJHSFLSBY = _cursor.getColumnIndexOrThrow("SBBYJH_SFLSBY");
      final int _cursorIndexOfUpload = _cursor.getColumnIndexOrThrow("upload");
      // The list is presized to the cursor's row count, so adding every row needs no growth.
      final List<SBBYJH> _result = new ArrayList<SBBYJH>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SBBYJH _item;
        _item = new SBBYJH();
        final float _tmpSBBYJHBYFY;
        // SBBYJH_BYFY is written with bindDouble but read back with getFloat, so the entity holds
        // it at float precision.
        _tmpSBBYJHBYFY = _cursor.getFloat(_cursorIndexOfSBBYJHBYFY);
        _item.setSBBYJH_BYFY(_tmpSBBYJHBYFY);
        final String _tmpSBBYJHBYFZR;
        _tmpSBBYJHBYFZR = _cursor.getString(_cursorIndexOfSBBYJHBYFZR);
        _item.setSBBYJH_BYFZR(_tmpSBBYJHBYFZR);
        final String _tmpSBBYJHZJ;
        _tmpSBBYJHZJ = _cursor.getString(_cursorIndexOfSBBYJHZJ);
        _item.setSBBYJH_ZJ(_tmpSBBYJHZJ);
        final String _tmpSBBYJHJHBYSJ;
        _tmpSBBYJHJHBYSJ = _cursor.getString(_cursorIndexOfSBBYJHJHBYSJ);
        _item.setSBBYJH_JHBYSJ(_tmpSBBYJHJHBYSJ);
        final String _tmpSBBYJHJDR;
        _tmpSBBYJHJDR = _cursor.getString(_cursorIndexOfSBBYJHJDR);
        _item.setSBBYJH_JDR(_tmpSBBYJHJDR);
        final String _tmpSBBYJHBYZXR;
        _tmpSBBYJHBYZXR = _cursor.getString(_cursorIndexOfSBBYJHBYZXR);
        _item.setSBBYJH_BYZXR(_tmpSBBYJHBYZXR);
        final String _tmpSBBYJHBYSM;
        _tmpSBBYJHBYSM = _cursor.getString(_cursorIndexOfSBBYJHBYSM);
        _item.setSBBYJH_BYSM(_tmpSBBYJHBYSM);
        final String _tmpSBBYJHBYQK;
        _tmpSBBYJHBYQK = _cursor.getString(_cursorIndexOfSBBYJHBYQK);
        _item.setSBBYJH_BYQK(_tmpSBBYJHBYQK);
        final String _tmpSBBYJHZHBYSJ;
        _tmpSBBYJHZHBYSJ = _cursor.getString(_cursorIndexOfSBBYJHZHBYSJ);
        _item.setSBBYJH_ZHBYSJ(_tmpSBBYJHZHBYSJ);
        final String _tmpSBBYJHBYYQ;
        _tmpSBBYJHBYYQ = _cursor.getString(_cursorIndexOfSBBYJHBYYQ);
        _item.setSBBYJH_BYYQ(_tmpSBBYJHBYYQ);
        final String _tmpSBBYJHSBDAWJ;
        _tmpSBBYJHSBDAWJ = _cursor.getString(_cursorIndexOfSBBYJHSBDAWJ);
        _item.setSBBYJH_SBDAWJ(_tmpSBBYJHSBDAWJ);
        final String _tmpSBBYJHKSBYSJ;
        _tmpSBBYJHKSBYSJ = _cursor.getString(_cursorIndexOfSBBYJHKSBYSJ);
        _item.setSBBYJH_KSBYSJ(_tmpSBBYJHKSBYSJ);
        final String _tmpSBBYJHBYZQ;
        _tmpSBBYJHBYZQ = _cursor.getString(_cursorIndexOfSBBYJHBYZQ);
        _item.setSBBYJH_BYZQ(_tmpSBBYJHBYZQ);
        final String _tmpYXDID;
        _tmpYXDID = _cursor.getString(_cursorIndexOfYXDID);
        _item.setYXDID(_tmpYXDID);
        final String _tmpSBBYJHBYNR;
        _tmpSBBYJHBYNR = _cursor.getString(_cursorIndexOfSBBYJHBYNR);
        _item.setSBBYJH_BYNR(_tmpSBBYJHBYNR);
        final String _tmpGLCID;
        _tmpGLCID = _cursor.getString(_cursorIndexOfGLCID);
        _item.setGLCID(_tmpGLCID);
        final boolean _tmpSBBYJHSFWC;
        // Flags are stored as integers, and any non-zero value reads as true: 1 gives true and 0
        // gives false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSBBYJHSFWC);
        _tmpSBBYJHSFWC = _tmp != 0;
        _item.setSBBYJH_SFWC(_tmpSBBYJHSFWC);
        final boolean _tmpSBBYJHSFLSBY;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSBBYJHSFLSBY);
        _tmpSBBYJHSFLSBY = _tmp_1 != 0;
        _item.setSBBYJH_SFLSBY(_tmpSBBYJHSFLSBY);
        final boolean _tmpUpload;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUpload);
        _tmpUpload = _tmp_2 != 0;
        _item.setUpload(_tmpUpload);
        // Each row becomes its own new SBBYJH, so entities in the list share no state.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to Room's pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose SBBYJH_SBDAWJ equals the argument, mapped exactly as in getUploaded.
   * Several matches give several entries. A null argument binds NULL, which `=` never matches, so
   * it yields an empty list.
   */
  @Override
  public List<SBBYJH> findBySbdawj(String SBBYJH_SBDAWJ) {
    final String _sql = "SELECT * FROM SBBYJH where SBBYJH_SBDAWJ =?";
    // The SQL has one placeholder, so the pooled query is acquired for one argument, bound at
    // index 1.
    int _argCount = 1;
    final int _inputSize = _argCount;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    if (SBBYJH_SBDAWJ == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SBBYJH_SBDAWJ);
    }
    final Cursor _cursor = database.query(_statement);
    try {
      // Column lookup by name means a schema change that drops or renames a column fails here with
      // an exception rather than returning wrong fields.
      final int _cursorIndexOfSBBYJHBYFY = _cursor.getColumnIndexOrThrow("SBBYJH_BYFY");
      final int _cursorIndexOfSBBYJHBYFZR = _cursor.getColumnIndexOrThrow("SBBYJH_BYFZR");
      final int _cursorIndexOfSBBYJHZJ = _cursor.getColumnIndexOrThrow("SBBYJH_ZJ");
      final int _cursorIndexOfSBBYJHJHBYSJ = _cursor.getColumnIndexOrThrow("SBBYJH_JHBYSJ");
      final int _cursorIndexOfSBBYJHJDR = _cursor.getColumnIndexOrThrow("SBBYJH_JDR");
      final int _cursorIndexOfSBBYJHBYZXR = _cursor.getColumnIndexOrThrow("SBBYJH_BYZXR");
      final int _cursorIndexOfSBBYJHBYSM = _cursor.getColumnIndexOrThrow("SBBYJH_BYSM");
      final int _cursorIndexOfSBBYJHBYQK = _cursor.getColumnIndexOrThrow("SBBYJH_BYQK");
      final int _cursorIndexOfSBBYJHZHBYSJ = _cursor.getColumnIndexOrThrow("SBBYJH_ZHBYSJ");
      final int _cursorIndexOfSBBYJHBYYQ = _cursor.getColumnIndexOrThrow("SBBYJH_BYYQ");
      final int _cursorIndexOfSBBYJHSBDAWJ = _cursor.getColumnIndexOrThrow("SBBYJH_SBDAWJ");
      final int _cursorIndexOfSBBYJHKSBYSJ = _cursor.getColumnIndexOrThrow("SBBYJH_KSBYSJ");
      final int _cursorIndexOfSBBYJHBYZQ = _cursor.getColumnIndexOrThrow("SBBYJH_BYZQ");
      final int _cursorIndexOfYXDID = _cursor.getColumnIndexOrThrow("YXDID");
      final int _cursorIndexOfSBBYJHBYNR = _cursor.getColumnIndexOrThrow("SBBYJH_BYNR");
      final int _cursorIndexOfGLCID = _cursor.getColumnIndexOrThrow("GLCID");
      final int _cursorIndexOfSBBYJHSFWC = _cursor.getColumnIndexOrThrow("SBBYJH_SFWC");
      final int _cursorIndexOfSBBYJHSFLSBY = _cursor.getColumnIndexOrThrow("SBBYJH_SFLSBY");
      final int _cursorIndexOfUpload = _cursor.getColumnIndexOrThrow("upload");
      final List<SBBYJH> _result = new ArrayList<SBBYJH>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SBBYJH _item;
        _item = new SBBYJH();
        final float _tmpSBBYJHBYFY;
        _tmpSBBYJHBYFY = _cursor.getFloat(_cursorIndexOfSBBYJHBYFY);
        _item.setSBBYJH_BYFY(_tmpSBBYJHBYFY);
        final String _tmpSBBYJHBYFZR;
        _tmpSBBYJHBYFZR = _cursor.getString(_cursorIndexOfSBBYJHBYFZR);
        _item.setSBBYJH_BYFZR(_tmpSBBYJHBYFZR);
        final String _tmpSBBYJHZJ;
        _tmpSBBYJHZJ = _cursor.getString(_cursorIndexOfSBBYJHZJ);
        _item.setSBBYJH_ZJ(_tmpSBBYJHZJ);
        final String _tmpSBBYJHJHBYSJ;
        _tmpSBBYJHJHBYSJ = _cursor.getString(_cursorIndexOfSBBYJHJHBYSJ);
        _item.setSBBYJH_JHBYSJ(_tmpSBBYJHJHBYSJ);
        final String _tmpSBBYJHJDR;
        _tmpSBBYJHJDR = _cursor.getString(_cursorIndexOfSBBYJHJDR);
        _item.setSBBYJH_JDR(_tmpSBBYJHJDR);
        final String _tmpSBBYJHBYZXR;
        _tmpSBBYJHBYZXR = _cursor.getString(_cursorIndexOfSBBYJHBYZXR);
        _item.setSBBYJH_BYZXR(_tmpSBBYJHBYZXR);
        final String _tmpSBBYJHBYSM;
        _tmpSBBYJHBYSM = _cursor.getString(_cursorIndexOfSBBYJHBYSM);
        _item.setSBBYJH_BYSM(_tmpSBBYJHBYSM);
        final String _tmpSBBYJHBYQK;
        _tmpSBBYJHBYQK = _cursor.getString(_cursorIndexOfSBBYJHBYQK);
        _item.setSBBYJH_BYQK(_tmpSBBYJHBYQK);
        final String _tmpSBBYJHZHBYSJ;
        _tmpSBBYJHZHBYSJ = _cursor.getString(_cursorIndexOfSBBYJHZHBYSJ);
        _item.setSBBYJH_ZHBYSJ(_tmpSBBYJHZHBYSJ);
        final String _tmpSBBYJHBYYQ;
        _tmpSBBYJHBYYQ = _cursor.getString(_cursorIndexOfSBBYJHBYYQ);
        _item.setSBBYJH_BYYQ(_tmpSBBYJHBYYQ);
        final String _tmpSBBYJHSBDAWJ;
        _tmpSBBYJHSBDAWJ = _cursor.getString(_cursorIndexOfSBBYJHSBDAWJ);
        _item.setSBBYJH_SBDAWJ(_tmpSBBYJHSBDAWJ);
        final String _tmpSBBYJHKSBYSJ;
        _tmpSBBYJHKSBYSJ = _cursor.getString(_cursorIndexOfSBBYJHKSBYSJ);
        _item.setSBBYJH_KSBYSJ(_tmpSBBYJHKSBYSJ);
        final String _tmpSBBYJHBYZQ;
        _tmpSBBYJHBYZQ = _cursor.getString(_cursorIndexOfSBBYJHBYZQ);
        _item.setSBBYJH_BYZQ(_tmpSBBYJHBYZQ);
        final String _tmpYXDID;
        _tmpYXDID = _cursor.getString(_cursorIndexOfYXDID);
        _item.setYXDID(_tmpYXDID);
        final String _tmpSBBYJHBYNR;
        _tmpSBBYJHBYNR = _cursor.getString(_cursorIndexOfSBBYJHBYNR);
        _item.setSBBYJH_BYNR(_tmpSBBYJHBYNR);
        final String _tmpGLCID;
        _tmpGLCID = _cursor.getString(_cursorIndexOfGLCID);
        _item.setGLCID(_tmpGLCID);
        final boolean _tmpSBBYJHSFWC;
        final int _tmp;
        // The same non-zero test as in getUploaded keeps these reads consistent with the 1 or 0
        // the insertion adapter writes.
        _tmp = _cursor.getInt(_cursorIndexOfSBBYJHSFWC);
        _tmpSBBYJHSFWC = _tmp != 0;
        _item.setSBBYJH_SFWC(_tmpSBBYJHSFWC);
        final boolean _tmpSBBYJHSFLSBY;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSBBYJHSFLSBY);
        _tmpSBBYJHSFLSBY = _tmp_1 != 0;
        _item.setSBBYJH_SFLSBY(_tmpSBBYJHSFLSBY);
        final boolean _tmpUpload;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUpload);
        _tmpUpload = _tmp_2 != 0;
        _item.setUpload(_tmpUpload);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Released in finally so the pooled RoomSQLiteQuery can be reused after an exception.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The whole list shares one transaction. If any row throws, setTransactionSuccessful() is not reached for the
   * batch.
   */
  @Override
  public void insertAll(List<SBBYJH> plans) {
    // An empty list runs no inserts and ends a transaction that changed nothing.
    database.beginTransaction();
    try {
      // The adapter binds and executes each element in turn. Two elements that conflict on a key
      // leave the later element's values, because of INSERT OR REPLACE.
      insertionAdapter.insert(plans);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Sets upload to 0 for each row whose SBBYJH_SBDAWJ is in the given array, so those rows no
   * longer appear in getUploaded. The array must not be null, because its length is read to build
   * the SQL.
   */
  @Override
  public void resetUploadStatus(String[] SBBYJH_SBDAWJ) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("update   SBBYJH set upload=0 where SBBYJH_SBDAWJ in (");
    // Appends one `?` per key, separated by commas. For three keys the SQL ends in `in (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, SBBYJH_SBDAWJ.length);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call instead of shared, because the SQL text changes with the number of
    // keys.
    final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    // Keys bind in array order starting at index 1, so the nth key fills the nth placeholder. A
    // null key binds NULL, which IN never matches, so it resets no row.
    for (String _item : SBBYJH_SBDAWJ) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding is finished before beginTransaction(), so only execution sits inside the transaction.
    database.beginTransaction();
    try {
      // The changed-row count that executeUpdateDelete returns is not passed back to the caller.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Removes every SBBYJH row, including rows whose upload flag is still set.
   */
  @Override
  public void deleteAll() {
    // Acquired before the transaction opens and released in finally after it ends, so the shared
    // statement is handed back even when the delete throws.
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

  /**
   * Persists one changed plan inside its own transaction.
   */
  @Override
  public void update(SBBYJH plan) {
    database.beginTransaction();
    try {
      // handle binds plan and executes the adapter's update statement. The count it returns is not
      // used here.
      updateAdapter.handle(plan);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
