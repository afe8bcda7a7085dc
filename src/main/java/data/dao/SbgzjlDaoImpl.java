/*
 * Carries out the SBGZJL data operations on a Room database. The two queries run raw SQL through a
 * pooled RoomSQLiteQuery, look up each column index once, then copy every cursor row into a new
 * SBGZJL. Writes use helpers built once in the constructor (an insertion adapter, an update
 * adapter and a shared delete-all statement), plus a statement compiled per call for
 * markNotUploaded. Every write runs between beginTransaction and endTransaction and commits only
 * if setTransactionSuccessful was reached, so an exception rolls the whole call back.
 */
package data.dao;

import android.database.Cursor;

import data.bean.SBGZJL;

import java.util.ArrayList;
import java.util.List;

public final class SbgzjlDaoImpl implements SbgzjlDao {
    /**
     * Database that every query and transaction runs on; the helper objects below are tied to the
     * same instance.
     */
    private final android.arch.persistence.room.RoomDatabase database;
    /**
     * Shared by insert and insertAll; its INSERT OR REPLACE query overwrites a row whose key
     * already exists.
     */
    private final android.arch.persistence.room.EntityInsertionAdapter insertionAdapter;
    private final android.arch.persistence.room.EntityDeletionOrUpdateAdapter updateAdapter;

    /**
     * Reusable compiled delete-all statement; deleteAll acquires it and must release it afterwards
     * so later calls can reuse it.
     */
    private final android.arch.persistence.room.SharedSQLiteStatement deleteAllStatement;

    public SbgzjlDaoImpl(android.arch.persistence.room.RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new SbgzjlInsertionAdapter(this, database);
        new SbgzjlDeletionAdapter(this, database);
        this.updateAdapter = new SbgzjlUpdateAdapter(this, database);

        this.deleteAllStatement = new SbgzjlDeleteAllStatement(this, database);

    }


