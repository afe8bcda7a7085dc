package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomDatabase;

import data.bean.TableLastTime;

final class TableLastTimeDeleteAdapter extends DeletionOrUpdateAdapter {
  TableLastTimeDeleteAdapter(TableLastTimeDaoImpl dao, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // The delete matches on GLCID, YXDID, TableName and userId together. If any of them is null it
    // binds NULL, which matches nothing, so no row is removed.
    return "DELETE FROM `TableLastTime` WHERE `GLCID` = ? AND `YXDID` = ? AND `TableName` = ? AND `userId` = ?";
  }

  @Override
  public void bind(StatementBinder stmt, Object item) {
    TableLastTime value = (TableLastTime) item;
    if (value.GLCID == null) {
      stmt.a(1);
    } else {
      stmt.a(1, value.GLCID);
    }
    if (value.YXDID == null) {
      stmt.a(2);
    } else {
      stmt.a(2, value.YXDID);
    }
    if (value.TableName == null) {
      stmt.a(3);
    } else {
      stmt.a(3, value.TableName);
    }
    if (value.userId == null) {
      stmt.a(4);
    } else {
      stmt.a(4, value.userId);
    }
  }
}
