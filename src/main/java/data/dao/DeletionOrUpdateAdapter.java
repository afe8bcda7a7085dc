package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomDatabase;

/** Room's deletion or update adapter for adapters that bind through a StatementBinder. */
abstract class DeletionOrUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    DeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        bind(new StatementBinder(statement), value);
    }

    abstract void bind(StatementBinder statement, Object value);
}
