package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomDatabase;

import data.bean.WorkOrder;

/**
 * Binds a WorkOrder into the UPDATE below. Every bind index must match the placeholder order in
 * the SQL string, so adding or moving a column means renumbering the indexes after it.
 */
final class WorkOrderUpdateAdapter extends DeletionOrUpdateAdapter {
    WorkOrderUpdateAdapter(WorkOrderDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // There are 37 SET placeholders plus one WHERE placeholder, 38 in total. The row is found
        // by its YJ_ZJ value. OR ABORT stops only this statement when a constraint is violated.
        return "UPDATE OR ABORT `WorkOrder` SET `YJ_ZJ` = ?,`YJ_ZYX` = ?,`GLCID` = ?,`YJ_JPX` = ?,`YXDID` = ?,`JPX` = ?,`ZYX` = ?,`YJ_WCZT` = ?,`YJ_WCJG` = ?,`YJ_LXRXM` = ?,`YJ_RWXXLX` = ?,`YJ_KGSJ` = ?,`YJ_JDSJ` = ?,`YJ_YDGZSJ` = ?,`YJ_KHBMYYY` = ?,`YJ_KHMYD` = ?,`WBSJ_TP2` = ?,`WBSJ_TP1` = ?,`YJ_WCQK` = ?,`YJ_ZT` = ?,`YJ_WGSJ` = ?,`YJ_JDRMC` = ?,`YJ_WCSX` = ?,`YJ_FKGXWJ` = ?,`YJ_ZRR` = ?,`YJ_RWDXDZ` = ?,`YJ_LXRYDDH` = ?,`YJ_YJNR` = ?,`YJ_DH` = ?,`YJ_FJR` = ?,`YJ_FSSJ` = ?,`YJ_JDRDM` = ?,`SHSF` = ?,`SFJE` = ?,`YH_MC` = ?,`YH_ZJ` = ?,`wgUpload` = ? WHERE `YJ_ZJ` = ?";
    }

    @Override
    public final void bind(StatementBinder statement, Object value) {
        WorkOrder order = (WorkOrder) value;
        // Every nullable field binds SQL NULL when absent. Index 1 writes the key back to itself,
        // so the key column keeps its value.
        if (order.getYJ_ZJ() == null) {
            statement.a(1);
        } else {
            statement.a(1, order.getYJ_ZJ());
        }

        if (order.getYJ_ZYX() == null) {
            statement.a(2);
        } else {
            statement.a(2, order.getYJ_ZYX());
        }

        if (order.getGLCID() == null) {
            statement.a(3);
        } else {
            statement.a(3, order.getGLCID());
        }

        if (order.getYJ_JPX() == null) {
            statement.a(4);
        } else {
            statement.a(4, order.getYJ_JPX());
        }

        if (order.getYXDID() == null) {
            statement.a(5);
        } else {
            statement.a(5, order.getYXDID());
        }

        // Boolean fields are stored as 1 for true and 0 for false, here and at index 37. They are
        // never bound as NULL.
        statement.a(6, order.getJPX() ? 1 : 0);
        statement.a(7, order.getZYX() ? 1 : 0);
        if (order.getYJ_WCZT() == null) {
            statement.a(8);
        } else {
            statement.a(8, order.getYJ_WCZT());
        }

        if (order.getYJ_WCJG() == null) {
            statement.a(9);
        } else {
            statement.a(9, order.getYJ_WCJG());
        }

        if (order.getYJ_LXRXM() == null) {
            statement.a(10);
        } else {
            statement.a(10, order.getYJ_LXRXM());
        }

        if (order.getYJ_RWXXLX() == null) {
            statement.a(11);
        } else {
            statement.a(11, order.getYJ_RWXXLX());
        }

        if (order.getYJ_KGSJ() == null) {
            statement.a(12);
        } else {
            statement.a(12, order.getYJ_KGSJ());
        }

        if (order.getYJ_JDSJ() == null) {
            statement.a(13);
        } else {
            statement.a(13, order.getYJ_JDSJ());
        }

        if (order.getYJ_YDGZSJ() == null) {
            statement.a(14);
        } else {
            statement.a(14, order.getYJ_YDGZSJ());
        }

        if (order.getYJ_KHBMYYY() == null) {
            statement.a(15);
        } else {
            statement.a(15, order.getYJ_KHBMYYY());
        }

        if (order.getYJ_KHMYD() == null) {
            statement.a(16);
        } else {
            statement.a(16, order.getYJ_KHMYD());
        }

        if (order.getWBSJ_TP2() == null) {
            statement.a(17);
        } else {
            statement.a(17, order.getWBSJ_TP2());
        }

        if (order.getWBSJ_TP1() == null) {
            statement.a(18);
        } else {
            statement.a(18, order.getWBSJ_TP1());
        }

        if (order.getYJ_WCQK() == null) {
            statement.a(19);
        } else {
            statement.a(19, order.getYJ_WCQK());
        }

        if (order.getYJ_ZT() == null) {
            statement.a(20);
        } else {
            statement.a(20, order.getYJ_ZT());
        }

        if (order.getYJ_WGSJ() == null) {
            statement.a(21);
        } else {
            statement.a(21, order.getYJ_WGSJ());
        }

        if (order.getYJ_JDRMC() == null) {
            statement.a(22);
        } else {
            statement.a(22, order.getYJ_JDRMC());
        }

        if (order.getYJ_WCSX() == null) {
            statement.a(23);
        } else {
            statement.a(23, order.getYJ_WCSX());
        }

        if (order.getYJ_FKGXWJ() == null) {
            statement.a(24);
        } else {
            statement.a(24, order.getYJ_FKGXWJ());
        }

        if (order.getYJ_ZRR() == null) {
            statement.a(25);
        } else {
            statement.a(25, order.getYJ_ZRR());
        }

        if (order.getYJ_RWDXDZ() == null) {
            statement.a(26);
        } else {
            statement.a(26, order.getYJ_RWDXDZ());
        }

        if (order.getYJ_LXRYDDH() == null) {
            statement.a(27);
        } else {
            statement.a(27, order.getYJ_LXRYDDH());
        }

        if (order.getYJ_YJNR() == null) {
            statement.a(28);
        } else {
            statement.a(28, order.getYJ_YJNR());
        }

        if (order.getYJ_DH() == null) {
            statement.a(29);
        } else {
            statement.a(29, order.getYJ_DH());
        }

        if (order.getYJ_FJR() == null) {
            statement.a(30);
        } else {
            statement.a(30, order.getYJ_FJR());
        }

        if (order.getYJ_FSSJ() == null) {
            statement.a(31);
        } else {
            statement.a(31, order.getYJ_FSSJ());
        }

        if (order.getYJ_JDRDM() == null) {
            statement.a(32);
        } else {
            statement.a(32, order.getYJ_JDRDM());
        }

        if (order.getSHSF() == null) {
            statement.a(33);
        } else {
            statement.a(33, order.getSHSF());
        }

        if (order.getSFJE() == null) {
            statement.a(34);
        } else {
            statement.a(34, order.getSFJE());
        }

        if (order.getYH_MC() == null) {
            statement.a(35);
        } else {
            statement.a(35, order.getYH_MC());
        }

        if (order.getYH_ZJ() == null) {
            statement.a(36);
        } else {
            statement.a(36, order.getYH_ZJ());
        }

        statement.a(37, order.getWgUpload() ? 1 : 0);
        // WHERE clause key
        if (order.getYJ_ZJ() == null) {
            statement.a(38);
        } else {
            statement.a(38, order.getYJ_ZJ());
        }

    }
}
