/*
 * Updates one DLDA row, found by its DLDA_ZJ, and rewrites all four stored columns from the
 * entity. Placeholders 1 to 4 carry the new values and placeholder 5 carries the key for the WHERE
 * clause.
 */
package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomDatabase;

import data.bean.DLDA;

final class DldaUpdateAdapter extends EntityDeletionOrUpdateAdapter<DLDA> {
  DldaUpdateAdapter(DldaDaoImpl dldaDaoImpl, RoomDatabase database) {
    super(database);
  }

  @Override public final String createQuery() {
    // OR ABORT makes a constraint failure, such as a clash on DLDA_ZJ, stop this statement with an
    // error rather than replace rows.
    return "UPDATE OR ABORT `DLDA` SET `DLDA_ZJ` = ?,`LDA_MC` = ?,`GLCID` = ?,`YXDID` = ? WHERE `DLDA_ZJ` = ?";
  }

  @Override public final void bind(SupportSQLiteStatement stmt, DLDA value) {
    if (value.getDLDA_ZJ() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getDLDA_ZJ());
    }
    if (value.getLDA_MC() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getLDA_MC());
    }
    if (value.getGLCID() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getGLCID());
    }
    if (value.getYXDID() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getYXDID());
    }
    // The WHERE key comes from the same getter as the SET key, so the row's key cannot be changed
    // through this adapter. A null key updates nothing.
    if (value.getDLDA_ZJ() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getDLDA_ZJ());
    }
  }
}
