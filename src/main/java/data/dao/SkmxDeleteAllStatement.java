package data.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

final class SkmxDeleteAllStatement extends SharedSQLiteStatement {
  SkmxDeleteAllStatement(SkmxDaoImpl database, RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // Removes every SKMX row; the statement binds no parameters.
    return "delete from  SKMX";
  }
}
