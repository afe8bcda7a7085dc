/*
 * Reads and writes FYSQ rows through a RoomDatabase. Writes go through helper objects built once
 * in the constructor: an insert-or-replace adapter, an update adapter keyed on FYSQ_ZJ and a
 * shared full-table delete. The three queries take a RoomSQLiteQuery from Room's pool, bind their
 * arguments, and copy each cursor row into a new FYSQ or String. Each query closes its cursor and
 * releases its query object in finally. The paid column is held as an integer and read back as a
 * boolean.
 */
package data.dao;

import data.bean.FYSQ;

import java.util.ArrayList;
import java.util.List;

/**
 * Every write below runs between db.beginTransaction() and db.endTransaction(). db.endTransaction() sits in finally, and db.setTransactionSuccessful() is reached
 * only when the write did not throw.
 */
public final class FysqDaoImpl implements FysqDao {
    /**
     * The one database every method uses; its transaction calls bracket each write and its query
     * method serves each read.
     */
    private final android.arch.persistence.room.RoomDatabase db;

    /**
     * Binds each FYSQ into an INSERT OR REPLACE statement; insertAll passes it the whole list in
     * one call.
     */
    private final android.arch.persistence.room.EntityInsertionAdapter insertionAdapter;

    /**
     * Binds a FYSQ into an UPDATE whose WHERE clause matches on FYSQ_ZJ; update calls handle on
     * it.
     */
    private final android.arch.persistence.room.EntityDeletionOrUpdateAdapter updateAdapter;

    /**
     * Holds the full-table delete so deleteAll can reuse one compiled statement rather than
     * compiling it on each call.
     */
    private final android.arch.persistence.room.SharedSQLiteStatement clearStatement;

    /**
     * Builds every adapter against the same db, so they all share its connection and its
     * transactions.
     */
    public FysqDaoImpl(android.arch.persistence.room.RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new FysqInsertAdapter(this, db);
        // the deletion adapter is created but never used
        new FysqDeleteAdapter(this, db);
        this.updateAdapter = new FysqUpdateAdapter(this, db);
        this.clearStatement = new FysqClearStatement(this, db);
    }

