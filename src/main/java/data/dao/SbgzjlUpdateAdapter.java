package data.dao;

import data.bean.SBGZJL;

final class SbgzjlUpdateAdapter extends DeletionOrUpdateAdapter {
    SbgzjlUpdateAdapter(SbgzjlDaoImpl dao, android.arch.persistence.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Placeholders 1 to 11 follow the SET order, and 12 is the WHERE key. A constraint
        // conflict aborts this statement.
        return "UPDATE OR ABORT `SBGZJL` SET `SBGZJL_WXFY` = ?,`GLCID` = ?,`SBGZJL_SBDAWJ` = ?,`SBGZJL_GZWXR` = ?,`SBGZJL_ZJ` = ?,`SBGZJL_WXSJ` = ?,`SBGZJL_GZQK` = ?,`SBGZJL_WXQK` = ?,`YXDID` = ?,`repaired` = ?,`upload` = ? WHERE `SBGZJL_ZJ` = ?";
    }



    @Override
    public final void bind(StatementBinder statement, Object obj) {
        SBGZJL sbgzjl = (SBGZJL) obj;

        statement.a(1, sbgzjl.SBGZJL_WXFY);
        if (sbgzjl.GLCID == null) {
            statement.a(2);
        } else {
            statement.a(2, sbgzjl.GLCID);
        }
        if (sbgzjl.SBGZJL_SBDAWJ == null) {
            statement.a(3);
        } else {
            statement.a(3, sbgzjl.SBGZJL_SBDAWJ);
        }
        if (sbgzjl.SBGZJL_GZWXR == null) {
            statement.a(4);
        } else {
            statement.a(4, sbgzjl.SBGZJL_GZWXR);
        }
        // SBGZJL_ZJ is bound here as a SET value and again at 12 to locate the row, so the key is
        // rewritten with itself.
        if (sbgzjl.SBGZJL_ZJ == null) {
            statement.a(5);
        } else {
            statement.a(5, sbgzjl.SBGZJL_ZJ);
        }
        if (sbgzjl.SBGZJL_WXSJ == null) {
            statement.a(6);
        } else {
            statement.a(6, sbgzjl.SBGZJL_WXSJ);
        }
        if (sbgzjl.SBGZJL_GZQK == null) {
            statement.a(7);
        } else {
            statement.a(7, sbgzjl.SBGZJL_GZQK);
        }
        if (sbgzjl.SBGZJL_WXQK == null) {
            statement.a(8);
        } else {
            statement.a(8, sbgzjl.SBGZJL_WXQK);
        }
        if (sbgzjl.YXDID == null) {
            statement.a(9);
        } else {
            statement.a(9, sbgzjl.YXDID);
        }
        statement.a(10,sbgzjl.repaired?1:0);
        statement.a(11,sbgzjl.upload?1:0);
        // With a null key no row matches, and the update changes nothing.
        if (sbgzjl.SBGZJL_ZJ == null) {
            statement.a(12);
        } else {
            statement.a(12, sbgzjl.SBGZJL_ZJ);
        }
    }
}
