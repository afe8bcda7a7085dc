/*
 * Holds a reusable statement that removes every TableLastTime row; TableLastTimeDaoImpl.deleteAll
 * acquires it, runs it inside a transaction and releases it.
 */
package data.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

final class TableLastTimeDeleteAllStatement extends SharedSQLiteStatement {
  TableLastTimeDeleteAllStatement(TableLastTimeDaoImpl dao, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "delete from  TableLastTime";
  }
}
