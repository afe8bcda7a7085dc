/*
 * Deletes FJDA rows by their FJDA_ZJ key. Room compiles the query once and calls bind per entity
 * to fill the single placeholder.
 */
package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomDatabase;

import data.bean.FJDA;

final class FjdaDeleteAdapter extends EntityDeletionOrUpdateAdapter<FJDA> {
  FjdaDeleteAdapter(FjdaDaoImpl fjdaDaoImpl, RoomDatabase database) {
    super(database);
  }

  @Override public final String createQuery() {
    return "DELETE FROM `FJDA` WHERE `FJDA_ZJ` = ?";
  }

  @Override public final void bind(SupportSQLiteStatement stmt, FJDA value) {
    // A null key binds SQL NULL, which equals no stored value, so nothing is deleted.
    if (value.getFJDA_ZJ() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getFJDA_ZJ());
    }
  }
}
