package data.dao;

import android.arch.persistence.room.j;
import android.arch.persistence.room.o;

final class SbbyjhDeleteAllStatement extends o {
    SbbyjhDeleteAllStatement(SbbyjhDaoImpl sbbyjhDao, j database) {
        super(database);
    }

    @Override
    public final String a() {
        // With no WHERE clause, every SBBYJH row is removed each time.
        return "delete from  SBBYJH";
    }
}
