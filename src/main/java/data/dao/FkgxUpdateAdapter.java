/*
 * Updates one FKGX row, found by its FKGX_ZJ, and rewrites all six columns from the entity.
 * Placeholders 1 to 6 follow the SET list, and placeholder 7 carries the key for the WHERE clause.
 */
package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomDatabase;

import data.bean.FKGX;

final class FkgxUpdateAdapter extends EntityDeletionOrUpdateAdapter<FKGX> {
  FkgxUpdateAdapter(FkgxDaoImpl fkgxDaoImpl, RoomDatabase database) {
    super(database);
  }

  @Override public final String createQuery() {
    // OR ABORT makes a constraint failure stop this statement with an error instead of replacing
    // rows.
    return "UPDATE OR ABORT `FKGX` SET `FKGX_ZT` = ?,`GLCID` = ?,`FKGX_ZJ` = ?,`FKGX_KHWJ` = ?,`FKGX_FJWJ` = ?,`YXDID` = ? WHERE `FKGX_ZJ` = ?";
  }

  @Override public final void bind(SupportSQLiteStatement stmt, FKGX value) {
    if (value.getFKGX_ZT() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getFKGX_ZT());
    }
    if (value.getGLCID() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getGLCID());
    }
    if (value.getFKGX_ZJ() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getFKGX_ZJ());
    }
    if (value.getFKGX_KHWJ() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getFKGX_KHWJ());
    }
    if (value.getFKGX_FJWJ() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getFKGX_FJWJ());
    }
    if (value.getYXDID() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getYXDID());
    }
    // The key for WHERE comes from the same getter as the SET value at placeholder 3, so the row's
    // key stays unchanged. A null key updates nothing.
    if (value.getFKGX_ZJ() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getFKGX_ZJ());
    }
  }
}