    /**
     * All rows in data go in under one transaction, so a failure partway leaves none of them
     * committed.
     */
    @Override
    public void insertAll(List<FYSQ> data) {
        db.beginTransaction();
        try {
            insertionAdapter.insert(data);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * handle runs the UPDATE for data's FYSQ_ZJ; a key that matches no row changes nothing, and
     * the transaction still commits.
     */
    @Override
    public void update(FYSQ data) {
        db.beginTransaction();
        try {
            updateAdapter.handle(data);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Empties the FYSQ table in a single statement; rows of any paid value are removed.
     */
    @Override
    public void deleteAll() {
        // stmt is taken before db.beginTransaction() and passed back through clearStatement.release in finally, so this
        // happens even when execution throws.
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

    @Override
    public List<FYSQ> findUnpaid(String fkgxwj, String ssny) {
        // fkgxwj binds to FYSQ_FKGXWJ and ssny to FYSQ_SSNY, and only rows with paid 0 are
        // returned. A null argument binds NULL, which `=` never matches, so the list comes back
        // empty.
        final String _sql = "SELECT *    FROM FYSQ where FYSQ_FKGXWJ  =? and FYSQ_SSNY =?  and paid=0";
        // The 2 gives the number of placeholders; the pooled query object must be released, which
        // the finally block below does.
        final android.arch.persistence.room.RoomSQLiteQuery _statement = android.arch.persistence.room.RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (fkgxwj == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fkgxwj);
        }
        _argIndex = 2;
        if (ssny == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, ssny);
        }
        // Column positions are looked up by name once, before the loop; a missing column throws
        // IllegalArgumentException before any row is read.
        final android.database.Cursor _cursor = db.query(_statement);
        try {
            final int _cursorIndexOfFKGXWJ = _cursor.getColumnIndexOrThrow("FYSQ_FKGXWJ");
            final int _cursorIndexOfZJ = _cursor.getColumnIndexOrThrow("FYSQ_ZJ");
            final int _cursorIndexOfZNJQS = _cursor.getColumnIndexOrThrow("FYSQ_ZNJQS");
            final int _cursorIndexOfQSJE = _cursor.getColumnIndexOrThrow("FYSQ_QSJE");
            final int _cursorIndexOfSSNY = _cursor.getColumnIndexOrThrow("FYSQ_SSNY");
            final int _cursorIndexOfHJJE = _cursor.getColumnIndexOrThrow("FYSQ_HJJE");
            final int _cursorIndexOfSFXMMC = _cursor.getColumnIndexOrThrow("FYSQ_SFXMMC");
            final int _cursorIndexOfPaid = _cursor.getColumnIndexOrThrow("paid");
            // getCount sizes the list up front; with no matching rows the loop never runs and an
            // empty list is returned.
            final List<FYSQ> _result = new ArrayList<FYSQ>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FYSQ _item;
                _item = new FYSQ();
                _item.FYSQ_FKGXWJ = _cursor.getString(_cursorIndexOfFKGXWJ);
                _item.FYSQ_ZJ = _cursor.getString(_cursorIndexOfZJ);
                _item.FYSQ_ZNJQS = _cursor.getString(_cursorIndexOfZNJQS);
                _item.FYSQ_QSJE = _cursor.getString(_cursorIndexOfQSJE);
                _item.FYSQ_SSNY = _cursor.getString(_cursorIndexOfSSNY);
                _item.FYSQ_HJJE = _cursor.getString(_cursorIndexOfHJJE);
                _item.FYSQ_SFXMMC = _cursor.getString(_cursorIndexOfSFXMMC);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPaid);
                // Any nonzero paid value reads as true, so 1 gives true and 0 gives false. This
                // query only ever sees 0 here.
                _item.paid = _tmp != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, and both steps run even if
            // reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Fetches rows whose FYSQ_ZJ is in ids, with one placeholder per element. With no ORDER BY,
     * the row order is not fixed by the query. A null ids array throws NullPointerException at
     * ids.length.
     */
    @Override
    public List<FYSQ> findByIds(String[] ids) {
        StringBuilder _stringBuilder = android.arch.persistence.room.util.StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT  * FROM FYSQ where FYSQ_ZJ in (");
        final int _inputSize = ids.length;
        android.arch.persistence.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Example: three ids give "... in (?,?,?)" and an argument count of 3. Zero ids give an
        // empty list of placeholders and a count of 0.
        final int _argCount = 0 + _inputSize;
        final android.arch.persistence.room.RoomSQLiteQuery _statement = android.arch.persistence.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Placeholders are filled from index 1 in array order; a null element binds NULL, which IN
        // never matches.
        for (String _id : ids) {
            if (_id == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _id);
            }
            _argIndex++;
        }
        final android.database.Cursor _cursor = db.query(_statement);
        try {
            final int _cursorIndexOfFKGXWJ = _cursor.getColumnIndexOrThrow("FYSQ_FKGXWJ");
            final int _cursorIndexOfZJ = _cursor.getColumnIndexOrThrow("FYSQ_ZJ");
            final int _cursorIndexOfZNJQS = _cursor.getColumnIndexOrThrow("FYSQ_ZNJQS");
            final int _cursorIndexOfQSJE = _cursor.getColumnIndexOrThrow("FYSQ_QSJE");
            final int _cursorIndexOfSSNY = _cursor.getColumnIndexOrThrow("FYSQ_SSNY");
            final int _cursorIndexOfHJJE = _cursor.getColumnIndexOrThrow("FYSQ_HJJE");
            final int _cursorIndexOfSFXMMC = _cursor.getColumnIndexOrThrow("FYSQ_SFXMMC");
            final int _cursorIndexOfPaid = _cursor.getColumnIndexOrThrow("paid");
            final List<FYSQ> _result = new ArrayList<FYSQ>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FYSQ _item;
                _item = new FYSQ();
                _item.FYSQ_FKGXWJ = _cursor.getString(_cursorIndexOfFKGXWJ);
                _item.FYSQ_ZJ = _cursor.getString(_cursorIndexOfZJ);
                _item.FYSQ_ZNJQS = _cursor.getString(_cursorIndexOfZNJQS);
                _item.FYSQ_QSJE = _cursor.getString(_cursorIndexOfQSJE);
                _item.FYSQ_SSNY = _cursor.getString(_cursorIndexOfSSNY);
                _item.FYSQ_HJJE = _cursor.getString(_cursorIndexOfHJJE);
                _item.FYSQ_SFXMMC = _cursor.getString(_cursorIndexOfSFXMMC);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfPaid);
                _item.paid = _tmp != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<String> findUnpaidMonths(String fkgxwj) {
        // This returns the distinct FYSQ_SSNY values of unpaid rows for fkgxwj. A null fkgxwj yields
        // an empty list.
        final String _sql = "SELECT distinct FYSQ_SSNY FROM FYSQ where FYSQ_FKGXWJ  =? and paid=0 ";
        final android.arch.persistence.room.RoomSQLiteQuery _statement = android.arch.persistence.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (fkgxwj == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, fkgxwj);
        }
        final android.database.Cursor _cursor = db.query(_statement);
        try {
            // Only FYSQ_SSNY is selected, so column 0 is read for each row. DISTINCT collapses
            // repeats, so months "A","A","B" return as two entries.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(_cursor.getString(0));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
