package data.dao;

import data.bean.SBDA;

/**
 * Writes every SBDA column from one entity and finds the row by its current SBDA_ZJ value.
 */
final class SbdaUpdateAdapter extends DeletionOrUpdateAdapter {
    SbdaUpdateAdapter(SbdaDaoImpl dao, android.arch.persistence.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR ABORT stops this statement on a constraint conflict and undoes its changes.
        // Placeholders 1 to 37 follow the SET list order, and 38 is the WHERE key.
        return "UPDATE OR ABORT `SBDA` SET `SBDA_XGZL` = ?,`SBDA_SBLXWJ` = ?,`SBDA_BZ` = ?,`SBDA_SBMC` = ?,`SBDA_JGSJ` = ?,`SBDA_ZZDWLXR` = ?,`SBDA_SL` = ?,`SBDA_CBSWJ` = ?,`SBDA_JSGG` = ?,`SBDA_YFWSJ` = ?,`SBDA_ZZDW` = ?,`GLCID` = ?,`SBDA_YXCS` = ?,`SBDA_SBBH` = ?,`SBDA_GMJG` = ?,`SBDA_SBFZR` = ?,`SBDA_YXHGL` = ?,`SBDA_CCSJ` = ?,`SBDA_XH` = ?,`SBDA_ZJ` = ?,`SBDA_AZDD` = ?,`SBDA_XZJG` = ?,`SBDA_ZZDWTXDZ` = ?,`SBDA_AZDWSJ` = ?,`SBDA_ZZDWDH` = ?,`SBDA_SBTP` = ?,`YXDID` = ?,`SBDA_DQZT` = ?,`SBDA_SBWZ` = ?,`SBDA_SSDW` = ?,`SBDA_AZDW` = ?,`SBDA_AZDWLXR` = ?,`SBDA_LSXT` = ?,`SBDA_ZJNX` = ?,`SBDA_ZZDWSJ` = ?,`SBDA_GMSJ` = ?,`SBDA_AZDWDH` = ? WHERE `SBDA_ZJ` = ?";
    }

