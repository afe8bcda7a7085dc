/*
 * Deletes one Meter row, chosen by its ZBJS_ZJ value. Room's adapter acquires the statement, calls
 * bind with the entity and executes it.
 */
package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomDatabase;

import data.bean.Meter;

final class MeterDeletionAdapter extends EntityDeletionOrUpdateAdapter<Meter> {
  MeterDeletionAdapter(MeterDaoImpl meterDaoImpl, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `Meter` WHERE `ZBJS_ZJ` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Meter value) {
    // A null ZBJS_ZJ binds SQL NULL, and `= NULL` is never true in SQL, so nothing is deleted.
    if (value.ZBJS_ZJ == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.ZBJS_ZJ);
    }
  }
}
