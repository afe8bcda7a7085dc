package data.dao;

import android.arch.persistence.room.j;
import android.arch.persistence.room.o;

/**
 * Sets upload=1 on every SKMX row whose SKMX_PZH equals the bound value; a null value matches
 * none.
 */
final class SkmxSetUploadedStatement extends o {
  SkmxSetUploadedStatement(AppDatabase database, j __db) {
    super(__db);
  }

  @Override
  public String a() {
    return "update skmx set  upload=1 where SKMX_PZH =?";
  }
}
