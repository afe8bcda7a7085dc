/*
 * Provides the SQL for a reusable Room statement that deletes every row of the SBBYJH table; only
 * the database reaches the superclass.
 */
package data.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

final class SbbyjhDeleteAllStatement extends SharedSQLiteStatement {
    SbbyjhDeleteAllStatement(SbbyjhDaoImpl sbbyjhDao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from  SBBYJH";
    }
}
