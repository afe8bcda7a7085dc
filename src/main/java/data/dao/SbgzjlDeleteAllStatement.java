/*
 * Gives the SQL for the reusable statement that SbgzjlDaoImpl.deleteAll runs to remove every
 * SBGZJL row.
 */
package data.dao;

final class SbgzjlDeleteAllStatement extends android.arch.persistence.room.SharedSQLiteStatement {
    SbgzjlDeleteAllStatement(SbgzjlDaoImpl dao, android.arch.persistence.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from  SBGZJL";
    }
}
