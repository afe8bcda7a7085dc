/*
 * Declares the Room database with one abstract getter per DAO, which DB_Impl implements. The
 * instance is reached in two ways. The static field is set through setInstance() and read by the
 * no-argument getInstance(), which returns null until it has been set. The Context overloads
 * instead delegate to DatabaseProvider.INSTANCE.
 */
package data;

import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import data.dao.ClZjDao;
import data.dao.DldaDao;
import data.dao.FjdaDao;
import data.dao.FkgxDao;
import data.dao.FkgxJoinDao;
import data.dao.FysqDao;
import data.dao.KhdaDao;
import data.dao.MeterDao;
import data.dao.QrcodeDao;
import data.dao.SbbyjhDao;
import data.dao.SbdaDao;
import data.dao.SbgzjlDao;
import data.dao.SbxcjlDao;
import data.dao.SkmxDao;
import data.dao.TableLastTimeDao;
import data.dao.WorkOrderDao;
import data.dao.ZbjsDao;

public abstract class DB extends RoomDatabase {
    /**
     * Volatile, so a value set by setInstance() on one thread is seen by readers on other threads.
     */
    private static volatile DB instance;

    public static final DB getInstance() {
        return instance;
    }

    /**
     * The app's database, built by DatabaseProvider on first use.
     */
    public static DB getInstance(Context context) {
        return DatabaseProvider.INSTANCE.getDatabase(context);
    }

    /**
     * Same result as getInstance(Context); both ask the same provider.
     */
    public static DB getDatabase(Context context) {
        return DatabaseProvider.INSTANCE.getDatabase(context);
    }

    public static final void setInstance(DB instance) {
        DB.instance = instance;
    }

    public abstract KhdaDao getKhdaDao();

    public abstract SkmxDao getSkmxDao();

    public abstract SbbyjhDao getSbbyjhDao();

    public abstract WorkOrderDao getWorkOrderDao();

    public abstract FkgxJoinDao getFkgxJoinDao();

    public abstract ZbjsDao getZbjsDao();

    public abstract SbxcjlDao getSbxcjlDao();

    public abstract FkgxDao getFkgxDao();

    public abstract ClZjDao getClZjDao();

    public abstract FjdaDao getFjdaDao();

    public abstract TableLastTimeDao getLastTimeDao();

    public abstract MeterDao getMeterDao();

    public abstract FysqDao getFysqDao();

    public abstract DldaDao getDldaDao();

    public abstract SbdaDao getSbdaDao();

    public abstract SbgzjlDao getSbgzjlDao();

    public abstract QrcodeDao getQrcodeDao();

    /**
     * Exposes the same provider object through a static field.
     */
    public final static DatabaseProvider Companion = DatabaseProvider.INSTANCE;

}
