package data;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;

import data.dao.ClZZjDaoImpl;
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
import data.dao.SbdaDao2;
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

/**
 * Concrete database. It builds the SQLite open helper, tracks table changes for observers, and
 * caches exactly one instance of each DAO.
 */
public class DB_Impl extends DB {
    /**
     * Each field caches one DAO for this database. The fields are volatile so that the
     * double-checked getters below publish only fully built objects.
     */
    private volatile KhdaDao sbxcjlDao;
    private volatile FjdaDao sbgzjlDao;
    private volatile WorkOrderDao sbbyjhDao;
    private volatile FkgxDao sbdaDao;
    private volatile FkgxJoinDao meterDao;
    private volatile DldaDao tableLastTimeDao;
    private volatile ClZjDao skmxDao;
    private volatile FysqDao khdaDao;
    private volatile QrcodeDao workOrderDao;
    private volatile ZbjsDao fkgxDao;
    private volatile SkmxDao fjdaDao;
    private volatile MeterDao dldaDao;
    private volatile SbdaDao clZjDao;
    private volatile SbbyjhDao fysqDao;
    private volatile SbgzjlDao qrcodeDao;
    private volatile SbxcjlDao zbjsDao;
    /**
     * Backs getLastTimeDao() and no other getter.
     */
    private volatile TableLastTimeDao zbjsDaoUnused;

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Room compares this identity hash with the one stored in the database on open, and
        // opening fails if they differ. Any schema change therefore needs a matching new hash.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new ClZjDatabase(this,1), "63a8c4f2e518f3c16136a090b894996a");
        // Name and callback come from the configuration. Since the callback is the RoomOpenHelper,
        // creation, upgrade and the hash check all go through it.
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        // The configuration's factory builds the actual helper.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(sqliteConfig);
        return _helper;
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // Room notifies observers only for tables listed here, 16 in all. A table left out never
        // triggers invalidation, and each name must match its table name exactly.
        return new InvalidationTracker(this, "SBXCJL","SBGZJL","SBBYJH","SBDA","Meter","TableLastTime",
                "SKMX","Khda","WorkOrder","FKGX","FJDA","DLDA","ClZ_ZJ","FYSQ","Qrcode","ZBJS");
    }

    /**
     * Empties all sixteen tables in one transaction.
     */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            for (String table : new String[] {"SBXCJL", "SBGZJL", "SBBYJH", "SBDA", "Meter", "TableLastTime",
                    "SKMX", "Khda", "WorkOrder", "FKGX", "FJDA", "DLDA", "ClZ_ZJ", "FYSQ", "Qrcode", "ZBJS"}) {
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * ClZjDatabase, the open helper's delegate, reaches RoomDatabase's protected members through
     * these, as Room's generated delegate does from inside the database class.
     */
    final void setDatabase(SupportSQLiteDatabase db) {
        mDatabase = db;
    }

    final void initInvalidationTracker(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }

    final List<Callback> getCallbacks() {
        return mCallbacks;
    }

    @Override
    public final KhdaDao getSbxcjlDao() {
        // Double-checked locking. The unlocked read is the fast path once the DAO exists. The
        // second null check inside the lock stops two threads that both saw null from building two
        // instances. Every getter below repeats this pattern.
        if (sbxcjlDao != null) {
            return sbxcjlDao;
        } else {
            synchronized(this) {
                if(sbxcjlDao == null) {
                    sbxcjlDao = new KhdaDaoImpl(this);
                }
                // Returning inside the lock reads the field after any write by this or another
                // thread.
                return sbxcjlDao;
            }
        }
    }

    @Override
    public final FjdaDao getSbgzjlDao() {
        if (sbgzjlDao != null) {
            return sbgzjlDao;
        } else {
            synchronized(this) {
                if(sbgzjlDao == null) {
                    sbgzjlDao = new FjdaDaoImpl(this);
                }
                return sbgzjlDao;
            }
        }
    }

    @Override
    public final WorkOrderDao getSbbyjhDao() {
        if (sbbyjhDao != null) {
            return sbbyjhDao;
        } else {
            synchronized(this) {
                if(sbbyjhDao == null) {
                    sbbyjhDao = new WorkOrderDaoImpl(this);
                }
                return sbbyjhDao;
            }
        }
    }

    @Override
    public final FkgxDao getSbdaDao() {
        if (sbdaDao != null) {
            return sbdaDao;
        } else {
            synchronized(this) {
                if(sbdaDao == null) {
                    sbdaDao = new FkgxDaoImpl(this);
                }
                return sbdaDao;
            }
        }
    }

    @Override
    public final FkgxJoinDao getMeterDao() {
        if (meterDao != null) {
            return meterDao;
        } else {
            synchronized(this) {
                if(meterDao == null) {
                    meterDao = new FkgxJoinDaoImpl(this);
                }
                return meterDao;
            }
        }
    }

    @Override
    public final DldaDao getTableLastTimeDao() {
        if (tableLastTimeDao != null) {
            return tableLastTimeDao;
        } else {
            synchronized(this) {
                if(tableLastTimeDao == null) {
                    tableLastTimeDao = new DldaDaoImpl(this);
                }
                return tableLastTimeDao;
            }
        }
    }

    @Override
    public final ClZjDao getSkmxDao() {
        if (skmxDao != null) {
            return skmxDao;
        } else {
            synchronized(this) {
                if(skmxDao == null) {
                    skmxDao = new ClZZjDaoImpl(this);
                }
                return skmxDao;
            }
        }
    }

    @Override
    public final FysqDao getKhdaDao() {
        if (khdaDao != null) {
            return khdaDao;
        } else {
            synchronized(this) {
                if(khdaDao == null) {
                    khdaDao = new FysqDaoImpl(this);
                }
                return khdaDao;
            }
        }
    }

    @Override
    public final QrcodeDao getWorkOrderDao() {
        if (workOrderDao != null) {
            return workOrderDao;
        } else {
            synchronized(this) {
                if(workOrderDao == null) {
                    workOrderDao = new QrcodeDaoImpl(this);
                }
                return workOrderDao;
            }
        }
    }

    @Override
    public final ZbjsDao getFkgxDao() {
        if (fkgxDao != null) {
            return fkgxDao;
        } else {
            synchronized(this) {
                if(fkgxDao == null) {
                    fkgxDao = new ZbjsDaoImpl(this);
                }
                return fkgxDao;
            }
        }
    }

    @Override
    public final SkmxDao getFjdaDao() {
        if (fjdaDao != null) {
            return fjdaDao;
        } else {
            synchronized(this) {
                if(fjdaDao == null) {
                    fjdaDao = new SkmxDaoImpl(this);
                }
                return fjdaDao;
            }
        }
    }

    @Override
    public final MeterDao getDldaDao() {
        if (dldaDao != null) {
            return dldaDao;
        } else {
            synchronized(this) {
                if(dldaDao == null) {
                    dldaDao = new MeterDaoImpl(this);
                }
                return dldaDao;
            }
        }
    }

    @Override
    public final SbdaDao getClZjDao() {
        if (clZjDao != null) {
            return clZjDao;
        } else {
            synchronized(this) {
                if(clZjDao == null) {
                    // Built as SbdaDao2, not as an *Impl class like the others.
                    clZjDao = new SbdaDao2(this);
                }
                return clZjDao;
            }
        }
    }

    @Override
    public final SbbyjhDao getFysqDao() {
        if (fysqDao != null) {
            return fysqDao;
        } else {
            synchronized(this) {
                if(fysqDao == null) {
                    fysqDao = new SbbyjhDaoImpl(this);
                }
                return fysqDao;
            }
        }
    }

    @Override
    public final SbgzjlDao getQrcodeDao() {
        if (qrcodeDao != null) {
            return qrcodeDao;
        } else {
            synchronized(this) {
                if(qrcodeDao == null) {
                    qrcodeDao = new SbgzjlDaoImpl(this);
                }
                return qrcodeDao;
            }
        }
    }

    @Override
    public final SbxcjlDao getZbjsDao() {
        if (zbjsDao != null) {
            return zbjsDao;
        } else {
            synchronized(this) {
                if(zbjsDao == null) {
                    zbjsDao = new SbxcjlDaoImpl(this);
                }
                return zbjsDao;
            }
        }
    }

    @Override
    public final TableLastTimeDao getLastTimeDao() {
        if (zbjsDaoUnused != null) {
            return zbjsDaoUnused;
        } else {
            synchronized(this) {
                if(zbjsDaoUnused == null) {
                    // Stored in zbjsDaoUnused, which only this getter reads or writes.
                    zbjsDaoUnused = new TableLastTimeDaoImpl(this);
                }
                return zbjsDaoUnused;
            }
        }
    }
}
