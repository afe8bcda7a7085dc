/*
 * Supplies Room with a shared statement that takes no arguments and deletes every row of the Meter
 * table.
 */
package data.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

final class MeterDeleteAllQuery extends SharedSQLiteStatement {
  MeterDeleteAllQuery(MeterDaoImpl meterDaoImpl, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "delete from  Meter";
  }
}
