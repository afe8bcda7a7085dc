/*
 * Binds one Qrcode's four string properties, read through its getters, into an INSERT OR REPLACE
 * on the Qrcode table, so a row conflicting on a unique or primary key is replaced. Placeholder
 * indexes follow the column order in createQuery.
 */
package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import data.bean.Qrcode;

final class QrcodeInsertionAdapter extends EntityInsertionAdapter<Qrcode> {
  QrcodeInsertionAdapter(QrcodeDaoImpl qrcodeDaoImpl, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `Qrcode`(`GLCID`,`ZFB_IMG`,`WX_IMG`,`YXDID`) VALUES (?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Qrcode value) {
    // A null property is bound as SQL NULL, so every placeholder receives a value.
    if (value.getGLCID() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getGLCID());
    }

    if (value.getZFB_IMG() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getZFB_IMG());
    }

    if (value.getWX_IMG() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getWX_IMG());
    }

    if (value.getYXDID() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getYXDID());
    }
  }
}
