package data;

import android.arch.persistence.room.util.TableInfo;
import android.arch.persistence.room.util.TableInfo.Column;
import android.arch.persistence.room.util.TableInfo.ForeignKey;
import android.arch.persistence.room.util.TableInfo.Index;
import android.arch.persistence.room.RoomOpenHelper.Delegate;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The schema of sixteen tables is written in three places that must agree: the drop list in a, the
 * CREATE statements in b and the expected column maps in e. Adding, renaming or retyping a column
 * means editing both b and e, and it changes the schema the hash in b stands for. A new table
 * needs an entry in all three places.
 */
final class DatabaseOpenDelegate extends Delegate {
    private DB_Impl dbImpl;

    DatabaseOpenDelegate(DB_Impl dbImpl, int i) {
        super(1);
        this.dbImpl = dbImpl;
    }

    // Drops every table of the schema.
    @Override
    public final void dropAllTables(android.arch.persistence.db.SupportSQLiteDatabase db) {
        // Every drop uses IF EXISTS, so a database in which some tables were never created does
        // not make this fail. No table declares a foreign key, since every foreign key set in e is
        // empty, so the order of these drops carries no constraint. The list must name the same
        // sixteen tables that b creates. A table left off here is not removed, and because b uses
        // IF NOT EXISTS it would keep its old columns if b runs afterwards.
        db.execSQL("DROP TABLE IF EXISTS `SBXCJL`");
        db.execSQL("DROP TABLE IF EXISTS `SBGZJL`");
        db.execSQL("DROP TABLE IF EXISTS `SBBYJH`");
        db.execSQL("DROP TABLE IF EXISTS `SBDA`");
        db.execSQL("DROP TABLE IF EXISTS `Meter`");
        db.execSQL("DROP TABLE IF EXISTS `TableLastTime`");
        db.execSQL("DROP TABLE IF EXISTS `SKMX`");
        db.execSQL("DROP TABLE IF EXISTS `Khda`");
        db.execSQL("DROP TABLE IF EXISTS `WorkOrder`");
        db.execSQL("DROP TABLE IF EXISTS `FKGX`");
        db.execSQL("DROP TABLE IF EXISTS `FJDA`");
        db.execSQL("DROP TABLE IF EXISTS `DLDA`");
        db.execSQL("DROP TABLE IF EXISTS `ClZ_ZJ`");
        db.execSQL("DROP TABLE IF EXISTS `FYSQ`");
        db.execSQL("DROP TABLE IF EXISTS `Qrcode`");
        db.execSQL("DROP TABLE IF EXISTS `ZBJS`");
    }

