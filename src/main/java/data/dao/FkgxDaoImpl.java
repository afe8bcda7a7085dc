/*
 * Implements FKGX writes over one shared RoomDatabase. The constructor builds the insert, update
 * and delete-all statements once and keeps them in fields. Each method wraps its statement in its
 * own transaction, which is marked successful only after the statement completes, so an exception
 * rolls the change back.
 */
package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

import data.bean.FKGX;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FkgxDaoImpl implements FkgxDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter insertionAdapter;

  private final EntityDeletionOrUpdateAdapter updateAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public FkgxDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new FkgxInsertAdapter(this, database);
    new FkgxDeleteAdapter(this, database);
    this.updateAdapter = new FkgxUpdateAdapter(this, database);
    this.deleteAllStatement = new FkgxDeleteAllStatement(this, database);
  }

  @Override public final void deleteAll() {
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so the shared slot is freed even on failure.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override public final void insertAll(List<FKGX> fkgx) {
    database.beginTransaction();
    try {
      // The whole list is inserted in one transaction: one failing row discards them all. Existing
      // keys are overwritten because the adapter uses OR REPLACE.
      insertionAdapter.insert(fkgx);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override public final void update(FKGX fkgx) {
    database.beginTransaction();
    try {
      // An entity whose FKGX_ZJ matches no row changes nothing and raises no error.
      updateAdapter.handle(fkgx);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
