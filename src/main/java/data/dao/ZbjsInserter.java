/*
 * Maps a ZBJS object onto a thirteen-column INSERT OR REPLACE statement for Room's insertion
 * adapter, which binds and executes it once per row. Each field goes to the placeholder matching
 * its column's position in the list, so the SQL column order and the bind indexes must change
 * together.
 */
package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import data.bean.ZBJS;

final class ZbjsInserter extends EntityInsertionAdapter<Object> {
    ZbjsInserter(ZbjsDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE removes a row that conflicts on a unique or primary key before inserting, so
        // reinserting a record with the same key overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `ZBJS`(`ZBJS_BMC`,`ZBJS_BDM`,`ZBJS_SCLRRQ`,`ZBJS_HBBZ`,`YXDID`,`ZBJS_BYDS`,`ZBJS_XBQSDS`,`ZBJS_ZJ`,`GLCID`,`ZBJS_SYDS`,`ZBJS_BYXD`,`ZBJS_JBZZDS`,`ZBJS_LRRQ`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // Any object other than ZBJS fails this cast with ClassCastException.
        ZBJS zbjs = (ZBJS) value;
        // Null strings are bound as SQL NULL rather than skipped, so no placeholder keeps the
        // value bound for the previous row on the reused statement.
        if (zbjs.ZBJS_BMC == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, zbjs.ZBJS_BMC);
        }

        if (zbjs.ZBJS_BDM == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, zbjs.ZBJS_BDM);
        }

        if (zbjs.ZBJS_SCLRRQ == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, zbjs.ZBJS_SCLRRQ);
        }

        // The boolean has no null case and is stored as 1 or 0, which the DAO reads back with !=
        // 0.
        statement.bindLong(4, zbjs.ZBJS_HBBZ ? 1 : 0);
        if (zbjs.YXDID == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, zbjs.YXDID);
        }

        if (zbjs.ZBJS_BYDS == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, zbjs.ZBJS_BYDS);
        }

        if (zbjs.ZBJS_XBQSDS == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, zbjs.ZBJS_XBQSDS);
        }

        if (zbjs.ZBJS_ZJ == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, zbjs.ZBJS_ZJ);
        }

        // Position 9 is GLCID, not next to YXDID at 5, because the indexes follow the column list
        // in the INSERT text.
        if (zbjs.GLCID == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, zbjs.GLCID);
        }

        if (zbjs.ZBJS_SYDS == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, zbjs.ZBJS_SYDS);
        }

        if (zbjs.ZBJS_BYXD == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, zbjs.ZBJS_BYXD);
        }

        if (zbjs.ZBJS_JBZZDS == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, zbjs.ZBJS_JBZZDS);
        }

        if (zbjs.ZBJS_LRRQ == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, zbjs.ZBJS_LRRQ);
        }

    }
}
