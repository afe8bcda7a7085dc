/*
 * Room adapter that rewrites every column of one SBDA row, located by its SBDA_ZJ value.
 * createQuery fixes the column order, and bind must fill parameters 1 to 38 in exactly that order:
 * 1 to 37 follow the SET list and 38 is the WHERE key. Adding or moving a column means changing
 * both methods together, or values land in the wrong columns.
 */
package data.dao;

import data.bean.SBDA;

final class SbdaUpdateAdapter extends android.arch.persistence.room.EntityDeletionOrUpdateAdapter<Object> {
    SbdaUpdateAdapter(SbdaDaoImpl dao, android.arch.persistence.room.RoomDatabase database) {
        super(database);
    }

    /**
     * UPDATE OR ABORT makes SQLite stop this statement and back out its change when a constraint
     * is violated, such as a new value clashing with a unique column; the error reaches the caller
     * of the adapter.
     */
    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `SBDA` SET `SBDA_XGZL` = ?,`SBDA_SBLXWJ` = ?,`SBDA_BZ` = ?,`SBDA_SBMC` = ?,`SBDA_JGSJ` = ?,`SBDA_ZZDWLXR` = ?,`SBDA_SL` = ?,`SBDA_CBSWJ` = ?,`SBDA_JSGG` = ?,`SBDA_YFWSJ` = ?,`SBDA_ZZDW` = ?,`GLCID` = ?,`SBDA_YXCS` = ?,`SBDA_SBBH` = ?,`SBDA_GMJG` = ?,`SBDA_SBFZR` = ?,`SBDA_YXHGL` = ?,`SBDA_CCSJ` = ?,`SBDA_XH` = ?,`SBDA_ZJ` = ?,`SBDA_AZDD` = ?,`SBDA_XZJG` = ?,`SBDA_ZZDWTXDZ` = ?,`SBDA_AZDWSJ` = ?,`SBDA_ZZDWDH` = ?,`SBDA_SBTP` = ?,`YXDID` = ?,`SBDA_DQZT` = ?,`SBDA_SBWZ` = ?,`SBDA_SSDW` = ?,`SBDA_AZDW` = ?,`SBDA_AZDWLXR` = ?,`SBDA_LSXT` = ?,`SBDA_ZJNX` = ?,`SBDA_ZZDWSJ` = ?,`SBDA_GMSJ` = ?,`SBDA_AZDWDH` = ? WHERE `SBDA_ZJ` = ?";
    }

    /**
     * bind is invoked by the Room base class for each entity just before the UPDATE runs, and must
     * set all 38 parameters; positions are 1-based, so position 1 is SBDA_XGZL, the first SET
     * column.
     */
    @Override
    public final void bind(android.arch.persistence.db.SupportSQLiteStatement statement, Object obj) {
        // The cast throws ClassCastException if anything other than an SBDA is passed in.
        SBDA sbda = (SBDA) obj;
        // Every nullable field follows one pattern: bindNull for null, and
        // bindString with the value otherwise.
        if (sbda.SBDA_XGZL == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, sbda.SBDA_XGZL);
        }
        if (sbda.SBDA_SBLXWJ == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, sbda.SBDA_SBLXWJ);
        }
        if (sbda.SBDA_BZ == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, sbda.SBDA_BZ);
        }
        if (sbda.SBDA_SBMC == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, sbda.SBDA_SBMC);
        }
        if (sbda.SBDA_JGSJ == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, sbda.SBDA_JGSJ);
        }
        if (sbda.SBDA_ZZDWLXR == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, sbda.SBDA_ZZDWLXR);
        }
        // SBDA_SL is bound with bindLong and no null check, so it is always written as a number,
        // never NULL; the same holds for the other bindLong fields at positions 15, 17, 22 and 34.
        statement.bindLong(7, sbda.SBDA_SL);
        if (sbda.SBDA_CBSWJ == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, sbda.SBDA_CBSWJ);
        }
        if (sbda.SBDA_JSGG == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, sbda.SBDA_JSGG);
        }
        if (sbda.SBDA_YFWSJ == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, sbda.SBDA_YFWSJ);
        }
        if (sbda.SBDA_ZZDW == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, sbda.SBDA_ZZDW);
        }
        if (sbda.GLCID == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, sbda.GLCID);
        }
        if (sbda.SBDA_YXCS == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, sbda.SBDA_YXCS);
        }
        if (sbda.SBDA_SBBH == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, sbda.SBDA_SBBH);
        }
        statement.bindLong(15, sbda.SBDA_GMJG);
        if (sbda.SBDA_SBFZR == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, sbda.SBDA_SBFZR);
        }
        statement.bindLong(17, sbda.SBDA_YXHGL);
        if (sbda.SBDA_CCSJ == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, sbda.SBDA_CCSJ);
        }
        if (sbda.SBDA_XH == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, sbda.SBDA_XH);
        }
        // Position 20 writes SBDA_ZJ back into itself, and position 38 binds the same value, so
        // the key the row is found by stays unchanged. Example: an entity with SBDA_ZJ "k" binds
        // "k" at 20 and at 38, so only the row keyed "k" is rewritten.
        if (sbda.SBDA_ZJ == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, sbda.SBDA_ZJ);
        }
        if (sbda.SBDA_AZDD == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, sbda.SBDA_AZDD);
        }
        statement.bindLong(22, sbda.SBDA_XZJG);
        if (sbda.SBDA_ZZDWTXDZ == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, sbda.SBDA_ZZDWTXDZ);
        }
        if (sbda.SBDA_AZDWSJ == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, sbda.SBDA_AZDWSJ);
        }
        if (sbda.SBDA_ZZDWDH == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, sbda.SBDA_ZZDWDH);
        }
        if (sbda.SBDA_SBTP == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(26, sbda.SBDA_SBTP);
        }
        if (sbda.YXDID == null) {
            statement.bindNull(27);
        } else {
            statement.bindString(27, sbda.YXDID);
        }
        if (sbda.SBDA_DQZT == null) {
            statement.bindNull(28);
        } else {
            statement.bindString(28, sbda.SBDA_DQZT);
        }
        if (sbda.SBDA_SBWZ == null) {
            statement.bindNull(29);
        } else {
            statement.bindString(29, sbda.SBDA_SBWZ);
        }
        if (sbda.SBDA_SSDW == null) {
            statement.bindNull(30);
        } else {
            statement.bindString(30, sbda.SBDA_SSDW);
        }
        if (sbda.SBDA_AZDW == null) {
            statement.bindNull(31);
        } else {
            statement.bindString(31, sbda.SBDA_AZDW);
        }
        if (sbda.SBDA_AZDWLXR == null) {
            statement.bindNull(32);
        } else {
            statement.bindString(32, sbda.SBDA_AZDWLXR);
        }
        if (sbda.SBDA_LSXT == null) {
            statement.bindNull(33);
        } else {
            statement.bindString(33, sbda.SBDA_LSXT);
        }
        statement.bindLong(34, sbda.SBDA_ZJNX);
        if (sbda.SBDA_ZZDWSJ == null) {
            statement.bindNull(35);
        } else {
            statement.bindString(35, sbda.SBDA_ZZDWSJ);
        }
        if (sbda.SBDA_GMSJ == null) {
            statement.bindNull(36);
        } else {
            statement.bindString(36, sbda.SBDA_GMSJ);
        }
        // Position 37 is the last SET column, SBDA_AZDWDH; the 37 placeholders in the SET list
        // must stay equal to the bind calls made before the WHERE key.
        if (sbda.SBDA_AZDWDH == null) {
            statement.bindNull(37);
        } else {
            statement.bindString(37, sbda.SBDA_AZDWDH);
        }
        // Position 38 is the WHERE key. If SBDA_ZJ is null, NULL equals nothing in SQL, so no row
        // is updated and no error is raised.
        if (sbda.SBDA_ZJ == null) {
            statement.bindNull(38);
        } else {
            statement.bindString(38, sbda.SBDA_ZJ);
        }
    }
}
