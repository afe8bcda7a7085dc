package data.dao;

import android.arch.persistence.room.j;
import android.arch.persistence.room.o;

/**
 * There is no WHERE clause, so running this removes every row in ClZ_ZJ.
 */
final class ClzZjDeleteAll extends o {
    ClzZjDeleteAll(ClZZjDaoImpl dao, j database) {
        super(database);
    }

    @Override
    public final String a() {
        return "Delete   FROM ClZ_ZJ";
    }
}
