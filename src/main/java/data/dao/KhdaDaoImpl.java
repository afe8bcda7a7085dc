/*
 * Writes Khda rows through a RoomDatabase. The constructor builds an insert-or-replace adapter, an
 * update adapter keyed on KHDA_ZJ and a shared full-table delete. Each of the three write methods
 * wraps one of these in its own transaction. No read operation is declared or implemented here.
 */
package data.dao;

import data.bean.Khda;

import java.util.List;

public final class KhdaDaoImpl implements KhdaDao {
    /**
     * Shared by every write; its beginTransaction and endTransaction calls bracket each operation.
     */
    private final android.arch.persistence.room.RoomDatabase db;

    private final android.arch.persistence.room.EntityInsertionAdapter insertionAdapter;

    private final android.arch.persistence.room.EntityDeletionOrUpdateAdapter updateAdapter;

    /**
     * Keeps one compiled "delete from Khda" so repeated deleteAll calls can reuse it.
     */
    private final android.arch.persistence.room.SharedSQLiteStatement clearStatement;

    public KhdaDaoImpl(android.arch.persistence.room.RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new KhdaInsertAdapter(this, db);
        // the deletion adapter is created but never used
        new KhdaDeleteAdapter(this, db);
        this.updateAdapter = new KhdaUpdateAdapter(this, db);
        this.clearStatement = new KhdaClearStatement(this, db);
    }

    @Override
    public void insertAll(List<Khda> khdas) {
        // db.endTransaction() always runs in finally. db.setTransactionSuccessful() is skipped when the insertion adapter throws.
        db.beginTransaction();
        try {
            insertionAdapter.insert(khdas);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * handle binds khda into the UPDATE keyed on KHDA_ZJ and runs it. A key matching no row leaves
     * the table unchanged, and the transaction still commits.
     */
    @Override
    public void update(Khda khda) {
        db.beginTransaction();
        try {
            updateAdapter.handle(khda);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // stmt is obtained before db.beginTransaction() and returned through clearStatement.release in finally, even
        // when execution throws.
        final android.arch.persistence.db.SupportSQLiteStatement stmt = clearStatement.acquire();
        db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            clearStatement.release(stmt);
        }
    }
}
