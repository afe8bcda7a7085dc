package data.dao;

import android.arch.persistence.a.i;
import android.arch.persistence.room.b;
import android.arch.persistence.room.j;

import data.bean.WorkOrder;

final class WorkOrderDeleteAdapter extends b {
  WorkOrderDeleteAdapter(WorkOrderDaoImpl database, j __db) {
    super(__db);
  }

  @Override
  public String a() {
    // Deletes by YJ_ZJ alone. A null YJ_ZJ binds NULL, which matches no row, so nothing is
    // deleted.
    return "DELETE FROM `WorkOrder` WHERE `YJ_ZJ` = ?";
  }

  @Override
  public void a(i stmt, Object item) {
    WorkOrder value = (WorkOrder) item;
    if (value.getYJ_ZJ() == null) {
      stmt.a(1);
    } else {
      stmt.a(1, value.getYJ_ZJ());
    }
  }
}
