/*
 * Rewrites one stored WorkOrder row with every field of an in-memory WorkOrder, finding the row by
 * its YJ_ZJ value. The Room base class compiles the string from createQuery, calls bind to fill
 * its placeholders for each entity, then runs the statement. bind fills indexes 1 to 37 from the
 * order's getters in SET column order, and fills index 38 from YJ_ZJ again for the WHERE clause.
 * The column list and the 1/0 boolean encoding match the INSERT OR REPLACE in
 * WorkOrderInsertionAdapter, so a row written by one is rewritten in the same shape by the other.
 */
package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomDatabase;

import data.bean.WorkOrder;

/**
 * Binds a WorkOrder into the UPDATE below. Every bind index must match the placeholder order in
 * the SQL string, so adding or moving a column means renumbering the indexes after it.
 */
final class WorkOrderUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    /**
     * Hands the database to the Room base class, which compiles createQuery against it and reuses
     * that compiled statement, rebinding it for each entity.
     */
    WorkOrderUpdateAdapter(WorkOrderDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    /**
     * Must remain one fixed string, because the base class compiles it exactly as written; any
     * column added here needs a matching bind call at the same position.
     */
    @Override
    public final String createQuery() {
        // There are 37 SET placeholders plus one WHERE placeholder, 38 in total. The row is found
        // by its YJ_ZJ value. OR ABORT stops only this statement when a constraint is violated.
        return "UPDATE OR ABORT `WorkOrder` SET `YJ_ZJ` = ?,`YJ_ZYX` = ?,`GLCID` = ?,`YJ_JPX` = ?,`YXDID` = ?,`JPX` = ?,`ZYX` = ?,`YJ_WCZT` = ?,`YJ_WCJG` = ?,`YJ_LXRXM` = ?,`YJ_RWXXLX` = ?,`YJ_KGSJ` = ?,`YJ_JDSJ` = ?,`YJ_YDGZSJ` = ?,`YJ_KHBMYYY` = ?,`YJ_KHMYD` = ?,`WBSJ_TP2` = ?,`WBSJ_TP1` = ?,`YJ_WCQK` = ?,`YJ_ZT` = ?,`YJ_WGSJ` = ?,`YJ_JDRMC` = ?,`YJ_WCSX` = ?,`YJ_FKGXWJ` = ?,`YJ_ZRR` = ?,`YJ_RWDXDZ` = ?,`YJ_LXRYDDH` = ?,`YJ_YJNR` = ?,`YJ_DH` = ?,`YJ_FJR` = ?,`YJ_FSSJ` = ?,`YJ_JDRDM` = ?,`SHSF` = ?,`SFJE` = ?,`YH_MC` = ?,`YH_ZJ` = ?,`wgUpload` = ? WHERE `YJ_ZJ` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // The cast assumes every item given to the base class is a WorkOrder; any other object
        // throws ClassCastException before a single value is bound.
        WorkOrder order = (WorkOrder) value;
        // Every nullable field binds SQL NULL when absent. Index 1 writes the key back to itself,
        // so the key column keeps its value.
        if (order.getYJ_ZJ() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, order.getYJ_ZJ());
        }

        // Because SET names every column, a null field does not leave the stored value alone. For
        // example, an order whose YJ_ZYX is null writes NULL over whatever YJ_ZYX held before.
        if (order.getYJ_ZYX() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, order.getYJ_ZYX());
        }

        if (order.getGLCID() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, order.getGLCID());
        }

        if (order.getYJ_JPX() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, order.getYJ_JPX());
        }

        if (order.getYXDID() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, order.getYXDID());
        }

        // Boolean fields are stored as 1 for true and 0 for false, here and at index 37. They are
        // never bound as NULL.
        statement.bindLong(6, order.getJPX() ? 1 : 0);
        // For example, an order with getJPX() false and getZYX() true binds 0 at index 6 and 1 at
        // index 7.
        statement.bindLong(7, order.getZYX() ? 1 : 0);
        if (order.getYJ_WCZT() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, order.getYJ_WCZT());
        }

        if (order.getYJ_WCJG() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, order.getYJ_WCJG());
        }

        if (order.getYJ_LXRXM() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, order.getYJ_LXRXM());
        }

        if (order.getYJ_RWXXLX() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, order.getYJ_RWXXLX());
        }

        if (order.getYJ_KGSJ() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, order.getYJ_KGSJ());
        }

        if (order.getYJ_JDSJ() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, order.getYJ_JDSJ());
        }

        if (order.getYJ_YDGZSJ() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, order.getYJ_YDGZSJ());
        }

        if (order.getYJ_KHBMYYY() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, order.getYJ_KHBMYYY());
        }

        if (order.getYJ_KHMYD() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, order.getYJ_KHMYD());
        }

        if (order.getWBSJ_TP2() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, order.getWBSJ_TP2());
        }

        if (order.getWBSJ_TP1() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, order.getWBSJ_TP1());
        }

        if (order.getYJ_WCQK() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, order.getYJ_WCQK());
        }

        // Index n pairs with the n-th SET entry; here index 20 fills YJ_ZT, the twentieth column
        // listed in createQuery.
        if (order.getYJ_ZT() == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, order.getYJ_ZT());
        }

        if (order.getYJ_WGSJ() == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, order.getYJ_WGSJ());
        }

        if (order.getYJ_JDRMC() == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, order.getYJ_JDRMC());
        }

        if (order.getYJ_WCSX() == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, order.getYJ_WCSX());
        }

        if (order.getYJ_FKGXWJ() == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, order.getYJ_FKGXWJ());
        }

        if (order.getYJ_ZRR() == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, order.getYJ_ZRR());
        }

        if (order.getYJ_RWDXDZ() == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(26, order.getYJ_RWDXDZ());
        }

        if (order.getYJ_LXRYDDH() == null) {
            statement.bindNull(27);
        } else {
            statement.bindString(27, order.getYJ_LXRYDDH());
        }

        if (order.getYJ_YJNR() == null) {
            statement.bindNull(28);
        } else {
            statement.bindString(28, order.getYJ_YJNR());
        }

        if (order.getYJ_DH() == null) {
            statement.bindNull(29);
        } else {
            statement.bindString(29, order.getYJ_DH());
        }

        if (order.getYJ_FJR() == null) {
            statement.bindNull(30);
        } else {
            statement.bindString(30, order.getYJ_FJR());
        }

        if (order.getYJ_FSSJ() == null) {
            statement.bindNull(31);
        } else {
            statement.bindString(31, order.getYJ_FSSJ());
        }

        if (order.getYJ_JDRDM() == null) {
            statement.bindNull(32);
        } else {
            statement.bindString(32, order.getYJ_JDRDM());
        }

        if (order.getSHSF() == null) {
            statement.bindNull(33);
        } else {
            statement.bindString(33, order.getSHSF());
        }

        if (order.getSFJE() == null) {
            statement.bindNull(34);
        } else {
            statement.bindString(34, order.getSFJE());
        }

        if (order.getYH_MC() == null) {
            statement.bindNull(35);
        } else {
            statement.bindString(35, order.getYH_MC());
        }

        if (order.getYH_ZJ() == null) {
            statement.bindNull(36);
        } else {
            statement.bindString(36, order.getYH_ZJ());
        }

        // Index 37 is the last SET entry. A stored wgUpload of 1 becomes 0 whenever the order
        // passed in returns false from getWgUpload().
        statement.bindLong(37, order.getWgUpload() ? 1 : 0);
        // WHERE clause key
        if (order.getYJ_ZJ() == null) {
            // With a null key the WHERE test becomes YJ_ZJ = NULL, which SQL never treats as true.
            // The statement then changes no row at all, not even one whose stored key is NULL.
            statement.bindNull(38);
        } else {
            // The key is fetched again through getYJ_ZJ() rather than taken from index 1, so both
            // bindings hold whatever that getter returns on each call.
            statement.bindString(38, order.getYJ_ZJ());
        }

    }
}
