/*
 * Room adapter that rewrites all 11 columns of one SBGZJL row, found by its SBGZJL_ZJ value;
 * SbgzjlDaoImpl.update runs it through handle. Parameters 1 to 11 follow the SET list and 12 is
 * the WHERE key, so createQuery and bind must change together.
 */
package data.dao;

import data.bean.SBGZJL;

final class SbgzjlUpdateAdapter extends android.arch.persistence.room.EntityDeletionOrUpdateAdapter<Object> {
    SbgzjlUpdateAdapter(SbgzjlDaoImpl dao, android.arch.persistence.room.RoomDatabase database) {
        super(database);
    }

    /**
     * UPDATE OR ABORT stops this statement and backs out its change on a constraint violation, and
     * the error reaches the caller.
     */
    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `SBGZJL` SET `SBGZJL_WXFY` = ?,`GLCID` = ?,`SBGZJL_SBDAWJ` = ?,`SBGZJL_GZWXR` = ?,`SBGZJL_ZJ` = ?,`SBGZJL_WXSJ` = ?,`SBGZJL_GZQK` = ?,`SBGZJL_WXQK` = ?,`YXDID` = ?,`repaired` = ?,`upload` = ? WHERE `SBGZJL_ZJ` = ?";
    }



    @Override
    public final void bind(android.arch.persistence.db.SupportSQLiteStatement statement, Object obj) {
        SBGZJL sbgzjl = (SBGZJL) obj;

        statement.bindLong(1, sbgzjl.SBGZJL_WXFY);
        if (sbgzjl.GLCID == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, sbgzjl.GLCID);
        }
        if (sbgzjl.SBGZJL_SBDAWJ == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, sbgzjl.SBGZJL_SBDAWJ);
        }
        if (sbgzjl.SBGZJL_GZWXR == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, sbgzjl.SBGZJL_GZWXR);
        }
        // SBGZJL_ZJ is written to itself at position 5 and matched at position 12 with the same
        // value, so the key never changes: an entity with key "k" rewrites only the row keyed "k".
        if (sbgzjl.SBGZJL_ZJ == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, sbgzjl.SBGZJL_ZJ);
        }
        if (sbgzjl.SBGZJL_WXSJ == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, sbgzjl.SBGZJL_WXSJ);
        }
        if (sbgzjl.SBGZJL_GZQK == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, sbgzjl.SBGZJL_GZQK);
        }
        if (sbgzjl.SBGZJL_WXQK == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, sbgzjl.SBGZJL_WXQK);
        }
        if (sbgzjl.YXDID == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, sbgzjl.YXDID);
        }
        statement.bindLong(10,sbgzjl.repaired?1:0);
        statement.bindLong(11,sbgzjl.upload?1:0);
        // A null key binds NULL at position 12, which matches no row, so nothing is updated.
        if (sbgzjl.SBGZJL_ZJ == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, sbgzjl.SBGZJL_ZJ);
        }
    }
}
