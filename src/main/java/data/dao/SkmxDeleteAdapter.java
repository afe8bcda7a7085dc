/*
 * Binds an SKMX's SKMX_ZJ into a delete keyed on that column. A null SKMX_ZJ binds NULL, and
 * because = NULL never matches, that call deletes nothing.
 */
package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomDatabase;

import data.bean.SKMX;

final class SkmxDeleteAdapter extends EntityDeletionOrUpdateAdapter {
  SkmxDeleteAdapter(SkmxDaoImpl dao, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `SKMX` WHERE `SKMX_ZJ` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object entity) {
    final SKMX value = (SKMX) entity;
    if (value.SKMX_ZJ == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.SKMX_ZJ);
    }
  }
}
