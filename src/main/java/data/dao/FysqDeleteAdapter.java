/*
 * Binds an FYSQ object's FYSQ_ZJ into a DELETE that removes rows carrying that FYSQ_ZJ value.
 */
package data.dao;

import data.bean.FYSQ;

final class FysqDeleteAdapter extends android.arch.persistence.room.EntityDeletionOrUpdateAdapter<Object> {
    FysqDeleteAdapter(FysqDaoImpl dao, android.arch.persistence.room.RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `FYSQ` WHERE `FYSQ_ZJ` = ?";
    }

    @Override
    public final void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, Object o) {
        // The cast throws ClassCastException for anything other than FYSQ. A null FYSQ_ZJ binds
        // NULL, which `=` never matches, so no row is deleted.
        FYSQ value = (FYSQ) o;
        if (value.FYSQ_ZJ == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.FYSQ_ZJ);
        }

    }
}
