/*
 * Holds a reusable statement that sets upload to 1 on every SKMX row whose SKMX_PZH equals the
 * single bound argument.
 */
package data.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

final class SkmxSetUploadedStatement extends SharedSQLiteStatement {
  SkmxSetUploadedStatement(SkmxDaoImpl dao, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "update skmx set  upload=1 where SKMX_PZH =?";
  }
}
