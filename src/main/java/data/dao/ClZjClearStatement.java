/*
 * Supplies a reusable Room statement that deletes every row of ClZ_ZJ with no condition; the dao
 * argument is not stored.
 */
package data.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

final class ClZjClearStatement extends SharedSQLiteStatement {
    ClZjClearStatement(ClZjDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "Delete   FROM ClZ_ZJ";
    }
}
