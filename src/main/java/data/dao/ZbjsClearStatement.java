/*
 * Supplies a reusable statement that removes all ZBJS rows unconditionally, which
 * ZbjsDaoImpl.deleteAll executes inside a transaction.
 */
package data.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

final class ZbjsClearStatement extends SharedSQLiteStatement {
    ZbjsClearStatement(ZbjsDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from  ZBJS";
    }
}
