/*
 * Deletes TableLastTime rows by the same four-column key that the DAO uses for lookups, with Room
 * binding each entity into the prepared delete.
 */
package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomDatabase;

import data.bean.TableLastTime;

final class TableLastTimeDeleteAdapter extends EntityDeletionOrUpdateAdapter<Object> {
  TableLastTimeDeleteAdapter(TableLastTimeDaoImpl dao, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `TableLastTime` WHERE `GLCID` = ? AND `YXDID` = ? AND `TableName` = ? AND `userId` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object item) {
    // Binding order must follow the WHERE clause: GLCID, YXDID, TableName, then userId. A null
    // field binds NULL, which matches no row.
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
  }
}
