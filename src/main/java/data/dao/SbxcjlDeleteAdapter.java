/*
 * Deletes one SBXCJL row chosen by its SBXCJL_ZJ value, bound as the only parameter. An object
 * with a null key binds NULL, which matches no row, so nothing is deleted.
 */
package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomDatabase;

import data.bean.SBXCJL;

final class SbxcjlDeleteAdapter extends EntityDeletionOrUpdateAdapter<SBXCJL> {
    SbxcjlDeleteAdapter(SbxcjlDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `SBXCJL` WHERE `SBXCJL_ZJ` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, SBXCJL value) {
        if (value.SBXCJL_ZJ == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.SBXCJL_ZJ);
        }
    }
}
