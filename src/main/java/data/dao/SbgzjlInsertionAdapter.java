/*
 * Room adapter that writes SBGZJL entities with INSERT OR REPLACE; SbgzjlDaoImpl.insert and
 * insertAll use it. bind fills the 11 parameters in the same order as the column list in
 * createQuery, so the two must change together.
 */
package data.dao;

import data.bean.SBGZJL;

final class SbgzjlInsertionAdapter extends android.arch.persistence.room.EntityInsertionAdapter<Object> {
    SbgzjlInsertionAdapter(SbgzjlDaoImpl dao, android.arch.persistence.room.RoomDatabase database) {
        super(database);
    }

    /**
     * OR REPLACE means a row that conflicts on a key or unique column is deleted and the new one
     * is inserted, so re-inserting an existing SBGZJL_ZJ overwrites that row instead of failing.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `SBGZJL`(`SBGZJL_WXFY`,`GLCID`,`SBGZJL_SBDAWJ`,`SBGZJL_GZWXR`,`SBGZJL_ZJ`,`SBGZJL_WXSJ`,`SBGZJL_GZQK`,`SBGZJL_WXQK`,`YXDID`,`repaired`,`upload`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }



    @Override
    public final void bind(android.arch.persistence.db.SupportSQLiteStatement statement, Object obj) {
        SBGZJL sbgzjl = (SBGZJL) obj;

        // SBGZJL_WXFY is bound without a null check, so it is always written as a number.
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
        // Booleans are stored as 1 or 0; the DAO's queries read any nonzero value back as true.
        statement.bindLong(10,sbgzjl.repaired? 1:0);
        statement.bindLong(11,sbgzjl.upload? 1:0);
    }
}
