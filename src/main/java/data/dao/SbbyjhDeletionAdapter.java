/*
 * Deletes SBBYJH rows by key: each entity's SBBYJH_ZJ is bound to the single placeholder of the
 * DELETE, and a null key is bound as SQL NULL.
 */
package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomDatabase;

import data.bean.SBBYJH;

final class SbbyjhDeletionAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    SbbyjhDeletionAdapter(SbbyjhDaoImpl sbbyjhDao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The only placeholder is filled from SBBYJH_ZJ, so rows match on that column alone.
        return "DELETE FROM `SBBYJH` WHERE `SBBYJH_ZJ` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The adapter is typed on Object, so passing anything other than an SBBYJH throws
        // ClassCastException here.
        SBBYJH sbbyjh = (SBBYJH) entity;
        if (sbbyjh.getSBBYJH_ZJ() == null) {
            // In SQL, "= NULL" never matches, so a null key deletes no rows.
            statement.bindNull(1);
        } else {
            statement.bindString(1, sbbyjh.getSBBYJH_ZJ());
        }
    }
}
