/*
 * Shared statement that empties the FJDA table. Room reuses its compiled form between the acquire
 * and release calls.
 */
package data.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

final class FjdaDeleteAllStatement extends SharedSQLiteStatement {
  FjdaDeleteAllStatement(FjdaDaoImpl fjdaDaoImpl, RoomDatabase database) {
    super(database);
  }

  @Override public final String createQuery() {
    return "delete from  FJDA";
  }
}
