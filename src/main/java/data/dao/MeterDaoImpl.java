/*
 * Reads and writes Meter rows through a RoomDatabase. Inserts, updates and the full-table delete
 * go through helper objects built once in the constructor, each run inside its own transaction.
 * findByZj and getAll take a pooled RoomSQLiteQuery, map cursor columns by name into Meter fields,
 * and convert SFHB to a boolean and CBSJ through DateConverter.toDate. deleteByZjs builds its IN
 * list at call time with one placeholder per key.
 */
package data.dao;

import data.DateConverter;
import data.bean.Meter;

import java.util.ArrayList;
import java.util.List;

public final class MeterDaoImpl implements MeterDao {
    /**
     * Used by every method for transactions, queries and compiled statements.
     */
    private final android.arch.persistence.room.RoomDatabase db;

    private final android.arch.persistence.room.EntityInsertionAdapter insertionAdapter;

    private final android.arch.persistence.room.EntityDeletionOrUpdateAdapter updateAdapter;

    /**
     * Holds the reusable full-table delete that deleteAll acquires and releases.
     */
    private final android.arch.persistence.room.SharedSQLiteStatement clearStatement;

    /**
     * Every helper is built against this same db, so they share its connection and its
     * transactions.
     */
    public MeterDaoImpl(android.arch.persistence.room.RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new MeterInsertionAdapter(this, db);
        // the deletion adapter is created but never used
        new MeterDeletionAdapter(this, db);
        this.updateAdapter = new MeterUpdateAdapter(this, db);
        this.clearStatement = new MeterDeleteAllQuery(this, db);
    }

