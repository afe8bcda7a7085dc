/*
 * Binds one SBBYJH into an INSERT OR REPLACE over its 19 columns, so a row conflicting on a unique
 * or primary key is replaced rather than rejected. Room's adapter calls bind once per entity, and
 * SbbyjhDaoImpl.insertAll feeds it a whole list inside one transaction. Placeholder indexes must
 * follow the column order in createQuery: 1 is SBBYJH_BYFY, 11 is SBBYJH_SBDAWJ and 19 is upload.
 */
package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import data.bean.SBBYJH;

final class SbbyjhInsertionAdapter extends EntityInsertionAdapter<SBBYJH> {
  SbbyjhInsertionAdapter(SbbyjhDaoImpl sbbyjhDaoImpl, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `SBBYJH`(`SBBYJH_BYFY`,`SBBYJH_BYFZR`,`SBBYJH_ZJ`,`SBBYJH_JHBYSJ`,`SBBYJH_JDR`,`SBBYJH_BYZXR`,`SBBYJH_BYSM`,`SBBYJH_BYQK`,`SBBYJH_ZHBYSJ`,`SBBYJH_BYYQ`,`SBBYJH_SBDAWJ`,`SBBYJH_KSBYSJ`,`SBBYJH_BYZQ`,`YXDID`,`SBBYJH_BYNR`,`GLCID`,`SBBYJH_SFWC`,`SBBYJH_SFLSBY`,`upload`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, SBBYJH value) {
    // SBBYJH_BYFY gets no null check and is widened to double for binding.
    stmt.bindDouble(1, value.getSBBYJH_BYFY());

    // Each string property binds SQL NULL when null, so every placeholder is rebound for each
    // entity and no value carries over from the previous row in a batch.
    if (value.getSBBYJH_BYFZR() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getSBBYJH_BYFZR());
    }

    if (value.getSBBYJH_ZJ() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getSBBYJH_ZJ());
    }

    if (value.getSBBYJH_JHBYSJ() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getSBBYJH_JHBYSJ());
    }

    if (value.getSBBYJH_JDR() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getSBBYJH_JDR());
    }

    if (value.getSBBYJH_BYZXR() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getSBBYJH_BYZXR());
    }

    if (value.getSBBYJH_BYSM() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getSBBYJH_BYSM());
    }

    if (value.getSBBYJH_BYQK() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getSBBYJH_BYQK());
    }

    if (value.getSBBYJH_ZHBYSJ() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getSBBYJH_ZHBYSJ());
    }

    if (value.getSBBYJH_BYYQ() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getSBBYJH_BYYQ());
    }

    // SBBYJH_SBDAWJ at index 11 is the column that findBySbdawj and resetUploadStatus match on.
    if (value.getSBBYJH_SBDAWJ() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.getSBBYJH_SBDAWJ());
    }

    if (value.getSBBYJH_KSBYSJ() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.getSBBYJH_KSBYSJ());
    }

    if (value.getSBBYJH_BYZQ() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.getSBBYJH_BYZQ());
    }

    if (value.getYXDID() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, value.getYXDID());
    }

    if (value.getSBBYJH_BYNR() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.getSBBYJH_BYNR());
    }

    if (value.getGLCID() == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, value.getGLCID());
    }

    // Booleans are stored as 1 or 0, and SbbyjhDaoImpl reads them back with a non-zero test.
    final int _tmp;
    _tmp = value.getSBBYJH_SFWC() ? 1 : 0;
    stmt.bindLong(17, _tmp);

    final int _tmp_1;
    _tmp_1 = value.getSBBYJH_SFLSBY() ? 1 : 0;
    stmt.bindLong(18, _tmp_1);

    // An upload value of true binds 1, which is exactly what the `upload =1` filter in getUploaded
    // selects. Inserting a plan with upload false stores 0, and that row is left out of that
    // query.
    final int _tmp_2;
    _tmp_2 = value.getUpload() ? 1 : 0;
    stmt.bindLong(19, _tmp_2);
  }
}
