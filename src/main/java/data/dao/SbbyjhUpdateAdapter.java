package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomDatabase;

import data.bean.SBBYJH;

final class SbbyjhUpdateAdapter extends DeletionOrUpdateAdapter {
    SbbyjhUpdateAdapter(SbbyjhDaoImpl sbbyjhDao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Twenty placeholders: 1-19 follow the SET list in order and 20 is the WHERE key, so
        // adding a column means renumbering every later index. OR ABORT makes a constraint failure
        // abort only this statement.
        return "UPDATE OR ABORT `SBBYJH` SET `SBBYJH_BYFY` = ?,`SBBYJH_BYFZR` = ?,`SBBYJH_ZJ` = ?,`SBBYJH_JHBYSJ` = ?,`SBBYJH_JDR` = ?,`SBBYJH_BYZXR` = ?,`SBBYJH_BYSM` = ?,`SBBYJH_BYQK` = ?,`SBBYJH_ZHBYSJ` = ?,`SBBYJH_BYYQ` = ?,`SBBYJH_SBDAWJ` = ?,`SBBYJH_KSBYSJ` = ?,`SBBYJH_BYZQ` = ?,`YXDID` = ?,`SBBYJH_BYNR` = ?,`GLCID` = ?,`SBBYJH_SFWC` = ?,`SBBYJH_SFLSBY` = ?,`upload` = ? WHERE `SBBYJH_ZJ` = ?";
    }

    @Override
    public final void bind(StatementBinder statement, Object entity) {
        // uploadFlag starts at 1 and drops to 0 only when getUpload() is false, matching the 0/1
        // form of the two flags above.
        int uploadFlag = 1;
        SBBYJH sbbyjh = (SBBYJH) entity;
        // SBBYJH_BYFY is bound directly; every other non-boolean field checks for null first and
        // takes the one-argument form.
        statement.a(1, sbbyjh.getSBBYJH_BYFY());
        if (sbbyjh.getSBBYJH_BYFZR() == null) {
            statement.a(2);
        } else {
            statement.a(2, sbbyjh.getSBBYJH_BYFZR());
        }
        // SBBYJH_ZJ fills both index 3 and index 20 from the same getter, so the key column is
        // rewritten with the value it is matched on.
        if (sbbyjh.getSBBYJH_ZJ() == null) {
            statement.a(3);
        } else {
            statement.a(3, sbbyjh.getSBBYJH_ZJ());
        }
        if (sbbyjh.getSBBYJH_JHBYSJ() == null) {
            statement.a(4);
        } else {
            statement.a(4, sbbyjh.getSBBYJH_JHBYSJ());
        }
        if (sbbyjh.getSBBYJH_JDR() == null) {
            statement.a(5);
        } else {
            statement.a(5, sbbyjh.getSBBYJH_JDR());
        }
        if (sbbyjh.getSBBYJH_BYZXR() == null) {
            statement.a(6);
        } else {
            statement.a(6, sbbyjh.getSBBYJH_BYZXR());
        }
        if (sbbyjh.getSBBYJH_BYSM() == null) {
            statement.a(7);
        } else {
            statement.a(7, sbbyjh.getSBBYJH_BYSM());
        }
        if (sbbyjh.getSBBYJH_BYQK() == null) {
            statement.a(8);
        } else {
            statement.a(8, sbbyjh.getSBBYJH_BYQK());
        }
        if (sbbyjh.getSBBYJH_ZHBYSJ() == null) {
            statement.a(9);
        } else {
            statement.a(9, sbbyjh.getSBBYJH_ZHBYSJ());
        }
        if (sbbyjh.getSBBYJH_BYYQ() == null) {
            statement.a(10);
        } else {
            statement.a(10, sbbyjh.getSBBYJH_BYYQ());
        }
        if (sbbyjh.getSBBYJH_SBDAWJ() == null) {
            statement.a(11);
        } else {
            statement.a(11, sbbyjh.getSBBYJH_SBDAWJ());
        }
        if (sbbyjh.getSBBYJH_KSBYSJ() == null) {
            statement.a(12);
        } else {
            statement.a(12, sbbyjh.getSBBYJH_KSBYSJ());
        }
        if (sbbyjh.getSBBYJH_BYZQ() == null) {
            statement.a(13);
        } else {
            statement.a(13, sbbyjh.getSBBYJH_BYZQ());
        }
        if (sbbyjh.getYXDID() == null) {
            statement.a(14);
        } else {
            statement.a(14, sbbyjh.getYXDID());
        }
        if (sbbyjh.getSBBYJH_BYNR() == null) {
            statement.a(15);
        } else {
            statement.a(15, sbbyjh.getSBBYJH_BYNR());
        }
        if (sbbyjh.getGLCID() == null) {
            statement.a(16);
        } else {
            statement.a(16, sbbyjh.getGLCID());
        }
        // Booleans are stored as 0/1
        statement.a(17, sbbyjh.getSBBYJH_SFWC() ? 1 : 0);
        statement.a(18, sbbyjh.getSBBYJH_SFLSBY() ? 1 : 0);
        if (!sbbyjh.getUpload()) {
            uploadFlag = 0;
        }
        statement.a(19, uploadFlag);
        // Primary key for the WHERE clause
        if (sbbyjh.getSBBYJH_ZJ() == null) {
            statement.a(20);
        } else {
            statement.a(20, sbbyjh.getSBBYJH_ZJ());
        }
    }
}
