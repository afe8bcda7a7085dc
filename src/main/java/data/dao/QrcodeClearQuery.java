/*
 * Supplies Room with a shared statement that takes no arguments and removes every row of the
 * Qrcode table. QrcodeDaoImpl.deleteAll runs it.
 */
package data.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

final class QrcodeClearQuery extends SharedSQLiteStatement {
  QrcodeClearQuery(QrcodeDaoImpl qrcodeDaoImpl, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "delete from  Qrcode";
  }
}
