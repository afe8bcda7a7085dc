/*
 * Turns one SBXCJL object into an INSERT OR REPLACE of all eleven columns; SbxcjlDaoImpl's insert
 * and insertAll call it inside their transactions. createQuery fixes the column order and bind
 * fills positions 1 to 11 in the same order, so adding or moving a column means changing both
 * together. A row whose unique or primary key already exists is replaced, not rejected.
 */
package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import data.bean.SBXCJL;

final class SbxcjlInsertAdapter extends EntityInsertionAdapter<SBXCJL> {
    SbxcjlInsertAdapter(SbxcjlDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    /**
     * The eleven ? marks are positional and only bind below fills them.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `SBXCJL`(`SBXCJL_SBDAWJ`,`SBXCJL_JCQK`,`GLCID`,`SBXCJL_SBYXQK`,`SBXCJL_JCSJ`,`SBXCJL_JCR`,`SBXCJL_CZDWT`,`SBXCJL_CLCS`,`SBXCJL_ZJ`,`YXDID`,`upload`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * A null string field is bound as NULL and any other is bound as text. Position n must stay
     * the nth column named in createQuery; for example, GLCID is third in both.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, SBXCJL value) {
        if (value.SBXCJL_SBDAWJ == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.SBXCJL_SBDAWJ);
        }
        if (value.SBXCJL_JCQK == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.SBXCJL_JCQK);
        }
        if (value.GLCID == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.GLCID);
        }
        if (value.SBXCJL_SBYXQK == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.SBXCJL_SBYXQK);
        }
        if (value.SBXCJL_JCSJ == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.SBXCJL_JCSJ);
        }
        if (value.SBXCJL_JCR == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value.SBXCJL_JCR);
        }
        if (value.SBXCJL_CZDWT == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, value.SBXCJL_CZDWT);
        }
        if (value.SBXCJL_CLCS == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, value.SBXCJL_CLCS);
        }
        if (value.SBXCJL_ZJ == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, value.SBXCJL_ZJ);
        }
        if (value.YXDID == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, value.YXDID);
        }
        // Stored as 1 or 0, which is what getUploaded filters on with upload = 1.
        statement.bindLong(11, value.upload ? 1 : 0);
    }
}
