package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

/** Room's insertion adapter for adapters that bind through a StatementBinder. */
abstract class InsertionAdapter extends EntityInsertionAdapter<Object> {
    InsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        bind(new StatementBinder(statement), value);
    }

    abstract void bind(StatementBinder statement, Object value);
}