    @Override
    public final void bind(StatementBinder statement, Object obj) {
        // Each index below must match its column's position in the SQL above. Adding or reordering
        // a column means renumbering every later binding, including the key at 38.
        SBDA sbda = (SBDA) obj;
        // Every nullable field follows one pattern: the one-argument call for null, and the
        // two-argument call with the value otherwise.
        if (sbda.SBDA_XGZL == null) {
            statement.a(1);
        } else {
            statement.a(1, sbda.SBDA_XGZL);
        }
        if (sbda.SBDA_SBLXWJ == null) {
            statement.a(2);
        } else {
            statement.a(2, sbda.SBDA_SBLXWJ);
        }
        if (sbda.SBDA_BZ == null) {
            statement.a(3);
        } else {
            statement.a(3, sbda.SBDA_BZ);
        }
        if (sbda.SBDA_SBMC == null) {
            statement.a(4);
        } else {
            statement.a(4, sbda.SBDA_SBMC);
        }
        if (sbda.SBDA_JGSJ == null) {
            statement.a(5);
        } else {
            statement.a(5, sbda.SBDA_JGSJ);
        }
        if (sbda.SBDA_ZZDWLXR == null) {
            statement.a(6);
        } else {
            statement.a(6, sbda.SBDA_ZZDWLXR);
        }
        // SBDA_SL, SBDA_GMJG, SBDA_YXHGL, SBDA_XZJG and SBDA_ZJNX are bound directly, with no null
        // branch.
        statement.a(7, sbda.SBDA_SL);
        if (sbda.SBDA_CBSWJ == null) {
            statement.a(8);
        } else {
            statement.a(8, sbda.SBDA_CBSWJ);
        }
        if (sbda.SBDA_JSGG == null) {
            statement.a(9);
        } else {
            statement.a(9, sbda.SBDA_JSGG);
        }
        if (sbda.SBDA_YFWSJ == null) {
            statement.a(10);
        } else {
            statement.a(10, sbda.SBDA_YFWSJ);
        }
        if (sbda.SBDA_ZZDW == null) {
            statement.a(11);
        } else {
            statement.a(11, sbda.SBDA_ZZDW);
        }
        if (sbda.GLCID == null) {
            statement.a(12);
        } else {
            statement.a(12, sbda.GLCID);
        }
        if (sbda.SBDA_YXCS == null) {
            statement.a(13);
        } else {
            statement.a(13, sbda.SBDA_YXCS);
        }
        if (sbda.SBDA_SBBH == null) {
            statement.a(14);
        } else {
            statement.a(14, sbda.SBDA_SBBH);
        }
        statement.a(15, sbda.SBDA_GMJG);
        if (sbda.SBDA_SBFZR == null) {
            statement.a(16);
        } else {
            statement.a(16, sbda.SBDA_SBFZR);
        }
        statement.a(17, sbda.SBDA_YXHGL);
        if (sbda.SBDA_CCSJ == null) {
            statement.a(18);
        } else {
            statement.a(18, sbda.SBDA_CCSJ);
        }
        if (sbda.SBDA_XH == null) {
            statement.a(19);
        } else {
            statement.a(19, sbda.SBDA_XH);
        }
        // SBDA_ZJ is bound twice: here as a SET value and at 38 as the match key, so the key is
        // rewritten with its own value.
        if (sbda.SBDA_ZJ == null) {
            statement.a(20);
        } else {
            statement.a(20, sbda.SBDA_ZJ);
        }
        if (sbda.SBDA_AZDD == null) {
            statement.a(21);
        } else {
            statement.a(21, sbda.SBDA_AZDD);
        }
        statement.a(22, sbda.SBDA_XZJG);
        if (sbda.SBDA_ZZDWTXDZ == null) {
            statement.a(23);
        } else {
            statement.a(23, sbda.SBDA_ZZDWTXDZ);
        }
        if (sbda.SBDA_AZDWSJ == null) {
            statement.a(24);
        } else {
            statement.a(24, sbda.SBDA_AZDWSJ);
        }
        if (sbda.SBDA_ZZDWDH == null) {
            statement.a(25);
        } else {
            statement.a(25, sbda.SBDA_ZZDWDH);
        }
        if (sbda.SBDA_SBTP == null) {
            statement.a(26);
        } else {
            statement.a(26, sbda.SBDA_SBTP);
        }
        if (sbda.YXDID == null) {
            statement.a(27);
        } else {
            statement.a(27, sbda.YXDID);
        }
        if (sbda.SBDA_DQZT == null) {
            statement.a(28);
        } else {
            statement.a(28, sbda.SBDA_DQZT);
        }
        if (sbda.SBDA_SBWZ == null) {
            statement.a(29);
        } else {
            statement.a(29, sbda.SBDA_SBWZ);
        }
        if (sbda.SBDA_SSDW == null) {
            statement.a(30);
        } else {
            statement.a(30, sbda.SBDA_SSDW);
        }
        if (sbda.SBDA_AZDW == null) {
            statement.a(31);
        } else {
            statement.a(31, sbda.SBDA_AZDW);
        }
        if (sbda.SBDA_AZDWLXR == null) {
            statement.a(32);
        } else {
            statement.a(32, sbda.SBDA_AZDWLXR);
        }
        if (sbda.SBDA_LSXT == null) {
            statement.a(33);
        } else {
            statement.a(33, sbda.SBDA_LSXT);
        }
        statement.a(34, sbda.SBDA_ZJNX);
        if (sbda.SBDA_ZZDWSJ == null) {
            statement.a(35);
        } else {
            statement.a(35, sbda.SBDA_ZZDWSJ);
        }
        if (sbda.SBDA_GMSJ == null) {
            statement.a(36);
        } else {
            statement.a(36, sbda.SBDA_GMSJ);
        }
        if (sbda.SBDA_AZDWDH == null) {
            statement.a(37);
        } else {
            statement.a(37, sbda.SBDA_AZDWDH);
        }
        // A null key here matches no row, so the update changes nothing.
        if (sbda.SBDA_ZJ == null) {
            statement.a(38);
        } else {
            statement.a(38, sbda.SBDA_ZJ);
        }
    }
}
