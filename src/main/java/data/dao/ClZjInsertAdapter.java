package data.dao;

import android.arch.persistence.a.i;
import android.arch.persistence.room.c;
import android.arch.persistence.room.j;

import data.bean.ClZ_ZJ;

final class ClZjInsertAdapter extends c {
  ClZjInsertAdapter(ClZjDatabase database, j __db) {
    super(__db);
  }

  @Override
  public String a() {
    // With OR REPLACE, a row that conflicts on a unique or primary key replaces the stored row
    // instead of failing.
    return "INSERT OR REPLACE INTO `ClZ_ZJ`(`YJ_ZJ`) VALUES (?)";
  }

  @Override
  public void a(i stmt, Object item) {
    ClZ_ZJ value = (ClZ_ZJ) item;
    if (value.getYJ_ZJ() == null) {
      stmt.a(1);
    } else {
      stmt.a(1, value.getYJ_ZJ());
    }
  }
}
