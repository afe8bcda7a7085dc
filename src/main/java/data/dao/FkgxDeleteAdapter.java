/*
 * Deletes FKGX rows by their FKGX_ZJ key. Room compiles the query once and calls bind per entity
 * to fill the single placeholder.
 */
package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomDatabase;

import data.bean.FKGX;

final class FkgxDeleteAdapter extends EntityDeletionOrUpdateAdapter<FKGX> {
  FkgxDeleteAdapter(FkgxDaoImpl fkgxDaoImpl, RoomDatabase database) {
    super(database);
  }

  @Override public final String createQuery() {
    return "DELETE FROM `FKGX` WHERE `FKGX_ZJ` = ?";
  }

  @Override public final void bind(SupportSQLiteStatement stmt, FKGX value) {
    // A null key binds SQL NULL, which matches no stored value, so nothing is deleted.
    if (value.getFKGX_ZJ() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getFKGX_ZJ());
    }
  }
}
