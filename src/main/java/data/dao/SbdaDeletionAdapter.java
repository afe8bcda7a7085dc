/*
 * Room adapter that deletes one SBDA row, matching on SBDA_ZJ; createQuery gives the SQL and bind
 * fills its single parameter from the entity.
 */
package data.dao;

import data.bean.SBDA;

final class SbdaDeletionAdapter extends android.arch.persistence.room.EntityDeletionOrUpdateAdapter<Object> {
    SbdaDeletionAdapter(SbdaDaoImpl dao, android.arch.persistence.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `SBDA` WHERE `SBDA_ZJ` = ?";
    }

    @Override
    public final void bind(android.arch.persistence.db.SupportSQLiteStatement statement, Object obj) {
        SBDA sbda = (SBDA) obj;
        // A null SBDA_ZJ binds NULL, which no row equals in SQL, so nothing is deleted.
        if (sbda.SBDA_ZJ == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, sbda.SBDA_ZJ);
        }
    }
}
