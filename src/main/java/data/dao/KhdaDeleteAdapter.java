/*
 * Binds a Khda object's KHDA_ZJ, read through its getter, into a DELETE that removes rows with
 * that value.
 */
package data.dao;

import data.bean.Khda;

final class KhdaDeleteAdapter extends android.arch.persistence.room.EntityDeletionOrUpdateAdapter<Object> {
    KhdaDeleteAdapter(KhdaDaoImpl dao, android.arch.persistence.room.RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `Khda` WHERE `KHDA_ZJ` = ?";
    }

    @Override
    public final void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, Object o) {
        Khda value = (Khda) o;
        // The getter is read twice, once to test and once to bind. A null binds NULL, which `=`
        // never matches, so nothing is deleted.
        if (value.getKHDA_ZJ() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getKHDA_ZJ());
        }

    }
}
