/*
 * Updates one FJDA row, found by its FJDA_ZJ, and rewrites all five columns from the entity.
 * Placeholders 1 to 5 carry the new values in the query's column order, and placeholder 6 carries
 * the key for the WHERE clause.
 */
package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomDatabase;

import data.bean.FJDA;

final class FjdaUpdateAdapter extends EntityDeletionOrUpdateAdapter<FJDA> {
  FjdaUpdateAdapter(FjdaDaoImpl fjdaDaoImpl, RoomDatabase database) {
    super(database);
  }

  /**
   * OR ABORT makes a constraint failure stop this statement with an error instead of replacing
   * other rows.
   */
  @Override public final String createQuery() {
    return "UPDATE OR ABORT `FJDA` SET `FJDA_ZJ` = ?,`FJDA_FJID` = ?,`FJDA_LS` = ?,`GLCID` = ?,`YXDID` = ? WHERE `FJDA_ZJ` = ?";
  }

  @Override public final void bind(SupportSQLiteStatement stmt, FJDA value) {
    if (value.getFJDA_ZJ() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getFJDA_ZJ());
    }
    if (value.getFJDA_FJID() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getFJDA_FJID());
    }
    if (value.getFJDA_LS() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getFJDA_LS());
    }
    if (value.getGLCID() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getGLCID());
    }
    if (value.getYXDID() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getYXDID());
    }
    // The WHERE key is read from the same getter as the SET key, so the key itself never changes
    // here; a null key updates no row.
    if (value.getFJDA_ZJ() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getFJDA_ZJ());
    }
  }
}
