package data.dao;

final class SbgzjlDeleteAllStatement extends android.arch.persistence.room.o {
    SbgzjlDeleteAllStatement(SbgzjlDaoImpl dao, android.arch.persistence.room.j database) {
        super(database);
    }

    @Override
    public final String a() {
        // This deletes every SBGZJL row with no condition, so an empty table is fine.
        return "delete from  SBGZJL";
    }
}
