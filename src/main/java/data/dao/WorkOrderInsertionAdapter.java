/*
 * Writes WorkOrder objects into the WorkOrder table: Room prepares one INSERT OR REPLACE and calls
 * bind for each entity. Values are read through the entity's getters and bound by position.
 * Strings go in as text or SQL NULL, and JPX, ZYX and wgUpload go in as 1 or 0. A row whose key
 * clashes with a stored one is replaced as a whole, so every column takes the new entity's values.
 */
package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import data.bean.WorkOrder;

final class WorkOrderInsertionAdapter extends EntityInsertionAdapter<Object> {
  WorkOrderInsertionAdapter(WorkOrderDaoImpl dao, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // The 37 placeholders follow this column list one to one, so adding, removing or moving a
    // column means renumbering every later bind call to match.
    return "INSERT OR REPLACE INTO `WorkOrder`(`YJ_ZJ`,`YJ_ZYX`,`GLCID`,`YJ_JPX`,`YXDID`,`JPX`,`ZYX`,`YJ_WCZT`,`YJ_WCJG`,`YJ_LXRXM`,`YJ_RWXXLX`,`YJ_KGSJ`,`YJ_JDSJ`,`YJ_YDGZSJ`,`YJ_KHBMYYY`,`YJ_KHMYD`,`WBSJ_TP2`,`WBSJ_TP1`,`YJ_WCQK`,`YJ_ZT`,`YJ_WGSJ`,`YJ_JDRMC`,`YJ_WCSX`,`YJ_FKGXWJ`,`YJ_ZRR`,`YJ_RWDXDZ`,`YJ_LXRYDDH`,`YJ_YJNR`,`YJ_DH`,`YJ_FJR`,`YJ_FSSJ`,`YJ_JDRDM`,`SHSF`,`SFJE`,`YH_MC`,`YH_ZJ`,`wgUpload`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object item) {
    // The cast throws ClassCastException for anything that is not a WorkOrder.
    WorkOrder value = (WorkOrder) item;
    // YJ_ZJ is the same column WorkOrderDeletionAdapter deletes by; a null value binds SQL NULL
    // here.
    if (value.getYJ_ZJ() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getYJ_ZJ());
    }
    if (value.getYJ_ZYX() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getYJ_ZYX());
    }
    if (value.getGLCID() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getGLCID());
    }
    if (value.getYJ_JPX() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getYJ_JPX());
    }
    if (value.getYXDID() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getYXDID());
    }
    final int _tmp;
    // Booleans are bound as integers: getJPX true binds 1 at position 6 and false binds 0, and
    // getZYX does the same at position 7.
    _tmp = value.getJPX() ? 1 : 0;
    stmt.bindLong(6, _tmp);
    final int _tmp_1;
    _tmp_1 = value.getZYX() ? 1 : 0;
    stmt.bindLong(7, _tmp_1);
    if (value.getYJ_WCZT() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getYJ_WCZT());
    }
    if (value.getYJ_WCJG() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getYJ_WCJG());
    }
    if (value.getYJ_LXRXM() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getYJ_LXRXM());
    }
    if (value.getYJ_RWXXLX() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.getYJ_RWXXLX());
    }
    // YJ_KGSJ, YJ_JDSJ and YJ_YDGZSJ are bound as text exactly as their getters return them, with
    // no date conversion here.
    if (value.getYJ_KGSJ() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.getYJ_KGSJ());
    }
    if (value.getYJ_JDSJ() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.getYJ_JDSJ());
    }
    if (value.getYJ_YDGZSJ() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, value.getYJ_YDGZSJ());
    }
    if (value.getYJ_KHBMYYY() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.getYJ_KHBMYYY());
    }
    if (value.getYJ_KHMYD() == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, value.getYJ_KHMYD());
    }
    if (value.getWBSJ_TP2() == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, value.getWBSJ_TP2());
    }
    if (value.getWBSJ_TP1() == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindString(18, value.getWBSJ_TP1());
    }
    if (value.getYJ_WCQK() == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindString(19, value.getYJ_WCQK());
    }
    if (value.getYJ_ZT() == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindString(20, value.getYJ_ZT());
    }
    if (value.getYJ_WGSJ() == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindString(21, value.getYJ_WGSJ());
    }
    if (value.getYJ_JDRMC() == null) {
      stmt.bindNull(22);
    } else {
      stmt.bindString(22, value.getYJ_JDRMC());
    }
    if (value.getYJ_WCSX() == null) {
      stmt.bindNull(23);
    } else {
      stmt.bindString(23, value.getYJ_WCSX());
    }
    if (value.getYJ_FKGXWJ() == null) {
      stmt.bindNull(24);
    } else {
      stmt.bindString(24, value.getYJ_FKGXWJ());
    }
    if (value.getYJ_ZRR() == null) {
      stmt.bindNull(25);
    } else {
      stmt.bindString(25, value.getYJ_ZRR());
    }
    if (value.getYJ_RWDXDZ() == null) {
      stmt.bindNull(26);
    } else {
      stmt.bindString(26, value.getYJ_RWDXDZ());
    }
    if (value.getYJ_LXRYDDH() == null) {
      stmt.bindNull(27);
    } else {
      stmt.bindString(27, value.getYJ_LXRYDDH());
    }
    if (value.getYJ_YJNR() == null) {
      stmt.bindNull(28);
    } else {
      stmt.bindString(28, value.getYJ_YJNR());
    }
    if (value.getYJ_DH() == null) {
      stmt.bindNull(29);
    } else {
      stmt.bindString(29, value.getYJ_DH());
    }
    if (value.getYJ_FJR() == null) {
      stmt.bindNull(30);
    } else {
      stmt.bindString(30, value.getYJ_FJR());
    }
    if (value.getYJ_FSSJ() == null) {
      stmt.bindNull(31);
    } else {
      stmt.bindString(31, value.getYJ_FSSJ());
    }
    if (value.getYJ_JDRDM() == null) {
      stmt.bindNull(32);
    } else {
      stmt.bindString(32, value.getYJ_JDRDM());
    }
    if (value.getSHSF() == null) {
      stmt.bindNull(33);
    } else {
      stmt.bindString(33, value.getSHSF());
    }
    // SFJE is bound as text like the other string fields, so whatever format its getter returns is
    // stored unchanged.
    if (value.getSFJE() == null) {
      stmt.bindNull(34);
    } else {
      stmt.bindString(34, value.getSFJE());
    }
    if (value.getYH_MC() == null) {
      stmt.bindNull(35);
    } else {
      stmt.bindString(35, value.getYH_MC());
    }
    if (value.getYH_ZJ() == null) {
      stmt.bindNull(36);
    } else {
      stmt.bindString(36, value.getYH_ZJ());
    }
    final int _tmp_2;
    // wgUpload is the last column, at position 37: true binds 1 and false binds 0.
    _tmp_2 = value.getWgUpload() ? 1 : 0;
    stmt.bindLong(37, _tmp_2);
  }
}
