package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;

/**
 * A statement as the adapters bind it: a(index) binds NULL, a(index, value) binds the value at that
 * 1-based index.
 */
final class StatementBinder {
    private final SupportSQLiteStatement statement;

    StatementBinder(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    void a(int index) {
        statement.bindNull(index);
    }

    void a(int index, String value) {
        statement.bindString(index, value);
    }

    void a(int index, long value) {
        statement.bindLong(index, value);
    }

    void a(int index, double value) {
        statement.bindDouble(index, value);
    }
}
