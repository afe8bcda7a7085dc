package data.dao;

/**
 * There is no WHERE clause, so every FYSQ row is removed, paid or unpaid.
 */
final class FysqClearStatement extends android.arch.persistence.room.o {
    FysqClearStatement(FysqDaoImpl dao, android.arch.persistence.room.j db) {
        super(db);
    }

    @Override
    public final String a() {
        return "delete from  FYSQ";
    }
}