    @Override
    public void insertAll(Meter... meter) {
        db.beginTransaction();
        try {
            // An empty varargs call still runs the db.beginTransaction() and db.endTransaction() pair.
            insertionAdapter.insert(meter);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * handle runs the update for meter; a row that does not exist is left absent and nothing is
     * inserted.
     */
    @Override
    public void update(Meter meter) {
        db.beginTransaction();
        try {
            updateAdapter.handle(meter);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // stmt is taken before db.beginTransaction() and handed back through clearStatement.release in finally, whether
        // or not execution succeeded.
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
    public Meter findByZj(String zj) {
        // Matches on the ZBJS_ZJ column. A null zj binds NULL, which `=` never matches, so the
        // method returns null.
        final String _sql = "SELECT * FROM Meter where ZBJS_ZJ =?";
        final android.arch.persistence.room.RoomSQLiteQuery _statement = android.arch.persistence.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (zj == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, zj);
        }
        // Each column index is resolved by name, and a missing column throws before any field is
        // read.
        final android.database.Cursor _cursor = db.query(_statement);
        try {
            final int _cursorIndexOfZJSZJ = _cursor.getColumnIndexOrThrow("ZBJS_ZJ");
            final int _cursorIndexOfBYDS = _cursor.getColumnIndexOrThrow("BYDS");
            final int _cursorIndexOfBYXD = _cursor.getColumnIndexOrThrow("BYXD");
            final int _cursorIndexOfSFHB = _cursor.getColumnIndexOrThrow("SFHB");
            final int _cursorIndexOfXBDS = _cursor.getColumnIndexOrThrow("XBDS");
            final int _cursorIndexOfJBZZDS = _cursor.getColumnIndexOrThrow("JBZZDS");
            final int _cursorIndexOfCBSJ = _cursor.getColumnIndexOrThrow("CBSJ");
            final int _cursorIndexOfYXDID = _cursor.getColumnIndexOrThrow("YXDID");
            final int _cursorIndexOfGLCID = _cursor.getColumnIndexOrThrow("GLCID");
            final Meter _result;
            // Only the first row is read, so if several rows share the key the others are ignored.
            // No row gives null rather than an empty Meter.
            if (_cursor.moveToFirst()) {
                _result = new Meter();
                _result.ZBJS_ZJ = _cursor.getString(_cursorIndexOfZJSZJ);
                _result.BYDS = _cursor.getString(_cursorIndexOfBYDS);
                _result.BYXD = _cursor.getString(_cursorIndexOfBYXD);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSFHB);
                // SFHB is stored as an integer; any nonzero value becomes true.
                _result.SFHB = _tmp != 0;
                _result.XBDS = _cursor.getString(_cursorIndexOfXBDS);
                _result.JBZZDS = _cursor.getString(_cursorIndexOfJBZZDS);
                final Long _cbsj;
                // The isNull test keeps a NULL CBSJ from being read by getLong as a number, so
                // toDate receives null instead.
                if (_cursor.isNull(_cursorIndexOfCBSJ)) {
                    _cbsj = null;
                } else {
                    _cbsj = _cursor.getLong(_cursorIndexOfCBSJ);
                }
                // DateConverter.toDate turns the stored long into the CBSJ field; this is the same
                // conversion getAll uses.
                _result.CBSJ = DateConverter.toDate(_cbsj);
                _result.YXDID = _cursor.getString(_cursorIndexOfYXDID);
                _result.GLCID = _cursor.getString(_cursorIndexOfGLCID);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Cursor close and query release both run even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Meter> getAll() {
        final String _sql = "SELECT * FROM Meter";
        // A count of 0 reserves no arguments, since this query has no placeholders.
        final android.arch.persistence.room.RoomSQLiteQuery _statement = android.arch.persistence.room.RoomSQLiteQuery.acquire(_sql, 0);
        final android.database.Cursor _cursor = db.query(_statement);
        try {
            final int _cursorIndexOfZJSZJ = _cursor.getColumnIndexOrThrow("ZBJS_ZJ");
            final int _cursorIndexOfBYDS = _cursor.getColumnIndexOrThrow("BYDS");
            final int _cursorIndexOfBYXD = _cursor.getColumnIndexOrThrow("BYXD");
            final int _cursorIndexOfSFHB = _cursor.getColumnIndexOrThrow("SFHB");
            final int _cursorIndexOfXBDS = _cursor.getColumnIndexOrThrow("XBDS");
            final int _cursorIndexOfJBZZDS = _cursor.getColumnIndexOrThrow("JBZZDS");
            final int _cursorIndexOfCBSJ = _cursor.getColumnIndexOrThrow("CBSJ");
            final int _cursorIndexOfYXDID = _cursor.getColumnIndexOrThrow("YXDID");
            final int _cursorIndexOfGLCID = _cursor.getColumnIndexOrThrow("GLCID");
            // getCount only sizes the list; an empty table returns an empty list, not null.
            final List<Meter> _result = new ArrayList<Meter>(_cursor.getCount());
            // Each row gets a fresh Meter built the same way as in findByZj, including the CBSJ
            // null check.
            while (_cursor.moveToNext()) {
                final Meter _item;
                _item = new Meter();
                _item.ZBJS_ZJ = _cursor.getString(_cursorIndexOfZJSZJ);
                _item.BYDS = _cursor.getString(_cursorIndexOfBYDS);
                _item.BYXD = _cursor.getString(_cursorIndexOfBYXD);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfSFHB);
                _item.SFHB = _tmp != 0;
                _item.XBDS = _cursor.getString(_cursorIndexOfXBDS);
                _item.JBZZDS = _cursor.getString(_cursorIndexOfJBZZDS);
                final Long _cbsj;
                if (_cursor.isNull(_cursorIndexOfCBSJ)) {
                    _cbsj = null;
                } else {
                    _cbsj = _cursor.getLong(_cursorIndexOfCBSJ);
                }
                _item.CBSJ = DateConverter.toDate(_cbsj);
                _item.YXDID = _cursor.getString(_cursorIndexOfYXDID);
                _item.GLCID = _cursor.getString(_cursorIndexOfGLCID);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Deletes every Meter whose ZBJS_ZJ is in zjs. A null array throws NullPointerException at
     * zjs.length before any SQL runs.
     */
    @Override
    public void deleteByZjs(String[] zjs) {
        StringBuilder _stringBuilder = android.arch.persistence.room.util.StringUtil.newStringBuilder();
        _stringBuilder.append("delete from Meter where ZBJS_ZJ in (");
        // Example: zjs {"a","b"} gives "delete from Meter where ZBJS_ZJ in (?,?)" with two
        // arguments to bind.
        final int _inputSize = zjs.length;
        android.arch.persistence.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is built and bound before db.beginTransaction(), so a failure while binding happens
        // outside the db.beginTransaction() and db.endTransaction() pair.
        final android.arch.persistence.db.SupportSQLiteStatement _stmt = db.compileStatement(_sql);
        int _argIndex = 1;
        // Keys bind from index 1 in array order. A null key binds NULL, which IN never matches, so
        // it deletes nothing.
        for (String _item : zjs) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // All matching rows are removed in one statement under one transaction, so either all of
        // them go or, on failure, none do.
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
