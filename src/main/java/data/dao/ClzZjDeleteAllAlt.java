package data.dao;

import android.arch.persistence.room.j;
import android.arch.persistence.room.o;

/**
 * This has the same effect as ClzZjDeleteAll: it empties ClZ_ZJ with no filter.
 */
final class ClzZjDeleteAllAlt extends o {
    ClzZjDeleteAllAlt(ClZZjDaoImpl dao, j database) {
        super(database);
    }

    @Override
    public final String a() {
        return "delete from  ClZ_ZJ";
    }
}
