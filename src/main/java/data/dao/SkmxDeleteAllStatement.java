/*
 * Holds a reusable statement that removes every row of SKMX; a DAO acquires it, runs it, then
 * releases it for reuse.
 */
package data.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

final class SkmxDeleteAllStatement extends SharedSQLiteStatement {
  SkmxDeleteAllStatement(SkmxDaoImpl dao, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "delete from  SKMX";
  }
}
