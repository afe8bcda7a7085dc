/*
 * Room adapter that deletes one SBGZJL row by its SBGZJL_ZJ value, binding that value as the
 * single parameter.
 */
package data.dao;

import data.bean.SBGZJL;

final class SbgzjlDeletionAdapter extends android.arch.persistence.room.EntityDeletionOrUpdateAdapter<Object> {
    SbgzjlDeletionAdapter(SbgzjlDaoImpl dao, android.arch.persistence.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `SBGZJL` WHERE `SBGZJL_ZJ` = ?";
    }

    @Override
    public final void bind(android.arch.persistence.db.SupportSQLiteStatement statement, Object obj) {
        SBGZJL sbgzjl = (SBGZJL) obj;
        // A null SBGZJL_ZJ binds NULL, which equals no row in SQL, so nothing is deleted.
        if (sbgzjl.SBGZJL_ZJ == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, sbgzjl.SBGZJL_ZJ);
        }
    }
}
