package data.dao;

import data.bean.FYSQ;

/**
 * Matches rows by FYSQ_ZJ. A null FYSQ_ZJ binds NULL, which `=` never matches, so nothing is
 * deleted.
 */
final class FysqDeleteAdapter extends android.arch.persistence.room.b {
    FysqDeleteAdapter(FysqDaoImpl dao, android.arch.persistence.room.j db) {
        super(db);
    }

    @Override
    public final String a() {
        return "DELETE FROM `FYSQ` WHERE `FYSQ_ZJ` = ?";
    }

    @Override
    public final void a(android.arch.persistence.a.i stmt, Object o) {
        FYSQ value = (FYSQ) o;
        if (value.FYSQ_ZJ == null) {
            stmt.a(1);
        } else {
            stmt.a(1, value.FYSQ_ZJ);
        }

    }
}
