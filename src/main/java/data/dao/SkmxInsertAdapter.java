/*
 * Turns one SKMX into the 27 bound values of an INSERT OR REPLACE on the SKMX table, in the column
 * order listed by createQuery. String fields bind NULL when they are null. The two date fields go
 * through DateConverter.toMillis and are bound as longs or NULL, and upload becomes 0 or 1.
 * SkmxDaoImpl reads the same columns back by name.
 */
package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import data.DateConverter;
import data.bean.SKMX;

final class SkmxInsertAdapter extends EntityInsertionAdapter {
  SkmxInsertAdapter(SkmxDaoImpl dao, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR REPLACE means a row that conflicts on a unique key is removed and the new row is written
    // in its place, so every column, upload included, takes the new value. Each "?" here lines up
    // with bind index 1 to 27 below.
    return "INSERT OR REPLACE INTO `SKMX`(`SKMX_ZJ`,`SKMX_PZH`,`SKMX_NYDM`,`SKMX_SKFYMC`,`SKPZ_RZSJ`,`SKMX_NYMC`,`SKPZ_JKR`,`SKMX_FYSSNY`,`YXDID`,`SKMX_LX`,`SKPZ_TZRQ`,`SKMX_SKLX`,`GLCID`,`SKMX_SKFS`,`SKMX_FYSQWJ`,`SKMX_SKBZ`,`SKPZ_FKGXWJ`,`SKMX_SKJE`,`SKMX_WLS`,`KHDA_ZJ`,`SKMX_WKS`,`SKMX_ZKFA`,`SKPZ_SKRl`,`SKFS`,`ZJE`,`upload`,`FJDA_FJID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object entity) {
    // Any entity that is not an SKMX fails here with a ClassCastException, before anything is
    // bound.
    final SKMX value = (SKMX) entity;
    if (value.SKMX_ZJ == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.SKMX_ZJ);
    }
    if (value.SKMX_PZH == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.SKMX_PZH);
    }
    if (value.SKMX_NYDM == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.SKMX_NYDM);
    }
    if (value.SKMX_SKFYMC == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.SKMX_SKFYMC);
    }
    final Long _tmp;
    // The date is stored as a long. When toMillis gives null the column gets NULL, which
    // SkmxDaoImpl turns back into a null date instead of calling getLong.
    _tmp = DateConverter.toMillis(value.SKPZ_RZSJ);
    if (_tmp == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, _tmp);
    }
    if (value.SKMX_NYMC == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.SKMX_NYMC);
    }
    if (value.SKPZ_JKR == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.SKPZ_JKR);
    }
    if (value.SKMX_FYSSNY == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.SKMX_FYSSNY);
    }
    if (value.YXDID == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.YXDID);
    }
    if (value.SKMX_LX == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.SKMX_LX);
    }
    final Long _tmp_1;
    _tmp_1 = DateConverter.toMillis(value.SKPZ_TZRQ);
    if (_tmp_1 == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindLong(11, _tmp_1);
    }
    if (value.SKMX_SKLX == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.SKMX_SKLX);
    }
    if (value.GLCID == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.GLCID);
    }
    if (value.SKMX_SKFS == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, value.SKMX_SKFS);
    }
    if (value.SKMX_FYSQWJ == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.SKMX_FYSQWJ);
    }
    if (value.SKMX_SKBZ == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, value.SKMX_SKBZ);
    }
    if (value.SKPZ_FKGXWJ == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, value.SKPZ_FKGXWJ);
    }
    if (value.SKMX_SKJE == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindString(18, value.SKMX_SKJE);
    }
    if (value.SKMX_WLS == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindString(19, value.SKMX_WLS);
    }
    if (value.KHDA_ZJ == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindString(20, value.KHDA_ZJ);
    }
    if (value.SKMX_WKS == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindString(21, value.SKMX_WKS);
    }
    if (value.SKMX_ZKFA == null) {
      stmt.bindNull(22);
    } else {
      stmt.bindString(22, value.SKMX_ZKFA);
    }
    if (value.SKPZ_SKRl == null) {
      stmt.bindNull(23);
    } else {
      stmt.bindString(23, value.SKPZ_SKRl);
    }
    if (value.SKFS == null) {
      stmt.bindNull(24);
    } else {
      stmt.bindString(24, value.SKFS);
    }
    if (value.ZJE == null) {
      stmt.bindNull(25);
    } else {
      stmt.bindString(25, value.ZJE);
    }
    final int _tmp_2;
    // upload has no null case. true is stored as 1 and false as 0. Re-inserting a row with upload
    // false therefore puts an already-uploaded row back into getNotUploaded.
    _tmp_2 = value.upload ? 1 : 0;
    stmt.bindLong(26, _tmp_2);
    // Index 27 is the last of the 27 placeholders. Adding a column means changing the query, these
    // indices and the cursor mapping in SkmxDaoImpl together.
    if (value.FJDA_FJID == null) {
      stmt.bindNull(27);
    } else {
      stmt.bindString(27, value.FJDA_FJID);
    }
  }
}
