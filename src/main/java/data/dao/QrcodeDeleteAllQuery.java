/*
 * Supplies Room with a statement that takes no arguments and deletes every row of the Qrcode
 * table.
 */
package data.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

final class QrcodeDeleteAllQuery extends SharedSQLiteStatement {
  QrcodeDeleteAllQuery(QrcodeDaoImpl qrcodeDaoImpl, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "Delete   FROM Qrcode";
  }
}
