/*
 * Concrete Room database for DB. It builds the SQLite open helper, registers sixteen tables with
 * the invalidation tracker, empties those tables on request, and creates each of its seventeen
 * DAOs lazily. DatabaseOpenDelegate is given this object and uses the package-private hooks to set
 * the underlying database, start invalidation tracking and read the callback list. Each DAO getter
 * uses double-checked locking on this instance, so each DAO is built at most once and then shared.
 */
package data;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;

import data.dao.ClZjDaoImpl;
import data.dao.ClZjDao;
import data.dao.DldaDao;
import data.dao.DldaDaoImpl;
import data.dao.FjdaDao;
import data.dao.FjdaDaoImpl;
import data.dao.FkgxDao;
import data.dao.FkgxDaoImpl;
import data.dao.FkgxJoinDao;
import data.dao.FkgxJoinDaoImpl;
import data.dao.FysqDao;
import data.dao.FysqDaoImpl;
import data.dao.KhdaDao;
import data.dao.KhdaDaoImpl;
import data.dao.MeterDao;
import data.dao.MeterDaoImpl;
import data.dao.QrcodeDao;
import data.dao.QrcodeDaoImpl;
import data.dao.SbbyjhDao;
import data.dao.SbbyjhDaoImpl;
import data.dao.SbdaDao;
import data.dao.SbdaDaoImpl;
import data.dao.SbgzjlDao;
import data.dao.SbgzjlDaoImpl;
import data.dao.SbxcjlDao;
import data.dao.SbxcjlDaoImpl;
import data.dao.SkmxDao;
import data.dao.SkmxDaoImpl;
import data.dao.TableLastTimeDao;
import data.dao.TableLastTimeDaoImpl;
import data.dao.WorkOrderDao;
import data.dao.WorkOrderDaoImpl;
import data.dao.ZbjsDao;
import data.dao.ZbjsDaoImpl;

import java.util.List;