    // Creates every table of the schema and stores the identity hash.
    @Override
    public final void createAllTables(android.arch.persistence.db.SupportSQLiteDatabase db) {
        // IF NOT EXISTS leaves an existing table untouched even when its columns differ from this
        // statement. Such a mismatch is only noticed by the comparison in e. Every table has a
        // single key column except TableLastTime and Qrcode, which use composite keys.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SBXCJL` (`SBXCJL_SBDAWJ` TEXT, `SBXCJL_JCQK` TEXT, `GLCID` TEXT, `SBXCJL_SBYXQK` TEXT, `SBXCJL_JCSJ` TEXT, `SBXCJL_JCR` TEXT, `SBXCJL_CZDWT` TEXT, `SBXCJL_CLCS` TEXT, `SBXCJL_ZJ` TEXT NOT NULL, `YXDID` TEXT, `upload` INTEGER NOT NULL, PRIMARY KEY(`SBXCJL_ZJ`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SBGZJL` (`SBGZJL_WXFY` INTEGER NOT NULL, `GLCID` TEXT, `SBGZJL_SBDAWJ` TEXT, `SBGZJL_GZWXR` TEXT, `SBGZJL_ZJ` TEXT NOT NULL, `SBGZJL_WXSJ` TEXT, `SBGZJL_GZQK` TEXT, `SBGZJL_WXQK` TEXT, `YXDID` TEXT, `repaired` INTEGER NOT NULL, `upload` INTEGER NOT NULL, PRIMARY KEY(`SBGZJL_ZJ`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SBBYJH` (`SBBYJH_BYFY` REAL NOT NULL, `SBBYJH_BYFZR` TEXT NOT NULL, `SBBYJH_ZJ` TEXT NOT NULL, `SBBYJH_JHBYSJ` TEXT NOT NULL, `SBBYJH_JDR` TEXT NOT NULL, `SBBYJH_BYZXR` TEXT NOT NULL, `SBBYJH_BYSM` TEXT NOT NULL, `SBBYJH_BYQK` TEXT NOT NULL, `SBBYJH_ZHBYSJ` TEXT NOT NULL, `SBBYJH_BYYQ` TEXT NOT NULL, `SBBYJH_SBDAWJ` TEXT NOT NULL, `SBBYJH_KSBYSJ` TEXT NOT NULL, `SBBYJH_BYZQ` TEXT NOT NULL, `YXDID` TEXT NOT NULL, `SBBYJH_BYNR` TEXT NOT NULL, `GLCID` TEXT NOT NULL, `SBBYJH_SFWC` INTEGER NOT NULL, `SBBYJH_SFLSBY` INTEGER NOT NULL, `upload` INTEGER NOT NULL, PRIMARY KEY(`SBBYJH_ZJ`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SBDA` (`SBDA_XGZL` TEXT, `SBDA_SBLXWJ` TEXT, `SBDA_BZ` TEXT, `SBDA_SBMC` TEXT, `SBDA_JGSJ` TEXT, `SBDA_ZZDWLXR` TEXT, `SBDA_SL` INTEGER NOT NULL, `SBDA_CBSWJ` TEXT, `SBDA_JSGG` TEXT, `SBDA_YFWSJ` TEXT, `SBDA_ZZDW` TEXT, `GLCID` TEXT, `SBDA_YXCS` TEXT, `SBDA_SBBH` TEXT, `SBDA_GMJG` INTEGER NOT NULL, `SBDA_SBFZR` TEXT, `SBDA_YXHGL` INTEGER NOT NULL, `SBDA_CCSJ` TEXT, `SBDA_XH` TEXT, `SBDA_ZJ` TEXT NOT NULL, `SBDA_AZDD` TEXT, `SBDA_XZJG` INTEGER NOT NULL, `SBDA_ZZDWTXDZ` TEXT, `SBDA_AZDWSJ` TEXT, `SBDA_ZZDWDH` TEXT, `SBDA_SBTP` TEXT, `YXDID` TEXT, `SBDA_DQZT` TEXT, `SBDA_SBWZ` TEXT, `SBDA_SSDW` TEXT, `SBDA_AZDW` TEXT, `SBDA_AZDWLXR` TEXT, `SBDA_LSXT` TEXT, `SBDA_ZJNX` INTEGER NOT NULL, `SBDA_ZZDWSJ` TEXT, `SBDA_GMSJ` TEXT, `SBDA_AZDWDH` TEXT, PRIMARY KEY(`SBDA_ZJ`))");
        // The key column of Meter is named ZBJS_ZJ, the same name as the key of ZBJS. They remain
        // two separate tables, and no constraint ties their rows together. CBSJ lacks NOT NULL and
        // may hold null, unlike SFHB.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Meter` (`ZBJS_ZJ` TEXT NOT NULL, `BYDS` TEXT, `BYXD` TEXT, `SFHB` INTEGER NOT NULL, `XBDS` TEXT, `JBZZDS` TEXT, `CBSJ` INTEGER, `YXDID` TEXT, `GLCID` TEXT, PRIMARY KEY(`ZBJS_ZJ`))");
        // Because the key spans four columns, a row is unique per combination of GLCID, YXDID,
        // TableName and userId. The same TableName can therefore appear once for each user and for
        // each GLCID and YXDID pair.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TableLastTime` (`GLCID` TEXT NOT NULL, `YXDID` TEXT NOT NULL, `TableName` TEXT NOT NULL, `userId` TEXT NOT NULL, `time` INTEGER, PRIMARY KEY(`GLCID`, `YXDID`, `TableName`, `userId`))");
        // Column names here must match the entries in e exactly. SKPZ_RZSJ and SKPZ_TZRQ are
        // INTEGER but nullable, while upload and FJDA_FJID are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SKMX` (`SKMX_ZJ` TEXT NOT NULL, `SKMX_PZH` TEXT, `SKMX_NYDM` TEXT, `SKMX_SKFYMC` TEXT, `SKPZ_RZSJ` INTEGER, `SKMX_NYMC` TEXT, `SKPZ_JKR` TEXT, `SKMX_FYSSNY` TEXT, `YXDID` TEXT, `SKMX_LX` TEXT, `SKPZ_TZRQ` INTEGER, `SKMX_SKLX` TEXT, `GLCID` TEXT, `SKMX_SKFS` TEXT, `SKMX_FYSQWJ` TEXT, `SKMX_SKBZ` TEXT, `SKPZ_FKGXWJ` TEXT, `SKMX_SKJE` TEXT, `SKMX_WLS` TEXT, `KHDA_ZJ` TEXT, `SKMX_WKS` TEXT, `SKMX_ZKFA` TEXT, `SKPZ_SKRl` TEXT, `SKFS` TEXT, `ZJE` TEXT, `upload` INTEGER NOT NULL, `FJDA_FJID` TEXT NOT NULL, PRIMARY KEY(`SKMX_ZJ`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Khda` (`KHDA_ZJ` TEXT NOT NULL, `KHDA_SJ` TEXT NOT NULL, `GLCID` TEXT NOT NULL, `KHDA_KHMC` TEXT NOT NULL, `YXDID` TEXT NOT NULL, PRIMARY KEY(`KHDA_ZJ`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkOrder` (`YJ_ZJ` TEXT NOT NULL, `YJ_ZYX` TEXT NOT NULL, `GLCID` TEXT NOT NULL, `YJ_JPX` TEXT NOT NULL, `YXDID` TEXT NOT NULL, `JPX` INTEGER NOT NULL, `ZYX` INTEGER NOT NULL, `YJ_WCZT` TEXT NOT NULL, `YJ_WCJG` TEXT NOT NULL, `YJ_LXRXM` TEXT NOT NULL, `YJ_RWXXLX` TEXT NOT NULL, `YJ_KGSJ` TEXT NOT NULL, `YJ_JDSJ` TEXT NOT NULL, `YJ_YDGZSJ` TEXT NOT NULL, `YJ_KHBMYYY` TEXT NOT NULL, `YJ_KHMYD` TEXT NOT NULL, `WBSJ_TP2` TEXT NOT NULL, `WBSJ_TP1` TEXT NOT NULL, `YJ_WCQK` TEXT NOT NULL, `YJ_ZT` TEXT NOT NULL, `YJ_WGSJ` TEXT NOT NULL, `YJ_JDRMC` TEXT NOT NULL, `YJ_WCSX` TEXT NOT NULL, `YJ_FKGXWJ` TEXT NOT NULL, `YJ_ZRR` TEXT NOT NULL, `YJ_RWDXDZ` TEXT NOT NULL, `YJ_LXRYDDH` TEXT NOT NULL, `YJ_YJNR` TEXT NOT NULL, `YJ_DH` TEXT NOT NULL, `YJ_FJR` TEXT NOT NULL, `YJ_FSSJ` TEXT NOT NULL, `YJ_JDRDM` TEXT NOT NULL, `SHSF` TEXT NOT NULL, `SFJE` TEXT NOT NULL, `YH_MC` TEXT NOT NULL, `YH_ZJ` TEXT NOT NULL, `wgUpload` INTEGER NOT NULL, PRIMARY KEY(`YJ_ZJ`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FKGX` (`FKGX_ZT` TEXT NOT NULL, `GLCID` TEXT NOT NULL, `FKGX_ZJ` TEXT NOT NULL, `FKGX_KHWJ` TEXT NOT NULL, `FKGX_FJWJ` TEXT NOT NULL, `YXDID` TEXT NOT NULL, PRIMARY KEY(`FKGX_ZJ`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FJDA` (`FJDA_ZJ` TEXT NOT NULL, `FJDA_FJID` TEXT NOT NULL, `FJDA_LS` TEXT NOT NULL, `GLCID` TEXT NOT NULL, `YXDID` TEXT NOT NULL, PRIMARY KEY(`FJDA_ZJ`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DLDA` (`DLDA_ZJ` TEXT NOT NULL, `LDA_MC` TEXT NOT NULL, `GLCID` TEXT NOT NULL, `YXDID` TEXT NOT NULL, PRIMARY KEY(`DLDA_ZJ`))");
        // The only column is also the key, so a given YJ_ZJ value can be stored at most once.
        // Inserting the same value a second time violates the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ClZ_ZJ` (`YJ_ZJ` TEXT NOT NULL, PRIMARY KEY(`YJ_ZJ`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FYSQ` (`FYSQ_FKGXWJ` TEXT, `FYSQ_ZJ` TEXT NOT NULL, `FYSQ_ZNJQS` TEXT, `FYSQ_QSJE` TEXT, `FYSQ_SSNY` TEXT, `FYSQ_HJJE` TEXT, `FYSQ_SFXMMC` TEXT, `paid` INTEGER NOT NULL, PRIMARY KEY(`FYSQ_ZJ`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Qrcode` (`GLCID` TEXT NOT NULL, `ZFB_IMG` TEXT NOT NULL, `WX_IMG` TEXT NOT NULL, `YXDID` TEXT NOT NULL, PRIMARY KEY(`GLCID`, `YXDID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZBJS` (`ZBJS_BMC` TEXT, `ZBJS_BDM` TEXT, `ZBJS_SCLRRQ` TEXT, `ZBJS_HBBZ` INTEGER NOT NULL, `YXDID` TEXT, `ZBJS_BYDS` TEXT, `ZBJS_XBQSDS` TEXT, `ZBJS_ZJ` TEXT NOT NULL, `GLCID` TEXT, `ZBJS_SYDS` TEXT, `ZBJS_BYXD` TEXT, `ZBJS_JBZZDS` TEXT, `ZBJS_LRRQ` TEXT, PRIMARY KEY(`ZBJS_ZJ`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 together with INSERT OR REPLACE keeps a single row in this table, so
        // running this again overwrites the stored hash rather than adding a row. The hash is tied
        // to this schema. Changing any CREATE statement without changing this value leaves a
        // stored hash that no longer matches the tables.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"63a8c4f2e518f3c16136a090b894996a\")");
    }

