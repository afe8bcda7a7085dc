package data.dao;

import data.bean.SBGZJL;

final class SbgzjlInsertionAdapter extends InsertionAdapter {
    SbgzjlInsertionAdapter(SbgzjlDaoImpl dao, android.arch.persistence.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE deletes a row that conflicts on a primary or unique key and replaces it.
        // Reinserting an existing SBGZJL_ZJ therefore overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `SBGZJL`(`SBGZJL_WXFY`,`GLCID`,`SBGZJL_SBDAWJ`,`SBGZJL_GZWXR`,`SBGZJL_ZJ`,`SBGZJL_WXSJ`,`SBGZJL_GZQK`,`SBGZJL_WXQK`,`YXDID`,`repaired`,`upload`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }



    @Override
    public final void bind(StatementBinder statement, Object obj) {
        SBGZJL sbgzjl = (SBGZJL) obj;

        // The binding order must match the column list above. SBGZJL_WXFY is bound directly, with
        // no null branch.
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
        // Booleans are written as 1 or 0, which matches the "!=0" reads in the DAO.
        statement.a(10,sbgzjl.repaired? 1:0);
        statement.a(11,sbgzjl.upload? 1:0);
    }
}
