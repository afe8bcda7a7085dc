/*
 * Deletes DLDA rows by their DLDA_ZJ key. Room compiles the query once and calls bind for each
 * entity it is handed to fill the single placeholder.
 */
package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomDatabase;

import data.bean.DLDA;

final class DldaDeleteAdapter extends EntityDeletionOrUpdateAdapter<DLDA> {
  DldaDeleteAdapter(DldaDaoImpl dldaDaoImpl, RoomDatabase database) {
    super(database);
  }

  @Override public final String createQuery() {
    return "DELETE FROM `DLDA` WHERE `DLDA_ZJ` = ?";
  }

  @Override public final void bind(SupportSQLiteStatement stmt, DLDA value) {
    // A null key binds SQL NULL, and since NULL = NULL is never true, that delete matches no row.
    if (value.getDLDA_ZJ() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getDLDA_ZJ());
    }
  }
}
