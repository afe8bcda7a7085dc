/*
 * Deletes WorkOrder rows one entity at a time, matching only on YJ_ZJ.
 */
package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.RoomDatabase;

import data.bean.WorkOrder;

final class WorkOrderDeletionAdapter extends EntityDeletionOrUpdateAdapter<Object> {
  WorkOrderDeletionAdapter(WorkOrderDaoImpl dao, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `WorkOrder` WHERE `YJ_ZJ` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object item) {
    WorkOrder value = (WorkOrder) item;
    // Only YJ_ZJ is read, so the entity's other fields do not affect which row is removed; a null
    // key binds NULL and matches nothing.
    if (value.getYJ_ZJ() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getYJ_ZJ());
    }
  }
}
