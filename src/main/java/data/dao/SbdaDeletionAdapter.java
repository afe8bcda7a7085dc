package data.dao;

import data.bean.SBDA;

final class SbdaDeletionAdapter extends DeletionOrUpdateAdapter {
    SbdaDeletionAdapter(SbdaDaoImpl dao, android.arch.persistence.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `SBDA` WHERE `SBDA_ZJ` = ?";
    }

    @Override
    public final void bind(StatementBinder statement, Object obj) {
        SBDA sbda = (SBDA) obj;
        // Under SQL rules a null SBDA_ZJ equals no row, so deleting such an entity removes
        // nothing.
        if (sbda.SBDA_ZJ == null) {
            statement.a(1);
        } else {
            statement.a(1, sbda.SBDA_ZJ);
        }
    }
}
