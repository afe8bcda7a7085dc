package data.dao;

import android.arch.persistence.room.j;
import android.arch.persistence.room.o;

final class TableLastTimeDeleteAllStatement extends o {
  TableLastTimeDeleteAllStatement(TableLastTimeDaoImpl database, j __db) {
    super(__db);
  }

  @Override
  public String a() {
    // Clears every TableLastTime row; the statement takes no parameters.
    return "delete from  TableLastTime";
  }
}
