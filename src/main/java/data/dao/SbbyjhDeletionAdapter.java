package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomDatabase;

import data.bean.SBBYJH;

final class SbbyjhDeletionAdapter extends DeletionOrUpdateAdapter {
    SbbyjhDeletionAdapter(SbbyjhDaoImpl sbbyjhDao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The only placeholder is filled from SBBYJH_ZJ, so rows match on that column alone.
        return "DELETE FROM `SBBYJH` WHERE `SBBYJH_ZJ` = ?";
    }

    @Override
    public final void bind(StatementBinder statement, Object entity) {
        SBBYJH sbbyjh = (SBBYJH) entity;
        if (sbbyjh.getSBBYJH_ZJ() == null) {
            statement.a(1);
        } else {
            statement.a(1, sbbyjh.getSBBYJH_ZJ());
        }
    }
}
