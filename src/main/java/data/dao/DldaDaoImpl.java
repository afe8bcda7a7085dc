/*
 * Implements DLDA access over a Room database, pairing each operation with an adapter or shared
 * statement built once in the constructor. The read binds its arguments into a pooled query, maps
 * cursor columns by name into DLDA objects, and releases both cursor and query in finally. Each
 * write runs inside a transaction that is marked successful only if the adapter or statement call
 * returns normally.
 */
package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import data.bean.DLDA;

import java.util.ArrayList;
import java.util.List;

public final class DldaDaoImpl implements DldaDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter insertAdapter;
    private final EntityDeletionOrUpdateAdapter updateAdapter;
    private final SharedSQLiteStatement clearStatement;

    public DldaDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new DldaInserter(this, database);
        new DldaDeleteAdapter(this, database);
        this.updateAdapter = new DldaUpdateAdapter(this, database);
        this.clearStatement = new DldaDeleteAllStatement(this, database);
    }

    @Override
    public final List<DLDA> findAll(String glcid, String yxdid) {
        // Acquires a pooled two-argument query, which must go back to Room's pool after the cursor
        // closes; the finally block below does that.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DLDA where GLCID =? and YXDID =?", 2);
        // A null id is bound as SQL NULL, and NULL never satisfies =, so a null glcid or yxdid
        // yields an empty list.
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

        Cursor cursor = this.database.query(query);

        List<DLDA> result;
        try {
            // Column positions are resolved by name once, so the table's column order does not
            // matter, but a missing column throws IllegalArgumentException before any row is read.
            int zjIndex = cursor.getColumnIndexOrThrow("DLDA_ZJ");
            int mcIndex = cursor.getColumnIndexOrThrow("LDA_MC");
            int glcidIndex = cursor.getColumnIndexOrThrow("GLCID");
            int yxdidIndex = cursor.getColumnIndexOrThrow("YXDID");
            // Sized to the row count so the list does not grow while rows are copied.
            ArrayList<DLDA> list = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                DLDA item = new DLDA();
                item.setDLDA_ZJ(cursor.getString(zjIndex));
                item.setLDA_MC(cursor.getString(mcIndex));
                item.setGLCID(cursor.getString(glcidIndex));
                item.setYXDID(cursor.getString(yxdidIndex));
                list.add(item);
            }

             result = list;
        } finally {
            // Runs even when mapping a row throws, so the cursor is closed and the query returned
            // in every case.
            cursor.close();
            query.release();
        }

        return result;
    }

    @Override
    public final void deleteAll() {
        // The statement is taken before beginTransaction() and returned in the finally block after endTransaction(), even if
        // the delete throws.
        SupportSQLiteStatement statement = this.clearStatement.acquire();
        this.database.beginTransaction();

        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearStatement.release(statement);
        }
    }

    @Override
    public final void insertAll(List<DLDA> dlda) {
        // All rows go through one transaction, so a failure on any row rolls back the ones
        // inserted before it.
        this.database.beginTransaction();

        try {
            this.insertAdapter.insert(dlda);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void update(DLDA dlda) {
        this.database.beginTransaction();

        try {
            // setTransactionSuccessful() runs only if the update did not throw, and endTransaction() always runs.
            this.updateAdapter.handle(dlda);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
