/*
 * Overwrites a stored TableLastTime row with an entity's values, finding the row by the entity's
 * own four key fields.
 */
package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomDatabase;

import data.DateConverter;
import data.bean.TableLastTime;

final class TableLastTimeUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
  TableLastTimeUpdateAdapter(TableLastTimeDaoImpl dao, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // There are nine placeholders: five for the new values and four that repeat the key for the
    // WHERE clause. OR ABORT cancels the statement on a constraint failure.
    return "UPDATE OR ABORT `TableLastTime` SET `GLCID` = ?,`YXDID` = ?,`TableName` = ?,`userId` = ?,`time` = ? WHERE `GLCID` = ? AND `YXDID` = ? AND `TableName` = ? AND `userId` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object item) {
    TableLastTime value = (TableLastTime) item;
    if (value.GLCID == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.GLCID);
    }
    if (value.YXDID == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.YXDID);
    }
    if (value.TableName == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.TableName);
    }
    if (value.userId == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.userId);
    }
    Long _tmp;
    _tmp = DateConverter.toMillis(value.time);
    if (_tmp == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, _tmp);
    }
    // The key fields are bound a second time, so the row is found by its current key and the key
    // columns are rewritten unchanged. For example, an entity with GLCID g1, YXDID y1, TableName T
    // and userId u1 binds g1, y1, T, u1 at positions 1 to 4 and again at 6 to 9, so in effect only
    // time changes.
    if (value.GLCID == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.GLCID);
    }
    if (value.YXDID == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.YXDID);
    }
    if (value.TableName == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.TableName);
    }
    if (value.userId == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.userId);
    }
  }
}
