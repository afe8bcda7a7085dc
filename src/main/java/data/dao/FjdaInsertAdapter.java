/*
 * Writes each FJDA entity as one row of five text columns. Room's insertion adapter compiles the
 * query once and calls bind for every entity in the list it is given.
 */
package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import data.bean.FJDA;

final class FjdaInsertAdapter extends EntityInsertionAdapter<FJDA> {
  FjdaInsertAdapter(FjdaDaoImpl fjdaDaoImpl, RoomDatabase database) {
    super(database);
  }

  /**
   * OR REPLACE removes any existing row that clashes on a key or unique constraint before writing
   * the new one, so inserting an FJDA_ZJ that is already stored overwrites that row.
   */
  @Override public final String createQuery() {
    return "INSERT OR REPLACE INTO `FJDA`(`FJDA_ZJ`,`FJDA_FJID`,`FJDA_LS`,`GLCID`,`YXDID`) VALUES (?,?,?,?,?)";
  }

  /**
   * Fields are bound in the column order of the query, placeholders 1 to 5. A null field becomes
   * SQL NULL, not an empty string.
   */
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
  }
}
