package data.dao;

import android.arch.persistence.room.j;
import android.arch.persistence.room.o;

/**
 * There is no WHERE clause, so every WorkOrder row is removed, whatever its key.
 */
final class WorkOrderDeleteAll extends o {
    WorkOrderDeleteAll(WorkOrderDaoImpl dao, j database) {
        super(database);
    }

    @Override
    public final String a() {
        return "delete from  WorkOrder";
    }
}
