package data.dao;

import android.arch.persistence.room.j;
import android.arch.persistence.room.o;

final class SkmxDeleteAllStatement extends o {
  SkmxDeleteAllStatement(AppDatabase database, j __db) {
    super(__db);
  }

  @Override
  public String a() {
    // Removes every SKMX row; the statement binds no parameters.
    return "delete from  SKMX";
  }
}
