/*
 * Writes each FKGX entity as one row of six text columns. Room's insertion adapter compiles the
 * query once and calls bind for every entity in the list.
 */
package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import data.bean.FKGX;

final class FkgxInsertAdapter extends EntityInsertionAdapter<FKGX> {
  FkgxInsertAdapter(FkgxDaoImpl fkgxDaoImpl, RoomDatabase database) {
    super(database);
  }

  /**
   * The key FKGX_ZJ is the third column here, not the first. OR REPLACE overwrites any row that
   * clashes on a key or unique constraint.
   */
  @Override public final String createQuery() {
    return "INSERT OR REPLACE INTO `FKGX`(`FKGX_ZT`,`GLCID`,`FKGX_ZJ`,`FKGX_KHWJ`,`FKGX_FJWJ`,`YXDID`) VALUES (?,?,?,?,?,?)";
  }

  /**
   * Bind positions follow the column list of the query: for example, FKGX_ZJ goes to placeholder 3
   * and YXDID to 6. Reordering the columns requires renumbering these calls.
   */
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
  }
}
