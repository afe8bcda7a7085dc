/*
 * Binds an SBBYJH object to a Room UPDATE statement that rewrites nineteen columns of the row
 * whose SBBYJH_ZJ equals the object's own SBBYJH_ZJ. Placeholders 1 to 19 follow the SET list in
 * order, and placeholder 20 is the key in the WHERE clause, so bind() must keep its indexes in
 * step with createQuery(). The key column is both set and matched on, so it is written back with
 * the value it already has.
 */
package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomDatabase;

import data.bean.SBBYJH;

/**
 * The type parameter is Object, so bind() casts each entity to SBBYJH; an entity of any other type
 * throws ClassCastException.
 */
final class SbbyjhUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    SbbyjhUpdateAdapter(SbbyjhDaoImpl sbbyjhDao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // With OR ABORT, a constraint violation makes SQLite abort this statement, undo its
        // changes and report the error to the caller.
        return "UPDATE OR ABORT `SBBYJH` SET `SBBYJH_BYFY` = ?,`SBBYJH_BYFZR` = ?,`SBBYJH_ZJ` = ?,`SBBYJH_JHBYSJ` = ?,`SBBYJH_JDR` = ?,`SBBYJH_BYZXR` = ?,`SBBYJH_BYSM` = ?,`SBBYJH_BYQK` = ?,`SBBYJH_ZHBYSJ` = ?,`SBBYJH_BYYQ` = ?,`SBBYJH_SBDAWJ` = ?,`SBBYJH_KSBYSJ` = ?,`SBBYJH_BYZQ` = ?,`YXDID` = ?,`SBBYJH_BYNR` = ?,`GLCID` = ?,`SBBYJH_SFWC` = ?,`SBBYJH_SFLSBY` = ?,`upload` = ? WHERE `SBBYJH_ZJ` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Starts at 1 and drops to 0 below when upload is false, giving the same 0/1 encoding as
        // the two booleans before it.
        int uploadFlag = 1;
        SBBYJH sbbyjh = (SBBYJH) entity;
        // SBBYJH_BYFY is bound directly; every other non-boolean field checks for null first and
        // binds NULL when it is null.
        statement.bindDouble(1, sbbyjh.getSBBYJH_BYFY());
        if (sbbyjh.getSBBYJH_BYFZR() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, sbbyjh.getSBBYJH_BYFZR());
        }
        // The key is bound here as a SET value and again at index 20 for the WHERE clause. A null
        // key binds NULL at 20, and because NULL = NULL is not true in SQL, no row then matches.
        if (sbbyjh.getSBBYJH_ZJ() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, sbbyjh.getSBBYJH_ZJ());
        }
        if (sbbyjh.getSBBYJH_JHBYSJ() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, sbbyjh.getSBBYJH_JHBYSJ());
        }
        if (sbbyjh.getSBBYJH_JDR() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, sbbyjh.getSBBYJH_JDR());
        }
        if (sbbyjh.getSBBYJH_BYZXR() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, sbbyjh.getSBBYJH_BYZXR());
        }
        if (sbbyjh.getSBBYJH_BYSM() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, sbbyjh.getSBBYJH_BYSM());
        }
        if (sbbyjh.getSBBYJH_BYQK() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, sbbyjh.getSBBYJH_BYQK());
        }
        if (sbbyjh.getSBBYJH_ZHBYSJ() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, sbbyjh.getSBBYJH_ZHBYSJ());
        }
        if (sbbyjh.getSBBYJH_BYYQ() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, sbbyjh.getSBBYJH_BYYQ());
        }
        if (sbbyjh.getSBBYJH_SBDAWJ() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, sbbyjh.getSBBYJH_SBDAWJ());
        }
        if (sbbyjh.getSBBYJH_KSBYSJ() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, sbbyjh.getSBBYJH_KSBYSJ());
        }
        if (sbbyjh.getSBBYJH_BYZQ() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, sbbyjh.getSBBYJH_BYZQ());
        }
        // YXDID and GLCID sit at indexes 14 and 16, between SBBYJH_ fields, because that is their
        // position in the SET list.
        if (sbbyjh.getYXDID() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, sbbyjh.getYXDID());
        }
        if (sbbyjh.getSBBYJH_BYNR() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, sbbyjh.getSBBYJH_BYNR());
        }
        if (sbbyjh.getGLCID() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, sbbyjh.getGLCID());
        }
        // Booleans are stored as 0/1
        statement.bindLong(17, sbbyjh.getSBBYJH_SFWC() ? 1 : 0);
        statement.bindLong(18, sbbyjh.getSBBYJH_SFLSBY() ? 1 : 0);
        // Example: upload false sets uploadFlag to 0 and binds 0; upload true leaves it at 1.
        if (!sbbyjh.getUpload()) {
            uploadFlag = 0;
        }
        statement.bindLong(19, uploadFlag);
        // Primary key for the WHERE clause
        if (sbbyjh.getSBBYJH_ZJ() == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, sbbyjh.getSBBYJH_ZJ());
        }
    }
}