    @Override
    public final List<SBGZJL> getUploaded() {
        // Only rows with repaired=1 and upload=1 are returned. The query has no
        // bind arguments.
        android.arch.persistence.room.RoomSQLiteQuery query = android.arch.persistence.room.RoomSQLiteQuery.acquire("SELECT * FROM SBGZJL where repaired=1 and upload=1", 0);
        Cursor cursor = this.database.query(query);
        try {
            // getColumnIndexOrThrow resolves each index once, before the loop, and throws
            // IllegalArgumentException if a column is missing from the result.
            int _cursorIndexOfSBGZJLWXFY = cursor.getColumnIndexOrThrow("SBGZJL_WXFY");
            int _cursorIndexOfGLCID = cursor.getColumnIndexOrThrow("GLCID");
            int _cursorIndexOfSBGZJLSBDAWJ = cursor.getColumnIndexOrThrow("SBGZJL_SBDAWJ");
            int _cursorIndexOfSBGZJLGZWXR = cursor.getColumnIndexOrThrow("SBGZJL_GZWXR");
            int _cursorIndexOfSBGZJLZJ = cursor.getColumnIndexOrThrow("SBGZJL_ZJ");
            int _cursorIndexOfSBGZJLWXSJ = cursor.getColumnIndexOrThrow("SBGZJL_WXSJ");
            int _cursorIndexOfSBGZJLGZQK = cursor.getColumnIndexOrThrow("SBGZJL_GZQK");
            int _cursorIndexOfSBGZJLWXQK = cursor.getColumnIndexOrThrow("SBGZJL_WXQK");
            int _cursorIndexOfYXDID = cursor.getColumnIndexOrThrow("YXDID");
            int _cursorIndexOfrepaired = cursor.getColumnIndexOrThrow("repaired");
            int _cursorIndexOfupload = cursor.getColumnIndexOrThrow("upload");
            // The list is sized to the row count up front; an empty result gives an empty list,
            // never null.
            List<SBGZJL> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                SBGZJL sbgzjl = new SBGZJL();
                sbgzjl.SBGZJL_WXFY = cursor.getInt(_cursorIndexOfSBGZJLWXFY);
                sbgzjl.GLCID = cursor.getString(_cursorIndexOfGLCID);
                sbgzjl.SBGZJL_SBDAWJ = cursor.getString(_cursorIndexOfSBGZJLSBDAWJ);
                sbgzjl.SBGZJL_GZWXR = cursor.getString(_cursorIndexOfSBGZJLGZWXR);
                sbgzjl.SBGZJL_ZJ = cursor.getString(_cursorIndexOfSBGZJLZJ);
                sbgzjl.SBGZJL_WXSJ = cursor.getString(_cursorIndexOfSBGZJLWXSJ);
                sbgzjl.SBGZJL_GZQK = cursor.getString(_cursorIndexOfSBGZJLGZQK);
                sbgzjl.SBGZJL_WXQK = cursor.getString(_cursorIndexOfSBGZJLWXQK);
                sbgzjl.YXDID = cursor.getString(_cursorIndexOfYXDID);
                // Flags are stored as integers; any nonzero value reads as true, so a stored 2
                // becomes true, and only 0 reads as false.
                sbgzjl.repaired=  cursor.getInt(_cursorIndexOfrepaired )!=0;
                sbgzjl.upload=  cursor.getInt(_cursorIndexOfupload )!=0;
                arrayList.add(sbgzjl);
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query's release() runs on every exit path, including a throw
            // while mapping rows.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final List<SBGZJL> findBySbdaWj(String str ) {
        // One bind argument; rows come back sorted by SBGZJL_WXSJ in descending order, so their
        // order depends on how those stored values compare.
        android.arch.persistence.room.RoomSQLiteQuery query = android.arch.persistence.room.RoomSQLiteQuery.acquire("SELECT * FROM SBGZJL where SBGZJL_SBDAWJ =? order by SBGZJL_WXSJ desc ", 1);
        // A null argument binds NULL, and "= NULL" is never true in SQL, so a null lookup returns
        // an empty list.
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }

        Cursor cursor = this.database.query(query);
        try {
            int _cursorIndexOfSBGZJLWXFY = cursor.getColumnIndexOrThrow("SBGZJL_WXFY");
            int _cursorIndexOfGLCID = cursor.getColumnIndexOrThrow("GLCID");
            int _cursorIndexOfSBGZJLSBDAWJ = cursor.getColumnIndexOrThrow("SBGZJL_SBDAWJ");
            int _cursorIndexOfSBGZJLGZWXR = cursor.getColumnIndexOrThrow("SBGZJL_GZWXR");
            int _cursorIndexOfSBGZJLZJ = cursor.getColumnIndexOrThrow("SBGZJL_ZJ");
            int _cursorIndexOfSBGZJLWXSJ = cursor.getColumnIndexOrThrow("SBGZJL_WXSJ");
            int _cursorIndexOfSBGZJLGZQK = cursor.getColumnIndexOrThrow("SBGZJL_GZQK");
            int _cursorIndexOfSBGZJLWXQK = cursor.getColumnIndexOrThrow("SBGZJL_WXQK");
            int _cursorIndexOfYXDID = cursor.getColumnIndexOrThrow("YXDID");

            int _cursorIndexOfrepaired = cursor.getColumnIndexOrThrow("repaired");
            int _cursorIndexOfupload = cursor.getColumnIndexOrThrow("upload");
            List<SBGZJL> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                SBGZJL sbgzjl = new SBGZJL();

                sbgzjl.SBGZJL_WXFY = cursor.getInt(_cursorIndexOfSBGZJLWXFY);
                sbgzjl.GLCID = cursor.getString(_cursorIndexOfGLCID);
                sbgzjl.SBGZJL_SBDAWJ = cursor.getString(_cursorIndexOfSBGZJLSBDAWJ);
                sbgzjl.SBGZJL_GZWXR = cursor.getString(_cursorIndexOfSBGZJLGZWXR);
                sbgzjl.SBGZJL_ZJ = cursor.getString(_cursorIndexOfSBGZJLZJ);
                sbgzjl.SBGZJL_WXSJ = cursor.getString(_cursorIndexOfSBGZJLWXSJ);
                sbgzjl.SBGZJL_GZQK = cursor.getString(_cursorIndexOfSBGZJLGZQK);
                sbgzjl.SBGZJL_WXQK = cursor.getString(_cursorIndexOfSBGZJLWXQK);
                sbgzjl.YXDID = cursor.getString(_cursorIndexOfYXDID);
                sbgzjl.repaired=  cursor.getInt(_cursorIndexOfrepaired )!=0;
                sbgzjl.upload=  cursor.getInt(_cursorIndexOfupload )!=0;
                arrayList.add(sbgzjl);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final void insertAll(List<SBGZJL> list) {
        // All rows go in within one transaction: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row of this call.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void insert(SBGZJL ...list) {
        // Same as insertAll but for a varargs array; an empty array inserts nothing and commits an
        // empty transaction.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }


    @Override
    public final void  markNotUploaded(String[] zjs) {
        // A null zjs throws NullPointerException when its length is read, before anything is
        // compiled.
        StringBuilder builder = android.arch.persistence.room.util.StringUtil.newStringBuilder();
        builder.append("update    SBGZJL set  upload=0 where  SBGZJL_ZJ in (");
        // one "?" placeholder per key
        android.arch.persistence.room.util.StringUtil.appendPlaceholders(builder, zjs.length);
        builder.append(")");
        // The statement is compiled fresh on each call because its placeholder count depends on
        // the array length. Example: three keys give "... in (?,?,?)", with the keys bound at
        // positions 1, 2 and 3.
        android.arch.persistence.db.SupportSQLiteStatement statement = this.database.compileStatement(builder.toString());
        int i = 1;
        for (String str : zjs) {
            // A null key binds NULL, which matches no SBGZJL_ZJ, so that entry changes nothing.
            if (str == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, str);
            }
            i++;
        }
        this.database.beginTransaction();
        try {
            // Rows whose key is not in the list are left untouched, and the affected-row count is
            // discarded.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        // The shared statement is acquired before the transaction and released in finally after
        // endTransaction, so it is returned even when the delete throws.
        android.arch.persistence.db.SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(statement);
        }
    }


    @Override
    public final void update(SBGZJL sbgzjl) {
        this.database.beginTransaction();
        try {
            // handle binds the entity's fields and runs the UPDATE; a key with no matching row
            // changes nothing and raises no error, and the row count it returns is discarded.
            this.updateAdapter.handle(sbgzjl);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

}
