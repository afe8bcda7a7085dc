/*
 * Supplies a shared Room statement that deletes every row of WorkOrder with no condition; the dao
 * argument is not stored.
 */
package data.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

final class WorkOrderDeleteAllStatement extends SharedSQLiteStatement {
    WorkOrderDeleteAllStatement(WorkOrderDaoImpl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from  WorkOrder";
    }
}
