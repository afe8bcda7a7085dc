/*
 * Supplies the SQL that clears every SBXCJL row, which deleteAll acquires, executes and releases
 * as a shared statement.
 */
package data.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

final class SbxcjlDeleteAllStatement extends SharedSQLiteStatement {
    SbxcjlDeleteAllStatement(SbxcjlDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from  SBXCJL";
    }
}
