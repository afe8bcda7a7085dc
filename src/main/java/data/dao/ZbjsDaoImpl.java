/*
 * Implements ZBJS access over a Room database, building its insertion adapter and clear statement
 * once in the constructor. Both reads bind three arguments into a pooled query, resolve all
 * thirteen columns by name, copy each row into a ZBJS object field by field, then close the cursor
 * and release the query in finally. search collects up to five matches, while findFirst keeps only
 * the first row or returns null. Each write wraps its adapter or statement call in a transaction
 * that commits only if no exception escapes.
 */
package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import data.bean.ZBJS;

import java.util.ArrayList;
import java.util.List;

public final class ZbjsDaoImpl implements ZbjsDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter insertAdapter;
    private final SharedSQLiteStatement clearStatement;

    public ZbjsDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new ZbjsInserter(this, database);
        new ZbjsDeleteAll(this, database);
        this.clearStatement = new ZbjsClearStatement(this, database);
    }

    @Override
    public final List<ZBJS> search(String glcid, String yxdid, String zbjsbdm) {
        // The third argument reaches LIKE unchanged, so the caller supplies any % or _ wildcards;
        // for example "12%" matches codes starting with 12. LIMIT 5 caps the list at five rows,
        // and with no ORDER BY which five is not fixed.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ZBJS where GLCID =? and YXDID = ? and ZBJS_BDM  like ? limit 5 ", 3);
        // Null arguments bind SQL NULL, which satisfies neither = nor LIKE, so the list comes back
        // empty.
        if (glcid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, glcid);
        }

        if (yxdid == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, yxdid);
        }

        if (zbjsbdm == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, zbjsbdm);
        }

        Cursor cursor = this.database.query(query);

        List<ZBJS> result;
        try {
            // Indexes are resolved by column name, so the table's column order does not matter,
            // but a missing column throws before any row is read.
            int bmcIndex = cursor.getColumnIndexOrThrow("ZBJS_BMC");
            int bdmIndex = cursor.getColumnIndexOrThrow("ZBJS_BDM");
            int sclrrqIndex = cursor.getColumnIndexOrThrow("ZBJS_SCLRRQ");
            int hbbzIndex = cursor.getColumnIndexOrThrow("ZBJS_HBBZ");
            int yxdidIndex = cursor.getColumnIndexOrThrow("YXDID");
            int bydsIndex = cursor.getColumnIndexOrThrow("ZBJS_BYDS");
            int xbqsdsIndex = cursor.getColumnIndexOrThrow("ZBJS_XBQSDS");
            int zjIndex = cursor.getColumnIndexOrThrow("ZBJS_ZJ");
            int glcidIndex = cursor.getColumnIndexOrThrow("GLCID");
            int sydsIndex = cursor.getColumnIndexOrThrow("ZBJS_SYDS");
            int byxdIndex = cursor.getColumnIndexOrThrow("ZBJS_BYXD");
            int jbzzdsIndex = cursor.getColumnIndexOrThrow("ZBJS_JBZZDS");
            int lrrqIndex = cursor.getColumnIndexOrThrow("ZBJS_LRRQ");
            // Capacity is the cursor's row count, which is at most five here.
            ArrayList<ZBJS> list = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                ZBJS item = new ZBJS();
                item.ZBJS_BMC = cursor.getString(bmcIndex);
                item.ZBJS_BDM = cursor.getString(bdmIndex);
                item.ZBJS_SCLRRQ = cursor.getString(sclrrqIndex);
                // The flag is stored as an integer and any nonzero value reads as true, for
                // example 2 gives true and 0 gives false; ZbjsInserter writes only 1 or 0.
                item.ZBJS_HBBZ = cursor.getInt(hbbzIndex) != 0;
                item.YXDID = cursor.getString(yxdidIndex);
                item.ZBJS_BYDS = cursor.getString(bydsIndex);
                item.ZBJS_XBQSDS = cursor.getString(xbqsdsIndex);
                item.ZBJS_ZJ = cursor.getString(zjIndex);
                item.GLCID = cursor.getString(glcidIndex);
                item.ZBJS_SYDS = cursor.getString(sydsIndex);
                item.ZBJS_BYXD = cursor.getString(byxdIndex);
                item.ZBJS_JBZZDS = cursor.getString(jbzzdsIndex);
                item.ZBJS_LRRQ = cursor.getString(lrrqIndex);
                list.add(item);
            }

            result = list;
        } finally {
            // Runs even if mapping throws, and the query returns to Room's pool only after the
            // cursor is closed.
            cursor.close();
            query.release();
        }
        return result;
    }

    @Override
    public final void deleteAll() {
        // The statement is taken before beginTransaction() and handed back in the finally block after endTransaction(), so it
        // is returned even when execution throws.
        SupportSQLiteStatement statement = this.clearStatement.acquire();
        this.database.beginTransaction();

        try {
            statement.executeUpdateDelete();
            // Reached only when the delete did not throw. endTransaction() runs in both cases.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearStatement.release(statement);
        }
    }

    @Override
    public final void insertAll(List<ZBJS> list) {
        this.database.beginTransaction();
        try {
            // The whole list goes through one call between beginTransaction() and endTransaction(). setTransactionSuccessful() is skipped if any row
            // throws.
            this.insertAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final ZBJS findFirst(String glcid, String yxdid, String zbjsZj) {
        // There is no LIMIT, so several rows may match, but only the first is kept. The argument
        // goes to LIKE unescaped, so % or _ in zbjsZj act as wildcards, and SQLite's default LIKE
        // ignores ASCII letter case.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ZBJS where GLCID =? and YXDID = ? and ZBJS_ZJ  like ? ", 3);
        if (glcid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, glcid);
        }

        if (yxdid == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, yxdid);
        }

        if (zbjsZj == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, zbjsZj);
        }

        Cursor cursor = this.database.query(query);

        ZBJS result;
        try {
            int bmcIndex = cursor.getColumnIndexOrThrow("ZBJS_BMC");
            int bdmIndex = cursor.getColumnIndexOrThrow("ZBJS_BDM");
            int sclrrqIndex = cursor.getColumnIndexOrThrow("ZBJS_SCLRRQ");
            int hbbzIndex = cursor.getColumnIndexOrThrow("ZBJS_HBBZ");
            int yxdidIndex = cursor.getColumnIndexOrThrow("YXDID");
            int bydsIndex = cursor.getColumnIndexOrThrow("ZBJS_BYDS");
            int xbqsdsIndex = cursor.getColumnIndexOrThrow("ZBJS_XBQSDS");
            int zjIndex = cursor.getColumnIndexOrThrow("ZBJS_ZJ");
            int glcidIndex = cursor.getColumnIndexOrThrow("GLCID");
            int sydsIndex = cursor.getColumnIndexOrThrow("ZBJS_SYDS");
            int byxdIndex = cursor.getColumnIndexOrThrow("ZBJS_BYXD");
            int jbzzdsIndex = cursor.getColumnIndexOrThrow("ZBJS_JBZZDS");
            int lrrqIndex = cursor.getColumnIndexOrThrow("ZBJS_LRRQ");

            // moveToFirst returns false on an empty result, which makes the method return null
            // instead of throwing.
            if (cursor.moveToFirst()) {
                ZBJS item = new ZBJS();
                item.ZBJS_BMC = cursor.getString(bmcIndex);
                item.ZBJS_BDM = cursor.getString(bdmIndex);
                item.ZBJS_SCLRRQ = cursor.getString(sclrrqIndex);
                item.ZBJS_HBBZ = cursor.getInt(hbbzIndex) != 0;
                item.YXDID = cursor.getString(yxdidIndex);
                item.ZBJS_BYDS = cursor.getString(bydsIndex);
                item.ZBJS_XBQSDS = cursor.getString(xbqsdsIndex);
                item.ZBJS_ZJ = cursor.getString(zjIndex);
                item.GLCID = cursor.getString(glcidIndex);
                item.ZBJS_SYDS = cursor.getString(sydsIndex);
                item.ZBJS_BYXD = cursor.getString(byxdIndex);
                item.ZBJS_JBZZDS = cursor.getString(jbzzdsIndex);
                item.ZBJS_LRRQ = cursor.getString(lrrqIndex);
                result = item;
            } else {
                result = null;
            }
        } finally {
            cursor.close();
            query.release();
        }

        return result;
    }
}
