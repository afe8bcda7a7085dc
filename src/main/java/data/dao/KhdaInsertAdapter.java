/*
 * Turns one Khda object into an INSERT OR REPLACE row for the Khda table, filling five
 * placeholders from its getters in column order.
 */
package data.dao;

import data.bean.Khda;

final class KhdaInsertAdapter extends android.arch.persistence.room.EntityInsertionAdapter<Object> {
    KhdaInsertAdapter(KhdaDaoImpl dao, android.arch.persistence.room.RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // On a uniqueness conflict the existing row is replaced rather than failing the insert.
        // The getter order in bind must follow this column list.
        return "INSERT OR REPLACE INTO `Khda`(`KHDA_ZJ`,`KHDA_SJ`,`GLCID`,`KHDA_KHMC`,`YXDID`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(android.arch.persistence.db.SupportSQLiteStatement stmt, Object o) {
        Khda value = (Khda) o;
        // Every field is a string. A null binds NULL, so the stored column is NULL rather than a
        // string.
        if (value.getKHDA_ZJ() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getKHDA_ZJ());
        }

        if (value.getKHDA_SJ() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getKHDA_SJ());
        }

        if (value.getGLCID() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getGLCID());
        }

        if (value.getKHDA_KHMC() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getKHDA_KHMC());
        }

        if (value.getYXDID() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getYXDID());
        }

    }
}
