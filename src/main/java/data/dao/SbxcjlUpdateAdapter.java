/*
 * Turns one SBXCJL object into an UPDATE that rewrites all eleven columns of the row whose
 * SBXCJL_ZJ equals the object's own key; SbxcjlDaoImpl.update uses it. Under UPDATE OR ABORT, a
 * constraint violation stops the statement, undoes its changes and throws. That exception skips
 * setTransactionSuccessful in update, so the transaction rolls back.
 */
package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomDatabase;

import data.bean.SBXCJL;

final class SbxcjlUpdateAdapter extends EntityDeletionOrUpdateAdapter<SBXCJL> {
    SbxcjlUpdateAdapter(SbxcjlDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `SBXCJL` SET `SBXCJL_SBDAWJ` = ?,`SBXCJL_JCQK` = ?,`GLCID` = ?,`SBXCJL_SBYXQK` = ?,`SBXCJL_JCSJ` = ?,`SBXCJL_JCR` = ?,`SBXCJL_CZDWT` = ?,`SBXCJL_CLCS` = ?,`SBXCJL_ZJ` = ?,`YXDID` = ?,`upload` = ? WHERE `SBXCJL_ZJ` = ?";
    }

    /**
     * Positions 1 to 11 follow the SET list in createQuery, and position 12 is the WHERE key.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, SBXCJL value) {
        if (value.SBXCJL_SBDAWJ == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.SBXCJL_SBDAWJ);
        }
        if (value.SBXCJL_JCQK == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.SBXCJL_JCQK);
        }
        if (value.GLCID == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.GLCID);
        }
        if (value.SBXCJL_SBYXQK == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.SBXCJL_SBYXQK);
        }
        if (value.SBXCJL_JCSJ == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.SBXCJL_JCSJ);
        }
        if (value.SBXCJL_JCR == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value.SBXCJL_JCR);
        }
        if (value.SBXCJL_CZDWT == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, value.SBXCJL_CZDWT);
        }
        if (value.SBXCJL_CLCS == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, value.SBXCJL_CLCS);
        }
        if (value.SBXCJL_ZJ == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, value.SBXCJL_ZJ);
        }
        if (value.YXDID == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, value.YXDID);
        }
        statement.bindLong(11, value.upload ? 1 : 0);
        // The same key is bound at 9 and at 12, so this update cannot change a row's key. For
        // SBXCJL_ZJ "k1" it sets SBXCJL_ZJ = 'k1' where SBXCJL_ZJ = 'k1'. A null key binds NULL in
        // the WHERE, which matches no row.
        if (value.SBXCJL_ZJ == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, value.SBXCJL_ZJ);
        }
    }
}
