/*
 * Maps a ClZ_ZJ object to one row of the ClZ_ZJ table through a single-column insert that replaces
 * any row it conflicts with; Room calls bind once per inserted item.
 */
package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import data.bean.ClZ_ZJ;

final class ClZjInsertAdapter extends EntityInsertionAdapter {
  ClZjInsertAdapter(ClZjDaoImpl dao, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `ClZ_ZJ`(`YJ_ZJ`) VALUES (?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object item) {
    // A null YJ_ZJ is stored as SQL NULL rather than being passed to bindString.
    ClZ_ZJ value = (ClZ_ZJ) item;
    if (value.getYJ_ZJ() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getYJ_ZJ());
    }
  }
}
