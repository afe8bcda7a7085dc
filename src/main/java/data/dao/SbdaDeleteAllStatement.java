package data.dao;

final class SbdaDeleteAllStatement extends android.arch.persistence.room.o {
    SbdaDeleteAllStatement(SbdaDao2 dao, android.arch.persistence.room.j database) {
        super(database);
    }

    @Override
    public final String a() {
        // Removes every SBDA row, with no WHERE clause, so an empty table is fine.
        return "delete from  SBDA";
    }
}
