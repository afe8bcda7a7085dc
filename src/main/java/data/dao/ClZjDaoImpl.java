/*
 * Implements ClZjDao on a Room database. insert() hands a ClZ_ZJ to an insertion adapter inside a
 * transaction. clear() and deleteAll() each acquire a shared prepared statement, execute it as an
 * update/delete inside a transaction, then release it. getAll() reads every row of ClZ_ZJ and
 * builds one object from the YJ_ZJ column of each row.
 */
package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import data.bean.ClZ_ZJ;

import java.util.ArrayList;
import java.util.List;

public final class ClZjDaoImpl implements ClZjDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter insertAdapter;
    private final SharedSQLiteStatement clearStatement;
    private final SharedSQLiteStatement deleteAllStatement;

    public ClZjDaoImpl(RoomDatabase database) {
        this.database = database;
        // Each helper is built once from the same database and kept in a final field, so every
        // later call reuses it instead of creating a new one.
        this.insertAdapter = new ClZjInsertAdapter(this, database);
        this.clearStatement = new ClZjClearStatement(this, database);
        this.deleteAllStatement = new ClZjDeleteAllStatement(this, database);
    }

    @Override
    public final void insert(ClZ_ZJ clZ_ZJ) {
        // setTransactionSuccessful() is reached only if the insert call returns normally; endTransaction() runs on every exit.
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(clZ_ZJ);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void clear() {
        SupportSQLiteStatement statement = this.clearStatement.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // The statement taken from acquire() is handed back in finally, even when execution throws.
            this.clearStatement.release(statement);
        }
    }

    @Override
    public final List<ClZ_ZJ> getAll() {
        // The 0 is the count of bind arguments, matching the query string, which has no
        // placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ClZ_ZJ", 0);
        Cursor cursor = this.database.query(query);
        try {
            // This throws if the result has no YJ_ZJ column, before any row is read; the finally
            // block still closes the cursor and releases the query.
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("YJ_ZJ");
            // Presized to the row count; an empty table returns an empty list, never null.
            List<ClZ_ZJ> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String string = cursor.getString(columnIndexOrThrow);
                ClZ_ZJ clZ_ZJ = new ClZ_ZJ(string);
                arrayList.add(clZ_ZJ);
            }
            return arrayList;
        } finally {
            cursor.close();
            // query.release() runs after the cursor is closed, on every exit path.
            query.release();
        }
    }

    @Override
    public final void deleteAll() {
        // Same acquire, transaction and release sequence as clear(), but using the delete-all
        // statement instead.
        SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(statement);
        }
    }
}
