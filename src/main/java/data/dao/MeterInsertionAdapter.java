/*
 * Writes one Meter into the Meter table with INSERT OR REPLACE, so a row that conflicts on a
 * unique or primary key is replaced rather than rejected. Room's adapter acquires the statement,
 * calls bind to fill the nine placeholders from the entity's public fields, and executes the
 * insert.
 */
package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import data.DateConverter;
import data.bean.Meter;

final class MeterInsertionAdapter extends EntityInsertionAdapter<Meter> {
  MeterInsertionAdapter(MeterDaoImpl meterDaoImpl, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `Meter`(`ZBJS_ZJ`,`BYDS`,`BYXD`,`SFHB`,`XBDS`,`JBZZDS`,`CBSJ`,`YXDID`,`GLCID`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Meter value) {
    // Placeholder indexes follow the column order in createQuery. A null field is bound as SQL
    // NULL rather than skipped, so every index gets a value.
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

    // SFHB is a primitive boolean, so it needs no null check and is stored as 1 for true and 0 for
    // false.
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
    // When DateConverter yields null, CBSJ is stored as NULL instead of a number.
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
  }
}
