package data.dao;

import data.bean.Khda;

/**
 * Bind indexes 1 to 5 follow the INSERT column list. With OR REPLACE, a row conflicting on a
 * unique key is replaced.
 */
final class KhdaInsertAdapter extends InsertionAdapter {
    KhdaInsertAdapter(KhdaDaoImpl dao, android.arch.persistence.room.RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `Khda`(`KHDA_ZJ`,`KHDA_SJ`,`GLCID`,`KHDA_KHMC`,`YXDID`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(StatementBinder stmt, Object o) {
        Khda value = (Khda) o;
        if (value.getKHDA_ZJ() == null) {
            stmt.a(1);
        } else {
            stmt.a(1, value.getKHDA_ZJ());
        }

        if (value.getKHDA_SJ() == null) {
            stmt.a(2);
        } else {
            stmt.a(2, value.getKHDA_SJ());
        }

        if (value.getGLCID() == null) {
            stmt.a(3);
        } else {
            stmt.a(3, value.getGLCID());
        }

        if (value.getKHDA_KHMC() == null) {
            stmt.a(4);
        } else {
            stmt.a(4, value.getKHDA_KHMC());
        }

        if (value.getYXDID() == null) {
            stmt.a(5);
        } else {
            stmt.a(5, value.getYXDID());
        }

    }
}
