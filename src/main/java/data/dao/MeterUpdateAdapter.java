/*
 * Rewrites every column of the Meter row whose ZBJS_ZJ matches the entity's own ZBJS_ZJ. Room's
 * adapter calls bind with the entity and runs the update. OR ABORT makes a constraint violation
 * undo this statement's changes and raise an error.
 */
package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomDatabase;

import data.DateConverter;
import data.bean.Meter;

final class MeterUpdateAdapter extends EntityDeletionOrUpdateAdapter<Meter> {
  MeterUpdateAdapter(MeterDaoImpl meterDaoImpl, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `Meter` SET `ZBJS_ZJ` = ?,`BYDS` = ?,`BYXD` = ?,`SFHB` = ?,`XBDS` = ?,`JBZZDS` = ?,`CBSJ` = ?,`YXDID` = ?,`GLCID` = ? WHERE `ZBJS_ZJ` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Meter value) {
    // Indexes 1 to 9 fill the SET list in createQuery's column order, and index 10 fills the WHERE
    // clause.
    if (value.ZBJS_ZJ == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.ZBJS_ZJ);
    }

    if (value.BYDS == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.BYDS);
    }

    if (value.BYXD == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.BYXD);
    }

    // SFHB is a primitive boolean, stored as 1 or 0.
    final int _tmp;
    _tmp = value.SFHB ? 1 : 0;
    stmt.bindLong(4, _tmp);

    if (value.XBDS == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.XBDS);
    }

    if (value.JBZZDS == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.JBZZDS);
    }

    // The CBSJ date is stored as a Long.
    final Long _tmp_1 = DateConverter.toMillis(value.CBSJ);
    // A null converted date leaves CBSJ as NULL in the updated row.
    if (_tmp_1 == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, _tmp_1);
    }

    if (value.YXDID == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.YXDID);
    }

    if (value.GLCID == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.GLCID);
    }

    // The key is bound a second time for the WHERE clause, so the row is found by the same ZBJS_ZJ
    // it is set to, and this statement cannot change a row's key. A null key matches no row and
    // updates nothing.
    if (value.ZBJS_ZJ == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.ZBJS_ZJ);
    }
  }
}