public class DB_Impl extends DB {
    /**
     * Each DAO field is volatile, so a thread that reads a non-null value outside the lock sees a
     * fully constructed object.
     */
    private volatile KhdaDao khdaDao;
    private volatile FjdaDao fjdaDao;
    private volatile WorkOrderDao workOrderDao;
    private volatile FkgxDao fkgxDao;
    private volatile FkgxJoinDao fkgxJoinDao;
    private volatile DldaDao dldaDao;
    private volatile ClZjDao clZjDao;
    private volatile FysqDao fysqDao;
    private volatile QrcodeDao qrcodeDao;
    private volatile ZbjsDao zbjsDao;
    private volatile SkmxDao skmxDao;
    private volatile MeterDao meterDao;
    private volatile SbdaDao sbdaDao;
    private volatile SbbyjhDao sbbyjhDao;
    private volatile SbgzjlDao sbgzjlDao;
    private volatile SbxcjlDao sbxcjlDao;
    private volatile TableLastTimeDao lastTimeDao;

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper compares the hash string with the one stored in the database file to
        // detect a schema mismatch, and routes open and create events to the delegate.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new DatabaseOpenDelegate(this,1), "63a8c4f2e518f3c16136a090b894996a");
        // The file name and context come from Room's configuration, so the helper opens the
        // database that the builder named.
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        // The configuration's factory chooses the concrete SQLite helper that is returned.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(sqliteConfig);
        return _helper;
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // Observers are only told about changes to tables named here; clearAllTables() deletes the
        // same sixteen names.
        return new InvalidationTracker(this, "SBXCJL","SBGZJL","SBBYJH","SBDA","Meter","TableLastTime",
                "SKMX","Khda","WorkOrder","FKGX","FJDA","DLDA","ClZ_ZJ","FYSQ","Qrcode","ZBJS");
    }

    /**
     * Empties all sixteen tables in one transaction.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless main-thread queries are allowed in the
        // configuration.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All sixteen deletes share one transaction, so an exception in any of them rolls back
            // every table.
            super.beginTransaction();
            for (String table : new String[] {"SBXCJL", "SBGZJL", "SBBYJH", "SBDA", "Meter", "TableLastTime",
                    "SKMX", "Khda", "WorkOrder", "FKGX", "FJDA", "DLDA", "ClZ_ZJ", "FYSQ", "Qrcode", "ZBJS"}) {
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            // Without this mark, endTransaction() rolls back all of the deletes.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs after the transaction ends and moves write-ahead-log pages into
            // the main file. The cursor is closed at once because its rows are not used.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * DatabaseOpenDelegate, the open helper's delegate, reaches RoomDatabase's protected members through
     * these, as Room's generated delegate does from inside the database class.
     */
    final void setDatabase(SupportSQLiteDatabase db) {
        // Stores the opened database in RoomDatabase's protected field, which later queries go
        // through.
        mDatabase = db;
    }

    final void initInvalidationTracker(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }

    final List<Callback> getCallbacks() {
        // Returns the inherited list itself, not a copy.
        return mCallbacks;
    }

    /**
     * The first read skips the lock once the DAO exists. The second check inside the lock stops
     * two threads that both saw null from building two DAOs. Every getter below follows the same
     * steps.
     */
    @Override
    public final KhdaDao getKhdaDao() {
        if (khdaDao != null) {
            return khdaDao;
        } else {
            synchronized(this) {
                if(khdaDao == null) {
                    // The DAO is built with this database, which it uses for its queries.
                    khdaDao = new KhdaDaoImpl(this);
                }
                // Returning inside the lock hands back the value written there, or the one another
                // thread wrote before this one entered.
                return khdaDao;
            }
        }
    }

    @Override
    public final FjdaDao getFjdaDao() {
        if (fjdaDao != null) {
            return fjdaDao;
        } else {
            synchronized(this) {
                if(fjdaDao == null) {
                    fjdaDao = new FjdaDaoImpl(this);
                }
                return fjdaDao;
            }
        }
    }

    @Override
    public final WorkOrderDao getWorkOrderDao() {
        if (workOrderDao != null) {
            return workOrderDao;
        } else {
            synchronized(this) {
                if(workOrderDao == null) {
                    workOrderDao = new WorkOrderDaoImpl(this);
                }
                return workOrderDao;
            }
        }
    }

    @Override
    public final FkgxDao getFkgxDao() {
        if (fkgxDao != null) {
            return fkgxDao;
        } else {
            synchronized(this) {
                if(fkgxDao == null) {
                    fkgxDao = new FkgxDaoImpl(this);
                }
                return fkgxDao;
            }
        }
    }

    @Override
    public final FkgxJoinDao getFkgxJoinDao() {
        if (fkgxJoinDao != null) {
            return fkgxJoinDao;
        } else {
            synchronized(this) {
                if(fkgxJoinDao == null) {
                    fkgxJoinDao = new FkgxJoinDaoImpl(this);
                }
                return fkgxJoinDao;
            }
        }
    }

    @Override
    public final DldaDao getDldaDao() {
        if (dldaDao != null) {
            return dldaDao;
        } else {
            synchronized(this) {
                if(dldaDao == null) {
                    dldaDao = new DldaDaoImpl(this);
                }
                return dldaDao;
            }
        }
    }

    @Override
    public final ClZjDao getClZjDao() {
        if (clZjDao != null) {
            return clZjDao;
        } else {
            synchronized(this) {
                if(clZjDao == null) {
                    clZjDao = new ClZjDaoImpl(this);
                }
                return clZjDao;
            }
        }
    }

    @Override
    public final FysqDao getFysqDao() {
        if (fysqDao != null) {
            return fysqDao;
        } else {
            synchronized(this) {
                if(fysqDao == null) {
                    fysqDao = new FysqDaoImpl(this);
                }
                return fysqDao;
            }
        }
    }

    @Override
    public final QrcodeDao getQrcodeDao() {
        if (qrcodeDao != null) {
            return qrcodeDao;
        } else {
            synchronized(this) {
                if(qrcodeDao == null) {
                    qrcodeDao = new QrcodeDaoImpl(this);
                }
                return qrcodeDao;
            }
        }
    }

    @Override
    public final ZbjsDao getZbjsDao() {
        if (zbjsDao != null) {
            return zbjsDao;
        } else {
            synchronized(this) {
                if(zbjsDao == null) {
                    zbjsDao = new ZbjsDaoImpl(this);
                }
                return zbjsDao;
            }
        }
    }

    @Override
    public final SkmxDao getSkmxDao() {
        if (skmxDao != null) {
            return skmxDao;
        } else {
            synchronized(this) {
                if(skmxDao == null) {
                    skmxDao = new SkmxDaoImpl(this);
                }
                return skmxDao;
            }
        }
    }

    @Override
    public final MeterDao getMeterDao() {
        if (meterDao != null) {
            return meterDao;
        } else {
            synchronized(this) {
                if(meterDao == null) {
                    meterDao = new MeterDaoImpl(this);
                }
                return meterDao;
            }
        }
    }

    @Override
    public final SbdaDao getSbdaDao() {
        if (sbdaDao != null) {
            return sbdaDao;
        } else {
            synchronized(this) {
                if(sbdaDao == null) {
                    sbdaDao = new SbdaDaoImpl(this);
                }
                return sbdaDao;
            }
        }
    }

    @Override
    public final SbbyjhDao getSbbyjhDao() {
        if (sbbyjhDao != null) {
            return sbbyjhDao;
        } else {
            synchronized(this) {
                if(sbbyjhDao == null) {
                    sbbyjhDao = new SbbyjhDaoImpl(this);
                }
                return sbbyjhDao;
            }
        }
    }

    @Override
    public final SbgzjlDao getSbgzjlDao() {
        if (sbgzjlDao != null) {
            return sbgzjlDao;
        } else {
            synchronized(this) {
                if(sbgzjlDao == null) {
                    sbgzjlDao = new SbgzjlDaoImpl(this);
                }
                return sbgzjlDao;
            }
        }
    }

    @Override
    public final SbxcjlDao getSbxcjlDao() {
        if (sbxcjlDao != null) {
            return sbxcjlDao;
        } else {
            synchronized(this) {
                if(sbxcjlDao == null) {
                    sbxcjlDao = new SbxcjlDaoImpl(this);
                }
                return sbxcjlDao;
            }
        }
    }

    /**
     * Overrides DB's getLastTimeDao(), and the object it builds is a TableLastTimeDaoImpl.
     */
    @Override
    public final TableLastTimeDao getLastTimeDao() {
        if (lastTimeDao != null) {
            return lastTimeDao;
        } else {
            synchronized(this) {
                if(lastTimeDao == null) {
                    lastTimeDao = new TableLastTimeDaoImpl(this);
                }
                return lastTimeDao;
            }
        }
    }
}
