/*
 * Inserts TableLastTime objects into their table, replacing any row whose key clashes, with Room
 * calling bind once per entity.
 */
package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import data.DateConverter;
import data.bean.TableLastTime;

final class TableLastTimeInsertAdapter extends EntityInsertionAdapter<Object> {
  TableLastTimeInsertAdapter(TableLastTimeDaoImpl dao, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // The five placeholders follow this column list, so bind positions 1 to 5 must keep this
    // order.
    return "INSERT OR REPLACE INTO `TableLastTime`(`GLCID`,`YXDID`,`TableName`,`userId`,`time`) VALUES (?,?,?,?,?)";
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
    final Long _tmp;
    // The time value goes through DateConverter.toMillis and is stored as an integer; a null
    // result stores SQL NULL instead.
    _tmp = DateConverter.toMillis(value.time);
    if (_tmp == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, _tmp);
    }
  }
}
