/*
 * Supplies the reusable SQL that deletes every row of the FYSQ table; FysqDaoImpl.deleteAll
 * acquires and releases it.
 */
package data.dao;

final class FysqClearStatement extends android.arch.persistence.room.SharedSQLiteStatement {
    FysqClearStatement(FysqDaoImpl dao, android.arch.persistence.room.RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "delete from  FYSQ";
    }
}
