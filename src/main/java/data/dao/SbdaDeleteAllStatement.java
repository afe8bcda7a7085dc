/*
 * Supplies the SQL for a reusable Room statement that removes every row from the SBDA table.
 */
package data.dao;

final class SbdaDeleteAllStatement extends android.arch.persistence.room.SharedSQLiteStatement {
    SbdaDeleteAllStatement(SbdaDaoImpl dao, android.arch.persistence.room.RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from  SBDA";
    }
}
