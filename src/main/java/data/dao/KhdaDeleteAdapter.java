package data.dao;

import data.bean.Khda;

/**
 * Matches by KHDA_ZJ. A null KHDA_ZJ binds NULL, which `=` never matches, so nothing is deleted.
 */
final class KhdaDeleteAdapter extends DeletionOrUpdateAdapter {
    KhdaDeleteAdapter(KhdaDaoImpl dao, android.arch.persistence.room.RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `Khda` WHERE `KHDA_ZJ` = ?";
    }

    @Override
    public final void bind(StatementBinder stmt, Object o) {
        Khda value = (Khda) o;
        if (value.getKHDA_ZJ() == null) {
            stmt.a(1);
        } else {
            stmt.a(1, value.getKHDA_ZJ());
        }

    }
}
