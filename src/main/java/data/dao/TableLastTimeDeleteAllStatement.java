package data.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

final class TableLastTimeDeleteAllStatement extends SharedSQLiteStatement {
  TableLastTimeDeleteAllStatement(TableLastTimeDaoImpl database, RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // Clears every TableLastTime row; the statement takes no parameters.
    return "delete from  TableLastTime";
  }
}
