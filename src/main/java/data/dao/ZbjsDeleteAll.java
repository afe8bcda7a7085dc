/*
 * Supplies a shared Room statement whose SQL deletes every ZBJS row with no condition.
 */
package data.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

final class ZbjsDeleteAll extends SharedSQLiteStatement {
    ZbjsDeleteAll(ZbjsDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "Delete   FROM ZBJS";
    }
}
