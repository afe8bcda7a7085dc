package data.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

/**
 * This has the same effect as ClZjClearStatement: it empties ClZ_ZJ with no filter.
 */
final class ClZjDeleteAllStatement extends SharedSQLiteStatement {
    ClZjDeleteAllStatement(ClZjDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from  ClZ_ZJ";
    }
}
