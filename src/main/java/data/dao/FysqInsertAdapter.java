/*
 * Turns one FYSQ object into an INSERT OR REPLACE row for the FYSQ table. createQuery gives the
 * SQL with eight placeholders, and bind fills them from the object's fields in the same column
 * order. FysqDaoImpl.insertAll feeds it each element of its list.
 */
package data.dao;

import data.bean.FYSQ;

final class FysqInsertAdapter extends android.arch.persistence.room.EntityInsertionAdapter<Object> {
    FysqInsertAdapter(FysqDaoImpl dao, android.arch.persistence.room.RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes a row that breaks a uniqueness constraint replace the existing row
        // instead of failing the statement. The placeholder order must match the column list.
        return "INSERT OR REPLACE INTO `FYSQ`(`FYSQ_FKGXWJ`,`FYSQ_ZJ`,`FYSQ_ZNJQS`,`FYSQ_QSJE`,`FYSQ_SSNY`,`FYSQ_HJJE`,`FYSQ_SFXMMC`,`paid`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, Object o) {
        FYSQ value = (FYSQ) o;
        // Each string field binds NULL when it is null, so the column stores NULL rather than a
        // string.
        if (value.FYSQ_FKGXWJ == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.FYSQ_FKGXWJ);
        }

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

        // paid is stored as 1 for true and 0 for false; FysqDaoImpl reads any nonzero value back
        // as true.
        stmt.bindLong(8, value.paid ? 1 : 0);
    }
}
