package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.databinding.a.a_2;

import data.bean.SKMX;

/**
 * Binds one SKMX object into a positional UPDATE keyed on SKMX_ZJ. Parameters 1 to 27 follow the
 * SET list in order, and parameter 28 is the WHERE key.
 */
final class SkmxUpdateAdapter extends DeletionOrUpdateAdapter {
  SkmxUpdateAdapter(SkmxDaoImpl dao, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // UPDATE OR ABORT makes a constraint conflict abort the statement rather than replace rows.
    // The column order here must match the bind indices below, so adding a column means
    // renumbering every later index.
    return "UPDATE OR ABORT `SKMX` SET `SKMX_ZJ` = ?,`SKMX_PZH` = ?,`SKMX_NYDM` = ?,`SKMX_SKFYMC` = ?,`SKPZ_RZSJ` = ?,`SKMX_NYMC` = ?,`SKPZ_JKR` = ?,`SKMX_FYSSNY` = ?,`YXDID` = ?,`SKMX_LX` = ?,`SKPZ_TZRQ` = ?,`SKMX_SKLX` = ?,`GLCID` = ?,`SKMX_SKFS` = ?,`SKMX_FYSQWJ` = ?,`SKMX_SKBZ` = ?,`SKPZ_FKGXWJ` = ?,`SKMX_SKJE` = ?,`SKMX_WLS` = ?,`KHDA_ZJ` = ?,`SKMX_WKS` = ?,`SKMX_ZKFA` = ?,`SKPZ_SKRl` = ?,`SKFS` = ?,`ZJE` = ?,`upload` = ?,`FJDA_FJID` = ? WHERE `SKMX_ZJ` = ?";
  }

  @Override
  public void bind(StatementBinder stmt, Object item) {
    // The cast accepts only SKMX objects; any other item throws ClassCastException.
    SKMX value = (SKMX) item;
    if (value.SKMX_ZJ == null) {
      stmt.a(1);
    } else {
      stmt.a(1, value.SKMX_ZJ);
    }
    if (value.SKMX_PZH == null) {
      stmt.a(2);
    } else {
      stmt.a(2, value.SKMX_PZH);
    }
    if (value.SKMX_NYDM == null) {
      stmt.a(3);
    } else {
      stmt.a(3, value.SKMX_NYDM);
    }
    if (value.SKMX_SKFYMC == null) {
      stmt.a(4);
    } else {
      stmt.a(4, value.SKMX_SKFYMC);
    }
    Long _tmp;
    // SKPZ_RZSJ is converted to a Long before binding, and a null result binds SQL NULL. SKPZ_TZRQ
    // at index 11 follows the same rule.
    _tmp = a_2.a(value.SKPZ_RZSJ);
    if (_tmp == null) {
      stmt.a(5);
    } else {
      stmt.a(5, _tmp);
    }
    if (value.SKMX_NYMC == null) {
      stmt.a(6);
    } else {
      stmt.a(6, value.SKMX_NYMC);
    }
    if (value.SKPZ_JKR == null) {
      stmt.a(7);
    } else {
      stmt.a(7, value.SKPZ_JKR);
    }
    if (value.SKMX_FYSSNY == null) {
      stmt.a(8);
    } else {
      stmt.a(8, value.SKMX_FYSSNY);
    }
    if (value.YXDID == null) {
      stmt.a(9);
    } else {
      stmt.a(9, value.YXDID);
    }
    if (value.SKMX_LX == null) {
      stmt.a(10);
    } else {
      stmt.a(10, value.SKMX_LX);
    }
    Long _tmp_1;
    _tmp_1 = a_2.a(value.SKPZ_TZRQ);
    if (_tmp_1 == null) {
      stmt.a(11);
    } else {
      stmt.a(11, _tmp_1);
    }
    if (value.SKMX_SKLX == null) {
      stmt.a(12);
    } else {
      stmt.a(12, value.SKMX_SKLX);
    }
    if (value.GLCID == null) {
      stmt.a(13);
    } else {
      stmt.a(13, value.GLCID);
    }
    if (value.SKMX_SKFS == null) {
      stmt.a(14);
    } else {
      stmt.a(14, value.SKMX_SKFS);
    }
    if (value.SKMX_FYSQWJ == null) {
      stmt.a(15);
    } else {
      stmt.a(15, value.SKMX_FYSQWJ);
    }
    if (value.SKMX_SKBZ == null) {
      stmt.a(16);
    } else {
      stmt.a(16, value.SKMX_SKBZ);
    }
    if (value.SKPZ_FKGXWJ == null) {
      stmt.a(17);
    } else {
      stmt.a(17, value.SKPZ_FKGXWJ);
    }
    if (value.SKMX_SKJE == null) {
      stmt.a(18);
    } else {
      stmt.a(18, value.SKMX_SKJE);
    }
    if (value.SKMX_WLS == null) {
      stmt.a(19);
    } else {
      stmt.a(19, value.SKMX_WLS);
    }
    if (value.KHDA_ZJ == null) {
      stmt.a(20);
    } else {
      stmt.a(20, value.KHDA_ZJ);
    }
    if (value.SKMX_WKS == null) {
      stmt.a(21);
    } else {
      stmt.a(21, value.SKMX_WKS);
    }
    if (value.SKMX_ZKFA == null) {
      stmt.a(22);
    } else {
      stmt.a(22, value.SKMX_ZKFA);
    }
    if (value.SKPZ_SKRl == null) {
      stmt.a(23);
    } else {
      stmt.a(23, value.SKPZ_SKRl);
    }
    if (value.SKFS == null) {
      stmt.a(24);
    } else {
      stmt.a(24, value.SKFS);
    }
    if (value.ZJE == null) {
      stmt.a(25);
    } else {
      stmt.a(25, value.ZJE);
    }
    final int _tmp_2;
    // upload is stored as 1 for true and 0 for false, so column 26 is never bound NULL.
    _tmp_2 = value.upload ? 1 : 0;
    stmt.a(26, _tmp_2);
    if (value.FJDA_FJID == null) {
      stmt.a(27);
    } else {
      stmt.a(27, value.FJDA_FJID);
    }
    // Index 28 repeats SKMX_ZJ as the WHERE key. A null key matches no row, because "= NULL" is
    // never true in SQL.
    if (value.SKMX_ZJ == null) {
      stmt.a(28);
    } else {
      stmt.a(28, value.SKMX_ZJ);
    }
  }
}