    // Called when the database is opened.
    @Override
    public final void onOpen(android.arch.persistence.db.SupportSQLiteDatabase db) {
        // The field is assigned before dbImpl.a(db) runs. Anything reached from that call that
        // reads dbImpl.a therefore sees this database, not an earlier one or null.
        this.dbImpl.setDatabase(db);
        this.dbImpl.initInvalidationTracker(db);
        // A null list is skipped. The size is read once before the loop, so the list must not
        // shrink while the loop runs.
        if (this.dbImpl.getCallbacks() != null) {
            int size = this.dbImpl.getCallbacks().size();
            for (int i = 0; i < size; i++) {
                this.dbImpl.getCallbacks().get(i).onOpen(db);
            }
        }
    }

    // Called after the tables have been created.
    @Override
    protected final void onCreate(android.arch.persistence.db.SupportSQLiteDatabase db) {
        // The same null check and one-time size read as in c apply here.
        if (this.dbImpl.getCallbacks() != null) {
            int size = this.dbImpl.getCallbacks().size();
            for (int i = 0; i < size; i++) {
                this.dbImpl.getCallbacks().get(i).onCreate(db);
            }
        }
    }

    // Checks that every table matches the expected schema.
    @Override
    protected final void validateMigration(android.arch.persistence.db.SupportSQLiteDatabase db) {
        // Each entry follows one rule, worked from the CREATE statements in b. The boolean is true
        // exactly when the column is declared NOT NULL. The last number is the column's 1-based
        // position inside PRIMARY KEY, and 0 for a column outside the key. SBXCJL_ZJ is TEXT NOT
        // NULL and the only key column, so it gets true and 1. GLCID has no NOT NULL, so it gets
        // false and 0. The map is keyed by column name, so the order of the put calls does not
        // matter, but a repeated name silently replaces the earlier entry. The initial capacity
        // equals the table's column count, 11 here.
        HashMap<String, c> columns = new HashMap<>(11);
        columns.put("SBXCJL_SBDAWJ", new c("SBXCJL_SBDAWJ", "TEXT", false, 0));
        columns.put("SBXCJL_JCQK", new c("SBXCJL_JCQK", "TEXT", false, 0));
        columns.put("GLCID", new c("GLCID", "TEXT", false, 0));
        columns.put("SBXCJL_SBYXQK", new c("SBXCJL_SBYXQK", "TEXT", false, 0));
        columns.put("SBXCJL_JCSJ", new c("SBXCJL_JCSJ", "TEXT", false, 0));
        columns.put("SBXCJL_JCR", new c("SBXCJL_JCR", "TEXT", false, 0));
        columns.put("SBXCJL_CZDWT", new c("SBXCJL_CZDWT", "TEXT", false, 0));
        columns.put("SBXCJL_CLCS", new c("SBXCJL_CLCS", "TEXT", false, 0));
        columns.put("SBXCJL_ZJ", new c("SBXCJL_ZJ", "TEXT", true, 1));
        columns.put("YXDID", new c("YXDID", "TEXT", false, 0));
        columns.put("upload", new c("upload", "INTEGER", true, 0));
        // Both sets are empty for every table, which matches CREATE statements that declare no
        // foreign keys and no indices. If one is declared in a CREATE statement, the expected sets
        // here have to change with it.
        HashSet<d> foreignKeys = new HashSet<>(0);
        HashSet<f> indices = new HashSet<>(0);
        b expected = new b("SBXCJL", columns, foreignKeys, indices);
        b existing = b.a(db, "SBXCJL");
        // Tables are checked one after another, and the first one that differs throws
        // IllegalStateException, so tables after it are not checked in that pass. The message
        // carries both the expected and the found description. The data.bean name in parentheses
        // appears only in that text.
        if (!expected.equals(existing)) {
            throw new IllegalStateException("Migration didn't properly handle SBXCJL(data.bean.SBXCJL).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        columns = new HashMap<>(11);
        columns.put("SBGZJL_WXFY", new c("SBGZJL_WXFY", "INTEGER", true, 0));
        columns.put("GLCID", new c("GLCID", "TEXT", false, 0));
        columns.put("SBGZJL_SBDAWJ", new c("SBGZJL_SBDAWJ", "TEXT", false, 0));
        columns.put("SBGZJL_GZWXR", new c("SBGZJL_GZWXR", "TEXT", false, 0));
        columns.put("SBGZJL_ZJ", new c("SBGZJL_ZJ", "TEXT", true, 1));
        columns.put("SBGZJL_WXSJ", new c("SBGZJL_WXSJ", "TEXT", false, 0));
        columns.put("SBGZJL_GZQK", new c("SBGZJL_GZQK", "TEXT", false, 0));
        columns.put("SBGZJL_WXQK", new c("SBGZJL_WXQK", "TEXT", false, 0));
        columns.put("YXDID", new c("YXDID", "TEXT", false, 0));
        columns.put("repaired", new c("repaired", "INTEGER", true, 0));
        columns.put("upload", new c("upload", "INTEGER", true, 0));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new b("SBGZJL", columns, foreignKeys, indices);
        existing = b.a(db, "SBGZJL");
        if (!expected.equals(existing)) {
            throw new IllegalStateException("Migration didn't properly handle SBGZJL(data.bean.SBGZJL).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        // SBBYJH declares every column NOT NULL, so every entry here is true. SBBYJH_BYFY is the
        // only REAL column in the whole schema.
        columns = new HashMap<>(19);
        columns.put("SBBYJH_BYFY", new c("SBBYJH_BYFY", "REAL", true, 0));
        columns.put("SBBYJH_BYFZR", new c("SBBYJH_BYFZR", "TEXT", true, 0));
        columns.put("SBBYJH_ZJ", new c("SBBYJH_ZJ", "TEXT", true, 1));
        columns.put("SBBYJH_JHBYSJ", new c("SBBYJH_JHBYSJ", "TEXT", true, 0));
        columns.put("SBBYJH_JDR", new c("SBBYJH_JDR", "TEXT", true, 0));
        columns.put("SBBYJH_BYZXR", new c("SBBYJH_BYZXR", "TEXT", true, 0));
        columns.put("SBBYJH_BYSM", new c("SBBYJH_BYSM", "TEXT", true, 0));
        columns.put("SBBYJH_BYQK", new c("SBBYJH_BYQK", "TEXT", true, 0));
        columns.put("SBBYJH_ZHBYSJ", new c("SBBYJH_ZHBYSJ", "TEXT", true, 0));
        columns.put("SBBYJH_BYYQ", new c("SBBYJH_BYYQ", "TEXT", true, 0));
        columns.put("SBBYJH_SBDAWJ", new c("SBBYJH_SBDAWJ", "TEXT", true, 0));
        columns.put("SBBYJH_KSBYSJ", new c("SBBYJH_KSBYSJ", "TEXT", true, 0));
        columns.put("SBBYJH_BYZQ", new c("SBBYJH_BYZQ", "TEXT", true, 0));
        columns.put("YXDID", new c("YXDID", "TEXT", true, 0));
        columns.put("SBBYJH_BYNR", new c("SBBYJH_BYNR", "TEXT", true, 0));
        columns.put("GLCID", new c("GLCID", "TEXT", true, 0));
        columns.put("SBBYJH_SFWC", new c("SBBYJH_SFWC", "INTEGER", true, 0));
        columns.put("SBBYJH_SFLSBY", new c("SBBYJH_SFLSBY", "INTEGER", true, 0));
        columns.put("upload", new c("upload", "INTEGER", true, 0));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new b("SBBYJH", columns, foreignKeys, indices);
        existing = b.a(db, "SBBYJH");
        if (!expected.equals(existing)) {
            throw new IllegalStateException("Migration didn't properly handle SBBYJH(data.bean.SBBYJH).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        // SBDA and WorkOrder have 37 columns each. A missing or extra entry in either map makes
        // the comparison fail even when the table itself is unchanged.
        columns = new HashMap<>(37);
        columns.put("SBDA_XGZL", new c("SBDA_XGZL", "TEXT", false, 0));
        columns.put("SBDA_SBLXWJ", new c("SBDA_SBLXWJ", "TEXT", false, 0));
        columns.put("SBDA_BZ", new c("SBDA_BZ", "TEXT", false, 0));
        columns.put("SBDA_SBMC", new c("SBDA_SBMC", "TEXT", false, 0));
        columns.put("SBDA_JGSJ", new c("SBDA_JGSJ", "TEXT", false, 0));
        columns.put("SBDA_ZZDWLXR", new c("SBDA_ZZDWLXR", "TEXT", false, 0));
        columns.put("SBDA_SL", new c("SBDA_SL", "INTEGER", true, 0));
        columns.put("SBDA_CBSWJ", new c("SBDA_CBSWJ", "TEXT", false, 0));
        columns.put("SBDA_JSGG", new c("SBDA_JSGG", "TEXT", false, 0));
        columns.put("SBDA_YFWSJ", new c("SBDA_YFWSJ", "TEXT", false, 0));
        columns.put("SBDA_ZZDW", new c("SBDA_ZZDW", "TEXT", false, 0));
        columns.put("GLCID", new c("GLCID", "TEXT", false, 0));
        columns.put("SBDA_YXCS", new c("SBDA_YXCS", "TEXT", false, 0));
        columns.put("SBDA_SBBH", new c("SBDA_SBBH", "TEXT", false, 0));
        columns.put("SBDA_GMJG", new c("SBDA_GMJG", "INTEGER", true, 0));
        columns.put("SBDA_SBFZR", new c("SBDA_SBFZR", "TEXT", false, 0));
        columns.put("SBDA_YXHGL", new c("SBDA_YXHGL", "INTEGER", true, 0));
        columns.put("SBDA_CCSJ", new c("SBDA_CCSJ", "TEXT", false, 0));
        columns.put("SBDA_XH", new c("SBDA_XH", "TEXT", false, 0));
        columns.put("SBDA_ZJ", new c("SBDA_ZJ", "TEXT", true, 1));
        columns.put("SBDA_AZDD", new c("SBDA_AZDD", "TEXT", false, 0));
        columns.put("SBDA_XZJG", new c("SBDA_XZJG", "INTEGER", true, 0));
        columns.put("SBDA_ZZDWTXDZ", new c("SBDA_ZZDWTXDZ", "TEXT", false, 0));
        columns.put("SBDA_AZDWSJ", new c("SBDA_AZDWSJ", "TEXT", false, 0));
        columns.put("SBDA_ZZDWDH", new c("SBDA_ZZDWDH", "TEXT", false, 0));
        columns.put("SBDA_SBTP", new c("SBDA_SBTP", "TEXT", false, 0));
        columns.put("YXDID", new c("YXDID", "TEXT", false, 0));
        columns.put("SBDA_DQZT", new c("SBDA_DQZT", "TEXT", false, 0));
        columns.put("SBDA_SBWZ", new c("SBDA_SBWZ", "TEXT", false, 0));
        columns.put("SBDA_SSDW", new c("SBDA_SSDW", "TEXT", false, 0));
        columns.put("SBDA_AZDW", new c("SBDA_AZDW", "TEXT", false, 0));
        columns.put("SBDA_AZDWLXR", new c("SBDA_AZDWLXR", "TEXT", false, 0));
        columns.put("SBDA_LSXT", new c("SBDA_LSXT", "TEXT", false, 0));
        columns.put("SBDA_ZJNX", new c("SBDA_ZJNX", "INTEGER", true, 0));
        columns.put("SBDA_ZZDWSJ", new c("SBDA_ZZDWSJ", "TEXT", false, 0));
        columns.put("SBDA_GMSJ", new c("SBDA_GMSJ", "TEXT", false, 0));
        columns.put("SBDA_AZDWDH", new c("SBDA_AZDWDH", "TEXT", false, 0));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new b("SBDA", columns, foreignKeys, indices);
        existing = b.a(db, "SBDA");
        if (!expected.equals(existing)) {
            throw new IllegalStateException("Migration didn't properly handle SBDA(data.bean.SBDA).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        // As in the CREATE statement, ZBJS_ZJ is this table's key at position 1. CBSJ is INTEGER
        // and may be null.
        columns = new HashMap<>(9);
        columns.put("ZBJS_ZJ", new c("ZBJS_ZJ", "TEXT", true, 1));
        columns.put("BYDS", new c("BYDS", "TEXT", false, 0));
        columns.put("BYXD", new c("BYXD", "TEXT", false, 0));
        columns.put("SFHB", new c("SFHB", "INTEGER", true, 0));
        columns.put("XBDS", new c("XBDS", "TEXT", false, 0));
        columns.put("JBZZDS", new c("JBZZDS", "TEXT", false, 0));
        columns.put("CBSJ", new c("CBSJ", "INTEGER", false, 0));
        columns.put("YXDID", new c("YXDID", "TEXT", false, 0));
        columns.put("GLCID", new c("GLCID", "TEXT", false, 0));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new b("Meter", columns, foreignKeys, indices);
        existing = b.a(db, "Meter");
        if (!expected.equals(existing)) {
            throw new IllegalStateException("Migration didn't properly handle Meter(data.bean.Meter).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        // Key positions 1 to 4 follow the order in PRIMARY KEY(`GLCID`, `YXDID`, `TableName`,
        // `userId`), not the order in which columns are listed. The column time is the only
        // non-key column, and it may be null.
        columns = new HashMap<>(5);
        columns.put("GLCID", new c("GLCID", "TEXT", true, 1));
        columns.put("YXDID", new c("YXDID", "TEXT", true, 2));
        columns.put("TableName", new c("TableName", "TEXT", true, 3));
        columns.put("userId", new c("userId", "TEXT", true, 4));
        columns.put("time", new c("time", "INTEGER", false, 0));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new b("TableLastTime", columns, foreignKeys, indices);
        existing = b.a(db, "TableLastTime");
        if (!expected.equals(existing)) {
            throw new IllegalStateException("Migration didn't properly handle TableLastTime(data.bean.TableLastTime).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        columns = new HashMap<>(27);
        columns.put("SKMX_ZJ", new c("SKMX_ZJ", "TEXT", true, 1));
        columns.put("SKMX_PZH", new c("SKMX_PZH", "TEXT", false, 0));
        columns.put("SKMX_NYDM", new c("SKMX_NYDM", "TEXT", false, 0));
        columns.put("SKMX_SKFYMC", new c("SKMX_SKFYMC", "TEXT", false, 0));
        columns.put("SKPZ_RZSJ", new c("SKPZ_RZSJ", "INTEGER", false, 0));
        columns.put("SKMX_NYMC", new c("SKMX_NYMC", "TEXT", false, 0));
        columns.put("SKPZ_JKR", new c("SKPZ_JKR", "TEXT", false, 0));
        columns.put("SKMX_FYSSNY", new c("SKMX_FYSSNY", "TEXT", false, 0));
        columns.put("YXDID", new c("YXDID", "TEXT", false, 0));
        columns.put("SKMX_LX", new c("SKMX_LX", "TEXT", false, 0));
        columns.put("SKPZ_TZRQ", new c("SKPZ_TZRQ", "INTEGER", false, 0));
        columns.put("SKMX_SKLX", new c("SKMX_SKLX", "TEXT", false, 0));
        columns.put("GLCID", new c("GLCID", "TEXT", false, 0));
        columns.put("SKMX_SKFS", new c("SKMX_SKFS", "TEXT", false, 0));
        columns.put("SKMX_FYSQWJ", new c("SKMX_FYSQWJ", "TEXT", false, 0));
        columns.put("SKMX_SKBZ", new c("SKMX_SKBZ", "TEXT", false, 0));
        columns.put("SKPZ_FKGXWJ", new c("SKPZ_FKGXWJ", "TEXT", false, 0));
        columns.put("SKMX_SKJE", new c("SKMX_SKJE", "TEXT", false, 0));
        columns.put("SKMX_WLS", new c("SKMX_WLS", "TEXT", false, 0));
        columns.put("KHDA_ZJ", new c("KHDA_ZJ", "TEXT", false, 0));
        columns.put("SKMX_WKS", new c("SKMX_WKS", "TEXT", false, 0));
        columns.put("SKMX_ZKFA", new c("SKMX_ZKFA", "TEXT", false, 0));
        // The name must match the CREATE statement character for character, including the
        // lowercase l at the end of SKPZ_SKRl.
        columns.put("SKPZ_SKRl", new c("SKPZ_SKRl", "TEXT", false, 0));
        columns.put("SKFS", new c("SKFS", "TEXT", false, 0));
        columns.put("ZJE", new c("ZJE", "TEXT", false, 0));
        columns.put("upload", new c("upload", "INTEGER", true, 0));
        columns.put("FJDA_FJID", new c("FJDA_FJID", "TEXT", true, 0));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new b("SKMX", columns, foreignKeys, indices);
        existing = b.a(db, "SKMX");
        if (!expected.equals(existing)) {
            throw new IllegalStateException("Migration didn't properly handle SKMX(data.bean.SKMX).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        columns = new HashMap<>(5);
        columns.put("KHDA_ZJ", new c("KHDA_ZJ", "TEXT", true, 1));
        columns.put("KHDA_SJ", new c("KHDA_SJ", "TEXT", true, 0));
        columns.put("GLCID", new c("GLCID", "TEXT", true, 0));
        columns.put("KHDA_KHMC", new c("KHDA_KHMC", "TEXT", true, 0));
        columns.put("YXDID", new c("YXDID", "TEXT", true, 0));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new b("Khda", columns, foreignKeys, indices);
        existing = b.a(db, "Khda");
        if (!expected.equals(existing)) {
            throw new IllegalStateException("Migration didn't properly handle Khda(data.bean.Khda).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        columns = new HashMap<>(37);
        columns.put("YJ_ZJ", new c("YJ_ZJ", "TEXT", true, 1));
        columns.put("YJ_ZYX", new c("YJ_ZYX", "TEXT", true, 0));
        columns.put("GLCID", new c("GLCID", "TEXT", true, 0));
        columns.put("YJ_JPX", new c("YJ_JPX", "TEXT", true, 0));
        columns.put("YXDID", new c("YXDID", "TEXT", true, 0));
        columns.put("JPX", new c("JPX", "INTEGER", true, 0));
        columns.put("ZYX", new c("ZYX", "INTEGER", true, 0));
        columns.put("YJ_WCZT", new c("YJ_WCZT", "TEXT", true, 0));
        columns.put("YJ_WCJG", new c("YJ_WCJG", "TEXT", true, 0));
        columns.put("YJ_LXRXM", new c("YJ_LXRXM", "TEXT", true, 0));
        columns.put("YJ_RWXXLX", new c("YJ_RWXXLX", "TEXT", true, 0));
        columns.put("YJ_KGSJ", new c("YJ_KGSJ", "TEXT", true, 0));
        columns.put("YJ_JDSJ", new c("YJ_JDSJ", "TEXT", true, 0));
        columns.put("YJ_YDGZSJ", new c("YJ_YDGZSJ", "TEXT", true, 0));
        columns.put("YJ_KHBMYYY", new c("YJ_KHBMYYY", "TEXT", true, 0));
        columns.put("YJ_KHMYD", new c("YJ_KHMYD", "TEXT", true, 0));
        columns.put("WBSJ_TP2", new c("WBSJ_TP2", "TEXT", true, 0));
        columns.put("WBSJ_TP1", new c("WBSJ_TP1", "TEXT", true, 0));
        columns.put("YJ_WCQK", new c("YJ_WCQK", "TEXT", true, 0));
        columns.put("YJ_ZT", new c("YJ_ZT", "TEXT", true, 0));
        columns.put("YJ_WGSJ", new c("YJ_WGSJ", "TEXT", true, 0));
        columns.put("YJ_JDRMC", new c("YJ_JDRMC", "TEXT", true, 0));
        columns.put("YJ_WCSX", new c("YJ_WCSX", "TEXT", true, 0));
        columns.put("YJ_FKGXWJ", new c("YJ_FKGXWJ", "TEXT", true, 0));
        columns.put("YJ_ZRR", new c("YJ_ZRR", "TEXT", true, 0));
        columns.put("YJ_RWDXDZ", new c("YJ_RWDXDZ", "TEXT", true, 0));
        columns.put("YJ_LXRYDDH", new c("YJ_LXRYDDH", "TEXT", true, 0));
        columns.put("YJ_YJNR", new c("YJ_YJNR", "TEXT", true, 0));
        columns.put("YJ_DH", new c("YJ_DH", "TEXT", true, 0));
        columns.put("YJ_FJR", new c("YJ_FJR", "TEXT", true, 0));
        columns.put("YJ_FSSJ", new c("YJ_FSSJ", "TEXT", true, 0));
        columns.put("YJ_JDRDM", new c("YJ_JDRDM", "TEXT", true, 0));
        columns.put("SHSF", new c("SHSF", "TEXT", true, 0));
        columns.put("SFJE", new c("SFJE", "TEXT", true, 0));
        columns.put("YH_MC", new c("YH_MC", "TEXT", true, 0));
        columns.put("YH_ZJ", new c("YH_ZJ", "TEXT", true, 0));
        columns.put("wgUpload", new c("wgUpload", "INTEGER", true, 0));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new b("WorkOrder", columns, foreignKeys, indices);
        existing = b.a(db, "WorkOrder");
        if (!expected.equals(existing)) {
            throw new IllegalStateException("Migration didn't properly handle WorkOrder(data.bean.WorkOrder).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        columns = new HashMap<>(6);
        columns.put("FKGX_ZT", new c("FKGX_ZT", "TEXT", true, 0));
        columns.put("GLCID", new c("GLCID", "TEXT", true, 0));
        columns.put("FKGX_ZJ", new c("FKGX_ZJ", "TEXT", true, 1));
        columns.put("FKGX_KHWJ", new c("FKGX_KHWJ", "TEXT", true, 0));
        columns.put("FKGX_FJWJ", new c("FKGX_FJWJ", "TEXT", true, 0));
        columns.put("YXDID", new c("YXDID", "TEXT", true, 0));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new b("FKGX", columns, foreignKeys, indices);
        existing = b.a(db, "FKGX");
        if (!expected.equals(existing)) {
            throw new IllegalStateException("Migration didn't properly handle FKGX(data.bean.FKGX).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        columns = new HashMap<>(5);
        columns.put("FJDA_ZJ", new c("FJDA_ZJ", "TEXT", true, 1));
        columns.put("FJDA_FJID", new c("FJDA_FJID", "TEXT", true, 0));
        columns.put("FJDA_LS", new c("FJDA_LS", "TEXT", true, 0));
        columns.put("GLCID", new c("GLCID", "TEXT", true, 0));
        columns.put("YXDID", new c("YXDID", "TEXT", true, 0));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new b("FJDA", columns, foreignKeys, indices);
        existing = b.a(db, "FJDA");
        if (!expected.equals(existing)) {
            throw new IllegalStateException("Migration didn't properly handle FJDA(data.bean.FJDA).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        columns = new HashMap<>(4);
        columns.put("DLDA_ZJ", new c("DLDA_ZJ", "TEXT", true, 1));
        columns.put("LDA_MC", new c("LDA_MC", "TEXT", true, 0));
        columns.put("GLCID", new c("GLCID", "TEXT", true, 0));
        columns.put("YXDID", new c("YXDID", "TEXT", true, 0));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new b("DLDA", columns, foreignKeys, indices);
        existing = b.a(db, "DLDA");
        if (!expected.equals(existing)) {
            throw new IllegalStateException("Migration didn't properly handle DLDA(data.bean.DLDA).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        // Single-column table: YJ_ZJ is both NOT NULL and key position 1.
        columns = new HashMap<>(1);
        columns.put("YJ_ZJ", new c("YJ_ZJ", "TEXT", true, 1));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new b("ClZ_ZJ", columns, foreignKeys, indices);
        existing = b.a(db, "ClZ_ZJ");
        if (!expected.equals(existing)) {
            throw new IllegalStateException("Migration didn't properly handle ClZ_ZJ(data.bean.ClZ_ZJ).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        // Only FYSQ_ZJ and paid are NOT NULL. All other columns are nullable TEXT, matching the
        // CREATE statement.
        columns = new HashMap<>(8);
        columns.put("FYSQ_FKGXWJ", new c("FYSQ_FKGXWJ", "TEXT", false, 0));
        columns.put("FYSQ_ZJ", new c("FYSQ_ZJ", "TEXT", true, 1));
        columns.put("FYSQ_ZNJQS", new c("FYSQ_ZNJQS", "TEXT", false, 0));
        columns.put("FYSQ_QSJE", new c("FYSQ_QSJE", "TEXT", false, 0));
        columns.put("FYSQ_SSNY", new c("FYSQ_SSNY", "TEXT", false, 0));
        columns.put("FYSQ_HJJE", new c("FYSQ_HJJE", "TEXT", false, 0));
        columns.put("FYSQ_SFXMMC", new c("FYSQ_SFXMMC", "TEXT", false, 0));
        columns.put("paid", new c("paid", "INTEGER", true, 0));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new b("FYSQ", columns, foreignKeys, indices);
        existing = b.a(db, "FYSQ");
        if (!expected.equals(existing)) {
            throw new IllegalStateException("Migration didn't properly handle FYSQ(data.bean.FYSQ).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        // GLCID and YXDID get key positions 1 and 2, matching PRIMARY KEY(`GLCID`, `YXDID`).
        // ZFB_IMG and WX_IMG sit between them in the column list but are not key columns.
        columns = new HashMap<>(4);
        columns.put("GLCID", new c("GLCID", "TEXT", true, 1));
        columns.put("ZFB_IMG", new c("ZFB_IMG", "TEXT", true, 0));
        columns.put("WX_IMG", new c("WX_IMG", "TEXT", true, 0));
        columns.put("YXDID", new c("YXDID", "TEXT", true, 2));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new b("Qrcode", columns, foreignKeys, indices);
        existing = b.a(db, "Qrcode");
        if (!expected.equals(existing)) {
            throw new IllegalStateException("Migration didn't properly handle Qrcode(data.bean.Qrcode).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        // ZBJS_HBBZ and the key ZBJS_ZJ are the only NOT NULL columns. The remaining eleven may be
        // null.
        columns = new HashMap<>(13);
        columns.put("ZBJS_BMC", new c("ZBJS_BMC", "TEXT", false, 0));
        columns.put("ZBJS_BDM", new c("ZBJS_BDM", "TEXT", false, 0));
        columns.put("ZBJS_SCLRRQ", new c("ZBJS_SCLRRQ", "TEXT", false, 0));
        columns.put("ZBJS_HBBZ", new c("ZBJS_HBBZ", "INTEGER", true, 0));
        columns.put("YXDID", new c("YXDID", "TEXT", false, 0));
        columns.put("ZBJS_BYDS", new c("ZBJS_BYDS", "TEXT", false, 0));
        columns.put("ZBJS_XBQSDS", new c("ZBJS_XBQSDS", "TEXT", false, 0));
        columns.put("ZBJS_ZJ", new c("ZBJS_ZJ", "TEXT", true, 1));
        columns.put("GLCID", new c("GLCID", "TEXT", false, 0));
        columns.put("ZBJS_SYDS", new c("ZBJS_SYDS", "TEXT", false, 0));
        columns.put("ZBJS_BYXD", new c("ZBJS_BYXD", "TEXT", false, 0));
        columns.put("ZBJS_JBZZDS", new c("ZBJS_JBZZDS", "TEXT", false, 0));
        columns.put("ZBJS_LRRQ", new c("ZBJS_LRRQ", "TEXT", false, 0));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new b("ZBJS", columns, foreignKeys, indices);
        existing = b.a(db, "ZBJS");
        if (!expected.equals(existing)) {
            throw new IllegalStateException("Migration didn't properly handle ZBJS(data.bean.ZBJS).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
    }

    // The expected table descriptions of validateMigration, under the short names it uses: c a
    // column, d a foreign key, f an index, b a table; each hands on to Room's TableInfo.
    private static final class c {
        final Column column;

        c(String name, String type, boolean notNull, int primaryKeyPosition) {
            column = new Column(name, type, notNull, primaryKeyPosition);
        }
    }

    private static final class d {
        ForeignKey foreignKey;
    }

    private static final class f {
        Index index;
    }

    private static final class b {
        private final TableInfo info;

        b(String name, HashMap<String, c> columns, HashSet<d> foreignKeys, HashSet<f> indices) {
            HashMap<String, Column> columnMap = new HashMap<>(columns.size());
            for (String column : columns.keySet()) {
                columnMap.put(column, columns.get(column).column);
            }
            HashSet<ForeignKey> foreignKeySet = new HashSet<>(foreignKeys.size());
            for (d foreignKey : foreignKeys) {
                foreignKeySet.add(foreignKey.foreignKey);
            }
            HashSet<Index> indexSet = new HashSet<>(indices.size());
            for (f index : indices) {
                indexSet.add(index.index);
            }
            info = new TableInfo(name, columnMap, foreignKeySet, indexSet);
        }

        private b(TableInfo info) {
            this.info = info;
        }

        static b a(android.arch.persistence.db.SupportSQLiteDatabase db, String name) {
            return new b(TableInfo.read(db, name));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof b && info.equals(((b) o).info);
        }

        @Override
        public int hashCode() {
            return info.hashCode();
        }

        @Override
        public String toString() {
            return info.toString();
        }
    }
}
