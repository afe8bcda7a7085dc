package data.dao;

/**
 * There is no WHERE clause, so every Khda row is removed.
 */
final class KhdaClearStatement extends android.arch.persistence.room.o {
    KhdaClearStatement(KhdaDaoImpl dao, android.arch.persistence.room.j db) {
        super(db);
    }

    @Override
    public final String a() {
        return "delete from  Khda";
    }
}
