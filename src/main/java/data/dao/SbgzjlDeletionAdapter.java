package data.dao;

import data.bean.SBGZJL;

final class SbgzjlDeletionAdapter extends android.arch.persistence.room.b {
    SbgzjlDeletionAdapter(SbgzjlDaoImpl dao, android.arch.persistence.room.j database) {
        super(database);
    }

    @Override
    public final String a() {
        return "DELETE FROM `SBGZJL` WHERE `SBGZJL_ZJ` = ?";
    }

    @Override
    public final void a(android.arch.persistence.a.i statement, Object obj) {
        SBGZJL sbgzjl = (SBGZJL) obj;
        // A null SBGZJL_ZJ matches no row under SQL equality, so deleting such an entity removes
        // nothing.
        if (sbgzjl.SBGZJL_ZJ == null) {
            statement.a(1);
        } else {
            statement.a(1, sbgzjl.SBGZJL_ZJ);
        }
    }
}
