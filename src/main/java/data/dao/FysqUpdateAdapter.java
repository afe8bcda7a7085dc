/*
 * Turns one FYSQ object into an UPDATE of the FYSQ row matching its FYSQ_ZJ, overwriting all eight
 * columns. FysqDaoImpl.update runs it through handle inside a transaction.
 */
package data.dao;

import data.bean.FYSQ;

final class FysqUpdateAdapter extends android.arch.persistence.room.EntityDeletionOrUpdateAdapter<Object> {
    FysqUpdateAdapter(FysqDaoImpl dao, android.arch.persistence.room.RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and undo its changes. A
        // FYSQ_ZJ that matches no row updates nothing.
        return "UPDATE OR ABORT `FYSQ` SET `FYSQ_FKGXWJ` = ?,`FYSQ_ZJ` = ?,`FYSQ_ZNJQS` = ?,`FYSQ_QSJE` = ?,`FYSQ_SSNY` = ?,`FYSQ_HJJE` = ?,`FYSQ_SFXMMC` = ?,`paid` = ? WHERE `FYSQ_ZJ` = ?";
    }

    @Override
    public final void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, Object o) {
        FYSQ value = (FYSQ) o;
        if (value.FYSQ_FKGXWJ == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.FYSQ_FKGXWJ);
        }

        // Placeholders 2 and 9 both take FYSQ_ZJ, so the key is rewritten with its own value. For
        // example, FYSQ_ZJ "A" sets FYSQ_ZJ = "A" WHERE FYSQ_ZJ = "A".
        if (value.FYSQ_ZJ == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.FYSQ_ZJ);
        }

        if (value.FYSQ_ZNJQS == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.FYSQ_ZNJQS);
        }

        if (value.FYSQ_QSJE == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.FYSQ_QSJE);
        }

        if (value.FYSQ_SSNY == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.FYSQ_SSNY);
        }

        if (value.FYSQ_HJJE == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.FYSQ_HJJE);
        }

        if (value.FYSQ_SFXMMC == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.FYSQ_SFXMMC);
        }

        // paid binds 1 or 0, the same encoding the insert adapter uses.
        stmt.bindLong(8, value.paid ? 1 : 0);
        // A null FYSQ_ZJ binds NULL in the WHERE clause, which matches no row, so the call changes
        // nothing.
        if (value.FYSQ_ZJ == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.FYSQ_ZJ);
        }

    }
}
