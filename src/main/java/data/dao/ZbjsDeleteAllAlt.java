package data.dao;

import android.arch.persistence.room.j;
import android.arch.persistence.room.o;

/**
 * This has the same effect as ZbjsDeleteAll, and it is the one deleteAll() runs.
 */
final class ZbjsDeleteAllAlt extends o {
    ZbjsDeleteAllAlt(ZbjsDaoImpl dao, j database) {
        super(database);
    }

    @Override
    public final String a() {
        return "delete from  ZBJS";
    }
}
