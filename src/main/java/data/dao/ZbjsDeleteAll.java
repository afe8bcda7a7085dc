package data.dao;

import android.arch.persistence.room.j;
import android.arch.persistence.room.o;

/**
 * There is no WHERE clause, so running this empties the ZBJS table entirely.
 */
final class ZbjsDeleteAll extends o {
    ZbjsDeleteAll(ZbjsDaoImpl dao, j database) {
        super(database);
    }

    @Override
    public final String a() {
        return "Delete   FROM ZBJS";
    }
}
