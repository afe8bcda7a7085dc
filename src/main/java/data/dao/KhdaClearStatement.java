/*
 * Supplies the reusable SQL that deletes every row of the Khda table; KhdaDaoImpl.deleteAll
 * acquires and releases it.
 */
package data.dao;

final class KhdaClearStatement extends android.arch.persistence.room.SharedSQLiteStatement {
    KhdaClearStatement(KhdaDaoImpl dao, android.arch.persistence.room.RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "delete from  Khda";
    }
}
