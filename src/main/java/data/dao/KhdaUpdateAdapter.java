/*
 * Turns one Khda object into an UPDATE that overwrites all five columns of the row whose KHDA_ZJ
 * matches the object's, driven by KhdaDaoImpl.update.
 */
package data.dao;

import data.bean.Khda;

final class KhdaUpdateAdapter extends android.arch.persistence.room.EntityDeletionOrUpdateAdapter<Object> {
    KhdaUpdateAdapter(KhdaDaoImpl dao, android.arch.persistence.room.RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // OR ABORT undoes this statement's changes on a constraint violation. A key that matches
        // no row leaves the table as it was.
        return "UPDATE OR ABORT `Khda` SET `KHDA_ZJ` = ?,`KHDA_SJ` = ?,`GLCID` = ?,`KHDA_KHMC` = ?,`YXDID` = ? WHERE `KHDA_ZJ` = ?";
    }

    @Override
    public final void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, Object o) {
        Khda value = (Khda) o;
        if (value.getKHDA_ZJ() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getKHDA_ZJ());
        }

        if (value.getKHDA_SJ() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getKHDA_SJ());
        }

        if (value.getGLCID() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getGLCID());
        }

        if (value.getKHDA_KHMC() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getKHDA_KHMC());
        }

        if (value.getYXDID() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getYXDID());
        }

        // Placeholder 6 repeats KHDA_ZJ for the WHERE clause, so the key is set to its own value.
        // A null key matches no row.
        if (value.getKHDA_ZJ() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getKHDA_ZJ());
        }

    }
}
