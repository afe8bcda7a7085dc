/*
 * Describes a sixteen-table SQLite schema to Room and forwards database lifecycle events to the
 * owning database object. For a new file, Room's open helper calls createAllTables and then
 * onCreate. After migrations it calls validateMigration, which compares every live table with a
 * hand-written expected definition and throws at the first mismatch. onOpen runs on each open.
 * dropAllTables removes the same sixteen tables but leaves room_master_table in place. The only
 * shared state is dbImpl, which onOpen fills with the opened database before it starts change
 * tracking and runs the registered callbacks.
 */
package data;

import android.arch.persistence.room.util.TableInfo;
import android.arch.persistence.room.util.TableInfo.Column;
import android.arch.persistence.room.util.TableInfo.ForeignKey;
import android.arch.persistence.room.util.TableInfo.Index;
import android.arch.persistence.room.RoomOpenHelper.Delegate;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The schema of sixteen tables is written in three places that must agree: the drop list in dropAllTables, the
 * CREATE statements in createAllTables and the expected column maps in validateMigration. Adding, renaming or retyping a column
 * means editing both createAllTables and validateMigration, and it changes the schema the hash in createAllTables stands for. A new table
 * needs an entry in all three places.
 */
final class DatabaseOpenDelegate extends Delegate {
    /**
     * The database object this delegate reports to. In the code shown it is assigned only by the
     * constructor, and it is read only by onOpen and onCreate, which give it the opened database
     * and reach its callback list through it.
     */
    private DB_Impl dbImpl;

    /**
     * Passes 1 to Room's Delegate as the schema version and keeps dbImpl for the lifecycle
     * overrides. No database work happens here; everything waits until Room calls one of the
     * overrides below.
     */
    DatabaseOpenDelegate(DB_Impl dbImpl, int i) {
        super(1);
        this.dbImpl = dbImpl;
    }

    // Drops every table of the schema.
    @Override
    public final void dropAllTables(android.arch.persistence.db.SupportSQLiteDatabase db) {
        // Every drop uses IF EXISTS, so a database in which some tables were never created does
        // not make this fail. No table declares a foreign key, since every foreign key set in validateMigration is
        // empty, so the order of these drops carries no constraint. The list must name the same
        // sixteen tables that createAllTables creates. A table left off here is not removed, and because createAllTables uses
        // IF NOT EXISTS it would keep its old columns if createAllTables runs afterwards.
        db.execSQL("DROP TABLE IF EXISTS `SBXCJL`");
        db.execSQL("DROP TABLE IF EXISTS `SBGZJL`");
        db.execSQL("DROP TABLE IF EXISTS `SBBYJH`");
        db.execSQL("DROP TABLE IF EXISTS `SBDA`");
        // Meter is dropped as a table of its own even though its key column shares the name
        // ZBJS_ZJ with the ZBJS table. Nothing links the two tables, so dropping one never affects
        // the other.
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
        // room_master_table is not in this list, so its identity row survives a drop of all
        // sixteen tables. That row is overwritten by the INSERT OR REPLACE at the end of
        // createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `ZBJS`");
    }

    // Creates every table of the schema and stores the identity hash.
    @Override
    public final void createAllTables(android.arch.persistence.db.SupportSQLiteDatabase db) {
        // IF NOT EXISTS leaves an existing table untouched even when its columns differ from this
        // statement. Such a mismatch is only noticed by the comparison in validateMigration. Every table has a
        // single key column except TableLastTime and Qrcode, which use composite keys.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SBXCJL` (`SBXCJL_SBDAWJ` TEXT, `SBXCJL_JCQK` TEXT, `GLCID` TEXT, `SBXCJL_SBYXQK` TEXT, `SBXCJL_JCSJ` TEXT, `SBXCJL_JCR` TEXT, `SBXCJL_CZDWT` TEXT, `SBXCJL_CLCS` TEXT, `SBXCJL_ZJ` TEXT NOT NULL, `YXDID` TEXT, `upload` INTEGER NOT NULL, PRIMARY KEY(`SBXCJL_ZJ`))");
        // SBGZJL_WXFY, repaired and upload are NOT NULL INTEGER columns, so an insert that leaves
        // any of them null fails, while the remaining text columns accept null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SBGZJL` (`SBGZJL_WXFY` INTEGER NOT NULL, `GLCID` TEXT, `SBGZJL_SBDAWJ` TEXT, `SBGZJL_GZWXR` TEXT, `SBGZJL_ZJ` TEXT NOT NULL, `SBGZJL_WXSJ` TEXT, `SBGZJL_GZQK` TEXT, `SBGZJL_WXQK` TEXT, `YXDID` TEXT, `repaired` INTEGER NOT NULL, `upload` INTEGER NOT NULL, PRIMARY KEY(`SBGZJL_ZJ`))");
        // Every column of SBBYJH is NOT NULL, and SBBYJH_BYFY is the only REAL column in the whole
        // schema. validateMigration therefore expects the type REAL for it and true on every entry
        // of this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SBBYJH` (`SBBYJH_BYFY` REAL NOT NULL, `SBBYJH_BYFZR` TEXT NOT NULL, `SBBYJH_ZJ` TEXT NOT NULL, `SBBYJH_JHBYSJ` TEXT NOT NULL, `SBBYJH_JDR` TEXT NOT NULL, `SBBYJH_BYZXR` TEXT NOT NULL, `SBBYJH_BYSM` TEXT NOT NULL, `SBBYJH_BYQK` TEXT NOT NULL, `SBBYJH_ZHBYSJ` TEXT NOT NULL, `SBBYJH_BYYQ` TEXT NOT NULL, `SBBYJH_SBDAWJ` TEXT NOT NULL, `SBBYJH_KSBYSJ` TEXT NOT NULL, `SBBYJH_BYZQ` TEXT NOT NULL, `YXDID` TEXT NOT NULL, `SBBYJH_BYNR` TEXT NOT NULL, `GLCID` TEXT NOT NULL, `SBBYJH_SFWC` INTEGER NOT NULL, `SBBYJH_SFLSBY` INTEGER NOT NULL, `upload` INTEGER NOT NULL, PRIMARY KEY(`SBBYJH_ZJ`))");
        // SBDA has 37 columns. Only the key SBDA_ZJ and the five INTEGER columns SBDA_SL,
        // SBDA_GMJG, SBDA_YXHGL, SBDA_XZJG and SBDA_ZJNX are NOT NULL; every other column accepts
        // null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SBDA` (`SBDA_XGZL` TEXT, `SBDA_SBLXWJ` TEXT, `SBDA_BZ` TEXT, `SBDA_SBMC` TEXT, `SBDA_JGSJ` TEXT, `SBDA_ZZDWLXR` TEXT, `SBDA_SL` INTEGER NOT NULL, `SBDA_CBSWJ` TEXT, `SBDA_JSGG` TEXT, `SBDA_YFWSJ` TEXT, `SBDA_ZZDW` TEXT, `GLCID` TEXT, `SBDA_YXCS` TEXT, `SBDA_SBBH` TEXT, `SBDA_GMJG` INTEGER NOT NULL, `SBDA_SBFZR` TEXT, `SBDA_YXHGL` INTEGER NOT NULL, `SBDA_CCSJ` TEXT, `SBDA_XH` TEXT, `SBDA_ZJ` TEXT NOT NULL, `SBDA_AZDD` TEXT, `SBDA_XZJG` INTEGER NOT NULL, `SBDA_ZZDWTXDZ` TEXT, `SBDA_AZDWSJ` TEXT, `SBDA_ZZDWDH` TEXT, `SBDA_SBTP` TEXT, `YXDID` TEXT, `SBDA_DQZT` TEXT, `SBDA_SBWZ` TEXT, `SBDA_SSDW` TEXT, `SBDA_AZDW` TEXT, `SBDA_AZDWLXR` TEXT, `SBDA_LSXT` TEXT, `SBDA_ZJNX` INTEGER NOT NULL, `SBDA_ZZDWSJ` TEXT, `SBDA_GMSJ` TEXT, `SBDA_AZDWDH` TEXT, PRIMARY KEY(`SBDA_ZJ`))");
        // Meter's key is named ZBJS_ZJ, the same as the key of ZBJS, but no foreign key ties the
        // two, so a Meter row needs no matching ZBJS row. CBSJ is a nullable INTEGER while SFHB is
        // NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Meter` (`ZBJS_ZJ` TEXT NOT NULL, `BYDS` TEXT, `BYXD` TEXT, `SFHB` INTEGER NOT NULL, `XBDS` TEXT, `JBZZDS` TEXT, `CBSJ` INTEGER, `YXDID` TEXT, `GLCID` TEXT, PRIMARY KEY(`ZBJS_ZJ`))");
        // A row is unique per combination of GLCID, YXDID, TableName and userId, so two rows may
        // share any three of these. The order inside PRIMARY KEY fixes the key positions 1 to 4
        // that validateMigration expects.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TableLastTime` (`GLCID` TEXT NOT NULL, `YXDID` TEXT NOT NULL, `TableName` TEXT NOT NULL, `userId` TEXT NOT NULL, `time` INTEGER, PRIMARY KEY(`GLCID`, `YXDID`, `TableName`, `userId`))");
        // Column names here must match the entries in validateMigration exactly. SKPZ_RZSJ and SKPZ_TZRQ are
        // INTEGER but nullable, while upload and FJDA_FJID are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SKMX` (`SKMX_ZJ` TEXT NOT NULL, `SKMX_PZH` TEXT, `SKMX_NYDM` TEXT, `SKMX_SKFYMC` TEXT, `SKPZ_RZSJ` INTEGER, `SKMX_NYMC` TEXT, `SKPZ_JKR` TEXT, `SKMX_FYSSNY` TEXT, `YXDID` TEXT, `SKMX_LX` TEXT, `SKPZ_TZRQ` INTEGER, `SKMX_SKLX` TEXT, `GLCID` TEXT, `SKMX_SKFS` TEXT, `SKMX_FYSQWJ` TEXT, `SKMX_SKBZ` TEXT, `SKPZ_FKGXWJ` TEXT, `SKMX_SKJE` TEXT, `SKMX_WLS` TEXT, `KHDA_ZJ` TEXT, `SKMX_WKS` TEXT, `SKMX_ZKFA` TEXT, `SKPZ_SKRl` TEXT, `SKFS` TEXT, `ZJE` TEXT, `upload` INTEGER NOT NULL, `FJDA_FJID` TEXT NOT NULL, PRIMARY KEY(`SKMX_ZJ`))");
        // KHDA_ZJ is the key here and also appears in SKMX, but there it is a plain nullable
        // column with no foreign key, so SKMX rows are never checked against Khda.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Khda` (`KHDA_ZJ` TEXT NOT NULL, `KHDA_SJ` TEXT NOT NULL, `GLCID` TEXT NOT NULL, `KHDA_KHMC` TEXT NOT NULL, `YXDID` TEXT NOT NULL, PRIMARY KEY(`KHDA_ZJ`))");
        // WorkOrder has 37 columns, all NOT NULL. JPX and ZYX are INTEGER columns separate from
        // the TEXT columns YJ_JPX and YJ_ZYX, and validateMigration must list both pairs with
        // their own types.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkOrder` (`YJ_ZJ` TEXT NOT NULL, `YJ_ZYX` TEXT NOT NULL, `GLCID` TEXT NOT NULL, `YJ_JPX` TEXT NOT NULL, `YXDID` TEXT NOT NULL, `JPX` INTEGER NOT NULL, `ZYX` INTEGER NOT NULL, `YJ_WCZT` TEXT NOT NULL, `YJ_WCJG` TEXT NOT NULL, `YJ_LXRXM` TEXT NOT NULL, `YJ_RWXXLX` TEXT NOT NULL, `YJ_KGSJ` TEXT NOT NULL, `YJ_JDSJ` TEXT NOT NULL, `YJ_YDGZSJ` TEXT NOT NULL, `YJ_KHBMYYY` TEXT NOT NULL, `YJ_KHMYD` TEXT NOT NULL, `WBSJ_TP2` TEXT NOT NULL, `WBSJ_TP1` TEXT NOT NULL, `YJ_WCQK` TEXT NOT NULL, `YJ_ZT` TEXT NOT NULL, `YJ_WGSJ` TEXT NOT NULL, `YJ_JDRMC` TEXT NOT NULL, `YJ_WCSX` TEXT NOT NULL, `YJ_FKGXWJ` TEXT NOT NULL, `YJ_ZRR` TEXT NOT NULL, `YJ_RWDXDZ` TEXT NOT NULL, `YJ_LXRYDDH` TEXT NOT NULL, `YJ_YJNR` TEXT NOT NULL, `YJ_DH` TEXT NOT NULL, `YJ_FJR` TEXT NOT NULL, `YJ_FSSJ` TEXT NOT NULL, `YJ_JDRDM` TEXT NOT NULL, `SHSF` TEXT NOT NULL, `SFJE` TEXT NOT NULL, `YH_MC` TEXT NOT NULL, `YH_ZJ` TEXT NOT NULL, `wgUpload` INTEGER NOT NULL, PRIMARY KEY(`YJ_ZJ`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FKGX` (`FKGX_ZT` TEXT NOT NULL, `GLCID` TEXT NOT NULL, `FKGX_ZJ` TEXT NOT NULL, `FKGX_KHWJ` TEXT NOT NULL, `FKGX_FJWJ` TEXT NOT NULL, `YXDID` TEXT NOT NULL, PRIMARY KEY(`FKGX_ZJ`))");
        // FJDA_FJID is NOT NULL here and in SKMX, but it is not this table's key; FJDA_ZJ is. Two
        // FJDA rows may therefore carry the same FJDA_FJID.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FJDA` (`FJDA_ZJ` TEXT NOT NULL, `FJDA_FJID` TEXT NOT NULL, `FJDA_LS` TEXT NOT NULL, `GLCID` TEXT NOT NULL, `YXDID` TEXT NOT NULL, PRIMARY KEY(`FJDA_ZJ`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DLDA` (`DLDA_ZJ` TEXT NOT NULL, `LDA_MC` TEXT NOT NULL, `GLCID` TEXT NOT NULL, `YXDID` TEXT NOT NULL, PRIMARY KEY(`DLDA_ZJ`))");
        // ClZ_ZJ holds a single column, YJ_ZJ, which is also its key, so each value can appear at
        // most once. The same column name is WorkOrder's key, yet no foreign key connects the two
        // tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ClZ_ZJ` (`YJ_ZJ` TEXT NOT NULL, PRIMARY KEY(`YJ_ZJ`))");
        // Apart from the key FYSQ_ZJ, paid is the only NOT NULL column of FYSQ; the six text
        // columns accept null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FYSQ` (`FYSQ_FKGXWJ` TEXT, `FYSQ_ZJ` TEXT NOT NULL, `FYSQ_ZNJQS` TEXT, `FYSQ_QSJE` TEXT, `FYSQ_SSNY` TEXT, `FYSQ_HJJE` TEXT, `FYSQ_SFXMMC` TEXT, `paid` INTEGER NOT NULL, PRIMARY KEY(`FYSQ_ZJ`))");
        // The key order is GLCID, then YXDID, even though YXDID is declared last. Swapping them
        // inside PRIMARY KEY keeps the same columns but changes their key positions, and
        // validateMigration would then reject the table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Qrcode` (`GLCID` TEXT NOT NULL, `ZFB_IMG` TEXT NOT NULL, `WX_IMG` TEXT NOT NULL, `YXDID` TEXT NOT NULL, PRIMARY KEY(`GLCID`, `YXDID`))");
        // ZBJS_HBBZ and the key ZBJS_ZJ are the only NOT NULL columns of ZBJS.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ZBJS` (`ZBJS_BMC` TEXT, `ZBJS_BDM` TEXT, `ZBJS_SCLRRQ` TEXT, `ZBJS_HBBZ` INTEGER NOT NULL, `YXDID` TEXT, `ZBJS_BYDS` TEXT, `ZBJS_XBQSDS` TEXT, `ZBJS_ZJ` TEXT NOT NULL, `GLCID` TEXT, `ZBJS_SYDS` TEXT, `ZBJS_BYXD` TEXT, `ZBJS_JBZZDS` TEXT, `ZBJS_LRRQ` TEXT, PRIMARY KEY(`ZBJS_ZJ`))");
        // Room's bookkeeping table sits outside the sixteen entity tables. dropAllTables does not
        // drop it and validateMigration does not check it. Because id is INTEGER PRIMARY KEY, each
        // id holds at most one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row always uses id 42, so running this again makes INSERT OR REPLACE overwrite the
        // previous hash instead of adding a second row. Room reads this row back on later opens
        // and compares it with the hash it expects, failing the open on a mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"63a8c4f2e518f3c16136a090b894996a\")");
    }

    // Called when the database is opened.
    @Override
    public final void onOpen(android.arch.persistence.db.SupportSQLiteDatabase db) {
        // The field is assigned before initInvalidationTracker(db) runs. Anything reached from that call that
        // reads mDatabase therefore sees this database, not an earlier one or null.
        this.dbImpl.setDatabase(db);
        // Change tracking is set up before any callback below runs, so each callback's onOpen
        // receives a database whose tracker is already initialised.
        this.dbImpl.initInvalidationTracker(db);
        // A null callback list is treated as having no callbacks, and the loop is skipped instead
        // of throwing.
        if (this.dbImpl.getCallbacks() != null) {
            // The size is read once, so callbacks appended during the loop are not visited in this
            // pass. Those already present are called in list order, each with the same db.
            int size = this.dbImpl.getCallbacks().size();
            for (int i = 0; i < size; i++) {
                // An exception thrown from one callback's onOpen leaves this method at once, and
                // the callbacks after it in the list are not called.
                this.dbImpl.getCallbacks().get(i).onOpen(db);
            }
        }
    }

    // Called after the tables have been created.
    @Override
    protected final void onCreate(android.arch.persistence.db.SupportSQLiteDatabase db) {
        // The same null check and one-time size read as in onOpen apply here.
        if (this.dbImpl.getCallbacks() != null) {
            int size = this.dbImpl.getCallbacks().size();
            for (int i = 0; i < size; i++) {
                // For a newly created database these callbacks run here and then again through
                // onOpen's loop, so a callback that implements both methods sees both calls. An
                // exception from one callback skips the ones after it.
                this.dbImpl.getCallbacks().get(i).onCreate(db);
            }
        }
    }

    // Checks that every table matches the expected schema.
    @Override
    protected final void validateMigration(android.arch.persistence.db.SupportSQLiteDatabase db) {
        // Each entry follows one rule, worked from the CREATE statements in createAllTables. The boolean is true
        // exactly when the column is declared NOT NULL. The last number is the column's 1-based
        // position inside PRIMARY KEY, and 0 for a column outside the key. SBXCJL_ZJ is TEXT NOT
        // NULL and the only key column, so it gets true and 1. GLCID has no NOT NULL, so it gets
        // false and 0. The map is keyed by column name, so the order of the put calls does not
        // matter, but a repeated name silently replaces the earlier entry. The initial capacity
        // equals the table's column count, 11 here.
        HashMap<String, Column> columns = new HashMap<>(11);
        columns.put("SBXCJL_SBDAWJ", new Column("SBXCJL_SBDAWJ", "TEXT", false, 0));
        columns.put("SBXCJL_JCQK", new Column("SBXCJL_JCQK", "TEXT", false, 0));
        columns.put("GLCID", new Column("GLCID", "TEXT", false, 0));
        columns.put("SBXCJL_SBYXQK", new Column("SBXCJL_SBYXQK", "TEXT", false, 0));
        columns.put("SBXCJL_JCSJ", new Column("SBXCJL_JCSJ", "TEXT", false, 0));
        columns.put("SBXCJL_JCR", new Column("SBXCJL_JCR", "TEXT", false, 0));
        columns.put("SBXCJL_CZDWT", new Column("SBXCJL_CZDWT", "TEXT", false, 0));
        columns.put("SBXCJL_CLCS", new Column("SBXCJL_CLCS", "TEXT", false, 0));
        // The single key column gets position 1. With a composite key, the positions follow the
        // PRIMARY KEY list, as the TableLastTime and Qrcode entries below show.
        columns.put("SBXCJL_ZJ", new Column("SBXCJL_ZJ", "TEXT", true, 1));
        columns.put("YXDID", new Column("YXDID", "TEXT", false, 0));
        // upload is NOT NULL but outside the key, which gives true with 0. The NOT NULL flag and
        // the key position are set independently of each other.
        columns.put("upload", new Column("upload", "INTEGER", true, 0));
        // The empty sets state that the expected SBXCJL definition has neither foreign keys nor
        // indices.
        HashSet<ForeignKey> foreignKeys = new HashSet<>(0);
        HashSet<Index> indices = new HashSet<>(0);
        TableInfo expected = new TableInfo("SBXCJL", columns, foreignKeys, indices);
        // TableInfo.read builds the actual definition from the live database. A table that does
        // not exist reads back with no columns, so it can never equal the expected definition.
        TableInfo existing = TableInfo.read(db, "SBXCJL");
        // The comparison covers the table name, the column map and the foreign key set. Any column
        // whose name, type, NOT NULL flag or key position differs makes the two unequal.
        if (!expected.equals(existing)) {
            // The message prints both definitions so the mismatch can be read from the log. Tables
            // are checked in the order they are created, and the first failure throws, so the
            // tables after it are never checked.
            throw new IllegalStateException("Migration didn't properly handle SBXCJL(data.bean.SBXCJL).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        // A fresh map for each table keeps the previous table's entries out of this check; adding
        // to the old map would merge the columns of two tables. The capacity of 11 matches
        // SBGZJL's eleven columns.
        columns = new HashMap<>(11);
        // SBGZJL_WXFY is INTEGER NOT NULL and outside the key, so it gets true and 0, the same as
        // repaired and upload further down.
        columns.put("SBGZJL_WXFY", new Column("SBGZJL_WXFY", "INTEGER", true, 0));
        columns.put("GLCID", new Column("GLCID", "TEXT", false, 0));
        columns.put("SBGZJL_SBDAWJ", new Column("SBGZJL_SBDAWJ", "TEXT", false, 0));
        columns.put("SBGZJL_GZWXR", new Column("SBGZJL_GZWXR", "TEXT", false, 0));
        columns.put("SBGZJL_ZJ", new Column("SBGZJL_ZJ", "TEXT", true, 1));
        columns.put("SBGZJL_WXSJ", new Column("SBGZJL_WXSJ", "TEXT", false, 0));
        columns.put("SBGZJL_GZQK", new Column("SBGZJL_GZQK", "TEXT", false, 0));
        columns.put("SBGZJL_WXQK", new Column("SBGZJL_WXQK", "TEXT", false, 0));
        columns.put("YXDID", new Column("YXDID", "TEXT", false, 0));
        columns.put("repaired", new Column("repaired", "INTEGER", true, 0));
        columns.put("upload", new Column("upload", "INTEGER", true, 0));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new TableInfo("SBGZJL", columns, foreignKeys, indices);
        existing = TableInfo.read(db, "SBGZJL");
        if (!expected.equals(existing)) {
            throw new IllegalStateException("Migration didn't properly handle SBGZJL(data.bean.SBGZJL).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        // All 19 entries for SBBYJH carry true, because every one of its columns is declared NOT
        // NULL.
        columns = new HashMap<>(19);
        // The type must be REAL to match the CREATE statement. Writing INTEGER for this column
        // here would make the comparison fail.
        columns.put("SBBYJH_BYFY", new Column("SBBYJH_BYFY", "REAL", true, 0));
        columns.put("SBBYJH_BYFZR", new Column("SBBYJH_BYFZR", "TEXT", true, 0));
        columns.put("SBBYJH_ZJ", new Column("SBBYJH_ZJ", "TEXT", true, 1));
        columns.put("SBBYJH_JHBYSJ", new Column("SBBYJH_JHBYSJ", "TEXT", true, 0));
        columns.put("SBBYJH_JDR", new Column("SBBYJH_JDR", "TEXT", true, 0));
        columns.put("SBBYJH_BYZXR", new Column("SBBYJH_BYZXR", "TEXT", true, 0));
        columns.put("SBBYJH_BYSM", new Column("SBBYJH_BYSM", "TEXT", true, 0));
        columns.put("SBBYJH_BYQK", new Column("SBBYJH_BYQK", "TEXT", true, 0));
        columns.put("SBBYJH_ZHBYSJ", new Column("SBBYJH_ZHBYSJ", "TEXT", true, 0));
        columns.put("SBBYJH_BYYQ", new Column("SBBYJH_BYYQ", "TEXT", true, 0));
        columns.put("SBBYJH_SBDAWJ", new Column("SBBYJH_SBDAWJ", "TEXT", true, 0));
        columns.put("SBBYJH_KSBYSJ", new Column("SBBYJH_KSBYSJ", "TEXT", true, 0));
        columns.put("SBBYJH_BYZQ", new Column("SBBYJH_BYZQ", "TEXT", true, 0));
        columns.put("YXDID", new Column("YXDID", "TEXT", true, 0));
        columns.put("SBBYJH_BYNR", new Column("SBBYJH_BYNR", "TEXT", true, 0));
        columns.put("GLCID", new Column("GLCID", "TEXT", true, 0));
        columns.put("SBBYJH_SFWC", new Column("SBBYJH_SFWC", "INTEGER", true, 0));
        columns.put("SBBYJH_SFLSBY", new Column("SBBYJH_SFLSBY", "INTEGER", true, 0));
        columns.put("upload", new Column("upload", "INTEGER", true, 0));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new TableInfo("SBBYJH", columns, foreignKeys, indices);
        existing = TableInfo.read(db, "SBBYJH");
        if (!expected.equals(existing)) {
            throw new IllegalStateException("Migration didn't properly handle SBBYJH(data.bean.SBBYJH).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        // SBDA needs 37 entries. Only the five INTEGER columns and the key are marked true.
        columns = new HashMap<>(37);
        columns.put("SBDA_XGZL", new Column("SBDA_XGZL", "TEXT", false, 0));
        columns.put("SBDA_SBLXWJ", new Column("SBDA_SBLXWJ", "TEXT", false, 0));
        columns.put("SBDA_BZ", new Column("SBDA_BZ", "TEXT", false, 0));
        columns.put("SBDA_SBMC", new Column("SBDA_SBMC", "TEXT", false, 0));
        columns.put("SBDA_JGSJ", new Column("SBDA_JGSJ", "TEXT", false, 0));
        columns.put("SBDA_ZZDWLXR", new Column("SBDA_ZZDWLXR", "TEXT", false, 0));
        columns.put("SBDA_SL", new Column("SBDA_SL", "INTEGER", true, 0));
        columns.put("SBDA_CBSWJ", new Column("SBDA_CBSWJ", "TEXT", false, 0));
        columns.put("SBDA_JSGG", new Column("SBDA_JSGG", "TEXT", false, 0));
        columns.put("SBDA_YFWSJ", new Column("SBDA_YFWSJ", "TEXT", false, 0));
        columns.put("SBDA_ZZDW", new Column("SBDA_ZZDW", "TEXT", false, 0));
        columns.put("GLCID", new Column("GLCID", "TEXT", false, 0));
        columns.put("SBDA_YXCS", new Column("SBDA_YXCS", "TEXT", false, 0));
        columns.put("SBDA_SBBH", new Column("SBDA_SBBH", "TEXT", false, 0));
        columns.put("SBDA_GMJG", new Column("SBDA_GMJG", "INTEGER", true, 0));
        columns.put("SBDA_SBFZR", new Column("SBDA_SBFZR", "TEXT", false, 0));
        columns.put("SBDA_YXHGL", new Column("SBDA_YXHGL", "INTEGER", true, 0));
        columns.put("SBDA_CCSJ", new Column("SBDA_CCSJ", "TEXT", false, 0));
        columns.put("SBDA_XH", new Column("SBDA_XH", "TEXT", false, 0));
        // SBDA_ZJ sits in the middle of the entries but still has position 1, since it is the only
        // column named in PRIMARY KEY.
        columns.put("SBDA_ZJ", new Column("SBDA_ZJ", "TEXT", true, 1));
        columns.put("SBDA_AZDD", new Column("SBDA_AZDD", "TEXT", false, 0));
        columns.put("SBDA_XZJG", new Column("SBDA_XZJG", "INTEGER", true, 0));
        columns.put("SBDA_ZZDWTXDZ", new Column("SBDA_ZZDWTXDZ", "TEXT", false, 0));
        columns.put("SBDA_AZDWSJ", new Column("SBDA_AZDWSJ", "TEXT", false, 0));
        columns.put("SBDA_ZZDWDH", new Column("SBDA_ZZDWDH", "TEXT", false, 0));
        columns.put("SBDA_SBTP", new Column("SBDA_SBTP", "TEXT", false, 0));
        columns.put("YXDID", new Column("YXDID", "TEXT", false, 0));
        columns.put("SBDA_DQZT", new Column("SBDA_DQZT", "TEXT", false, 0));
        columns.put("SBDA_SBWZ", new Column("SBDA_SBWZ", "TEXT", false, 0));
        columns.put("SBDA_SSDW", new Column("SBDA_SSDW", "TEXT", false, 0));
        columns.put("SBDA_AZDW", new Column("SBDA_AZDW", "TEXT", false, 0));
        columns.put("SBDA_AZDWLXR", new Column("SBDA_AZDWLXR", "TEXT", false, 0));
        columns.put("SBDA_LSXT", new Column("SBDA_LSXT", "TEXT", false, 0));
        columns.put("SBDA_ZJNX", new Column("SBDA_ZJNX", "INTEGER", true, 0));
        columns.put("SBDA_ZZDWSJ", new Column("SBDA_ZZDWSJ", "TEXT", false, 0));
        columns.put("SBDA_GMSJ", new Column("SBDA_GMSJ", "TEXT", false, 0));
        columns.put("SBDA_AZDWDH", new Column("SBDA_AZDWDH", "TEXT", false, 0));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new TableInfo("SBDA", columns, foreignKeys, indices);
        existing = TableInfo.read(db, "SBDA");
        if (!expected.equals(existing)) {
            throw new IllegalStateException("Migration didn't properly handle SBDA(data.bean.SBDA).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        // Meter has nine columns. Its key is named ZBJS_ZJ, like the key checked for ZBJS at the
        // end, but each check reads only its own table, so the shared name causes no clash.
        columns = new HashMap<>(9);
        columns.put("ZBJS_ZJ", new Column("ZBJS_ZJ", "TEXT", true, 1));
        columns.put("BYDS", new Column("BYDS", "TEXT", false, 0));
        columns.put("BYXD", new Column("BYXD", "TEXT", false, 0));
        columns.put("SFHB", new Column("SFHB", "INTEGER", true, 0));
        columns.put("XBDS", new Column("XBDS", "TEXT", false, 0));
        columns.put("JBZZDS", new Column("JBZZDS", "TEXT", false, 0));
        // CBSJ is INTEGER without NOT NULL, so it gets false, unlike SFHB above, which gets true.
        columns.put("CBSJ", new Column("CBSJ", "INTEGER", false, 0));
        columns.put("YXDID", new Column("YXDID", "TEXT", false, 0));
        columns.put("GLCID", new Column("GLCID", "TEXT", false, 0));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new TableInfo("Meter", columns, foreignKeys, indices);
        existing = TableInfo.read(db, "Meter");
        if (!expected.equals(existing)) {
            throw new IllegalStateException("Migration didn't properly handle Meter(data.bean.Meter).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        // The four key columns take positions 1 to 4 in their order inside PRIMARY KEY: GLCID 1,
        // YXDID 2, TableName 3, userId 4. Reordering that list in the CREATE statement requires
        // the same change to these numbers.
        columns = new HashMap<>(5);
        columns.put("GLCID", new Column("GLCID", "TEXT", true, 1));
        columns.put("YXDID", new Column("YXDID", "TEXT", true, 2));
        columns.put("TableName", new Column("TableName", "TEXT", true, 3));
        columns.put("userId", new Column("userId", "TEXT", true, 4));
        // time is the only column outside the key and the only nullable one, hence false and 0.
        columns.put("time", new Column("time", "INTEGER", false, 0));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new TableInfo("TableLastTime", columns, foreignKeys, indices);
        existing = TableInfo.read(db, "TableLastTime");
        if (!expected.equals(existing)) {
            throw new IllegalStateException("Migration didn't properly handle TableLastTime(data.bean.TableLastTime).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        // SKMX has 27 columns. Only the key, upload and FJDA_FJID are NOT NULL.
        columns = new HashMap<>(27);
        columns.put("SKMX_ZJ", new Column("SKMX_ZJ", "TEXT", true, 1));
        columns.put("SKMX_PZH", new Column("SKMX_PZH", "TEXT", false, 0));
        columns.put("SKMX_NYDM", new Column("SKMX_NYDM", "TEXT", false, 0));
        columns.put("SKMX_SKFYMC", new Column("SKMX_SKFYMC", "TEXT", false, 0));
        columns.put("SKPZ_RZSJ", new Column("SKPZ_RZSJ", "INTEGER", false, 0));
        columns.put("SKMX_NYMC", new Column("SKMX_NYMC", "TEXT", false, 0));
        columns.put("SKPZ_JKR", new Column("SKPZ_JKR", "TEXT", false, 0));
        columns.put("SKMX_FYSSNY", new Column("SKMX_FYSSNY", "TEXT", false, 0));
        columns.put("YXDID", new Column("YXDID", "TEXT", false, 0));
        columns.put("SKMX_LX", new Column("SKMX_LX", "TEXT", false, 0));
        columns.put("SKPZ_TZRQ", new Column("SKPZ_TZRQ", "INTEGER", false, 0));
        columns.put("SKMX_SKLX", new Column("SKMX_SKLX", "TEXT", false, 0));
        columns.put("GLCID", new Column("GLCID", "TEXT", false, 0));
        columns.put("SKMX_SKFS", new Column("SKMX_SKFS", "TEXT", false, 0));
        columns.put("SKMX_FYSQWJ", new Column("SKMX_FYSQWJ", "TEXT", false, 0));
        columns.put("SKMX_SKBZ", new Column("SKMX_SKBZ", "TEXT", false, 0));
        columns.put("SKPZ_FKGXWJ", new Column("SKPZ_FKGXWJ", "TEXT", false, 0));
        columns.put("SKMX_SKJE", new Column("SKMX_SKJE", "TEXT", false, 0));
        columns.put("SKMX_WLS", new Column("SKMX_WLS", "TEXT", false, 0));
        // KHDA_ZJ is a plain nullable column here, neither a key nor a foreign key, although it is
        // the key of the Khda table.
        columns.put("KHDA_ZJ", new Column("KHDA_ZJ", "TEXT", false, 0));
        columns.put("SKMX_WKS", new Column("SKMX_WKS", "TEXT", false, 0));
        columns.put("SKMX_ZKFA", new Column("SKMX_ZKFA", "TEXT", false, 0));
        columns.put("SKPZ_SKRl", new Column("SKPZ_SKRl", "TEXT", false, 0));
        columns.put("SKFS", new Column("SKFS", "TEXT", false, 0));
        columns.put("ZJE", new Column("ZJE", "TEXT", false, 0));
        columns.put("upload", new Column("upload", "INTEGER", true, 0));
        // FJDA_FJID is NOT NULL and outside the key, so it gets true and 0, the same as in the
        // FJDA table.
        columns.put("FJDA_FJID", new Column("FJDA_FJID", "TEXT", true, 0));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new TableInfo("SKMX", columns, foreignKeys, indices);
        existing = TableInfo.read(db, "SKMX");
        if (!expected.equals(existing)) {
            throw new IllegalStateException("Migration didn't properly handle SKMX(data.bean.SKMX).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        // Every Khda entry carries true. KHDA_ZJ is the only one with key position 1.
        columns = new HashMap<>(5);
        columns.put("KHDA_ZJ", new Column("KHDA_ZJ", "TEXT", true, 1));
        columns.put("KHDA_SJ", new Column("KHDA_SJ", "TEXT", true, 0));
        columns.put("GLCID", new Column("GLCID", "TEXT", true, 0));
        columns.put("KHDA_KHMC", new Column("KHDA_KHMC", "TEXT", true, 0));
        columns.put("YXDID", new Column("YXDID", "TEXT", true, 0));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new TableInfo("Khda", columns, foreignKeys, indices);
        existing = TableInfo.read(db, "Khda");
        if (!expected.equals(existing)) {
            throw new IllegalStateException("Migration didn't properly handle Khda(data.bean.Khda).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        // All 37 WorkOrder entries carry true, and the key YJ_ZJ is the only one at position 1.
        columns = new HashMap<>(37);
        columns.put("YJ_ZJ", new Column("YJ_ZJ", "TEXT", true, 1));
        columns.put("YJ_ZYX", new Column("YJ_ZYX", "TEXT", true, 0));
        columns.put("GLCID", new Column("GLCID", "TEXT", true, 0));
        columns.put("YJ_JPX", new Column("YJ_JPX", "TEXT", true, 0));
        columns.put("YXDID", new Column("YXDID", "TEXT", true, 0));
        // JPX and ZYX are INTEGER entries separate from the TEXT entries YJ_JPX and YJ_ZYX above.
        // Keying the map by name keeps each pair apart.
        columns.put("JPX", new Column("JPX", "INTEGER", true, 0));
        columns.put("ZYX", new Column("ZYX", "INTEGER", true, 0));
        columns.put("YJ_WCZT", new Column("YJ_WCZT", "TEXT", true, 0));
        columns.put("YJ_WCJG", new Column("YJ_WCJG", "TEXT", true, 0));
        columns.put("YJ_LXRXM", new Column("YJ_LXRXM", "TEXT", true, 0));
        columns.put("YJ_RWXXLX", new Column("YJ_RWXXLX", "TEXT", true, 0));
        columns.put("YJ_KGSJ", new Column("YJ_KGSJ", "TEXT", true, 0));
        columns.put("YJ_JDSJ", new Column("YJ_JDSJ", "TEXT", true, 0));
        columns.put("YJ_YDGZSJ", new Column("YJ_YDGZSJ", "TEXT", true, 0));
        columns.put("YJ_KHBMYYY", new Column("YJ_KHBMYYY", "TEXT", true, 0));
        columns.put("YJ_KHMYD", new Column("YJ_KHMYD", "TEXT", true, 0));
        columns.put("WBSJ_TP2", new Column("WBSJ_TP2", "TEXT", true, 0));
        columns.put("WBSJ_TP1", new Column("WBSJ_TP1", "TEXT", true, 0));
        columns.put("YJ_WCQK", new Column("YJ_WCQK", "TEXT", true, 0));
        columns.put("YJ_ZT", new Column("YJ_ZT", "TEXT", true, 0));
        columns.put("YJ_WGSJ", new Column("YJ_WGSJ", "TEXT", true, 0));
        columns.put("YJ_JDRMC", new Column("YJ_JDRMC", "TEXT", true, 0));
        columns.put("YJ_WCSX", new Column("YJ_WCSX", "TEXT", true, 0));
        columns.put("YJ_FKGXWJ", new Column("YJ_FKGXWJ", "TEXT", true, 0));
        columns.put("YJ_ZRR", new Column("YJ_ZRR", "TEXT", true, 0));
        columns.put("YJ_RWDXDZ", new Column("YJ_RWDXDZ", "TEXT", true, 0));
        columns.put("YJ_LXRYDDH", new Column("YJ_LXRYDDH", "TEXT", true, 0));
        columns.put("YJ_YJNR", new Column("YJ_YJNR", "TEXT", true, 0));
        columns.put("YJ_DH", new Column("YJ_DH", "TEXT", true, 0));
        columns.put("YJ_FJR", new Column("YJ_FJR", "TEXT", true, 0));
        columns.put("YJ_FSSJ", new Column("YJ_FSSJ", "TEXT", true, 0));
        columns.put("YJ_JDRDM", new Column("YJ_JDRDM", "TEXT", true, 0));
        columns.put("SHSF", new Column("SHSF", "TEXT", true, 0));
        columns.put("SFJE", new Column("SFJE", "TEXT", true, 0));
        columns.put("YH_MC", new Column("YH_MC", "TEXT", true, 0));
        columns.put("YH_ZJ", new Column("YH_ZJ", "TEXT", true, 0));
        columns.put("wgUpload", new Column("wgUpload", "INTEGER", true, 0));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new TableInfo("WorkOrder", columns, foreignKeys, indices);
        existing = TableInfo.read(db, "WorkOrder");
        if (!expected.equals(existing)) {
            throw new IllegalStateException("Migration didn't properly handle WorkOrder(data.bean.WorkOrder).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        // All six FKGX columns are NOT NULL, so every entry carries true.
        columns = new HashMap<>(6);
        columns.put("FKGX_ZT", new Column("FKGX_ZT", "TEXT", true, 0));
        columns.put("GLCID", new Column("GLCID", "TEXT", true, 0));
        // FKGX_ZJ is the third column both in the CREATE statement and here, yet its key position
        // is 1. The number counts places in PRIMARY KEY, not in the column list.
        columns.put("FKGX_ZJ", new Column("FKGX_ZJ", "TEXT", true, 1));
        columns.put("FKGX_KHWJ", new Column("FKGX_KHWJ", "TEXT", true, 0));
        columns.put("FKGX_FJWJ", new Column("FKGX_FJWJ", "TEXT", true, 0));
        columns.put("YXDID", new Column("YXDID", "TEXT", true, 0));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new TableInfo("FKGX", columns, foreignKeys, indices);
        existing = TableInfo.read(db, "FKGX");
        if (!expected.equals(existing)) {
            throw new IllegalStateException("Migration didn't properly handle FKGX(data.bean.FKGX).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        // All five FJDA entries are NOT NULL, but only FJDA_ZJ has a key position.
        columns = new HashMap<>(5);
        columns.put("FJDA_ZJ", new Column("FJDA_ZJ", "TEXT", true, 1));
        columns.put("FJDA_FJID", new Column("FJDA_FJID", "TEXT", true, 0));
        columns.put("FJDA_LS", new Column("FJDA_LS", "TEXT", true, 0));
        columns.put("GLCID", new Column("GLCID", "TEXT", true, 0));
        columns.put("YXDID", new Column("YXDID", "TEXT", true, 0));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new TableInfo("FJDA", columns, foreignKeys, indices);
        existing = TableInfo.read(db, "FJDA");
        if (!expected.equals(existing)) {
            throw new IllegalStateException("Migration didn't properly handle FJDA(data.bean.FJDA).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        // All four DLDA entries are NOT NULL, and only DLDA_ZJ is keyed.
        columns = new HashMap<>(4);
        columns.put("DLDA_ZJ", new Column("DLDA_ZJ", "TEXT", true, 1));
        columns.put("LDA_MC", new Column("LDA_MC", "TEXT", true, 0));
        columns.put("GLCID", new Column("GLCID", "TEXT", true, 0));
        columns.put("YXDID", new Column("YXDID", "TEXT", true, 0));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new TableInfo("DLDA", columns, foreignKeys, indices);
        existing = TableInfo.read(db, "DLDA");
        if (!expected.equals(existing)) {
            throw new IllegalStateException("Migration didn't properly handle DLDA(data.bean.DLDA).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        // The one-column table ClZ_ZJ needs a map with a single entry, YJ_ZJ with true and 1.
        columns = new HashMap<>(1);
        columns.put("YJ_ZJ", new Column("YJ_ZJ", "TEXT", true, 1));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new TableInfo("ClZ_ZJ", columns, foreignKeys, indices);
        existing = TableInfo.read(db, "ClZ_ZJ");
        if (!expected.equals(existing)) {
            throw new IllegalStateException("Migration didn't properly handle ClZ_ZJ(data.bean.ClZ_ZJ).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        // Of FYSQ's eight entries, only the key and paid are marked true.
        columns = new HashMap<>(8);
        columns.put("FYSQ_FKGXWJ", new Column("FYSQ_FKGXWJ", "TEXT", false, 0));
        columns.put("FYSQ_ZJ", new Column("FYSQ_ZJ", "TEXT", true, 1));
        columns.put("FYSQ_ZNJQS", new Column("FYSQ_ZNJQS", "TEXT", false, 0));
        columns.put("FYSQ_QSJE", new Column("FYSQ_QSJE", "TEXT", false, 0));
        columns.put("FYSQ_SSNY", new Column("FYSQ_SSNY", "TEXT", false, 0));
        columns.put("FYSQ_HJJE", new Column("FYSQ_HJJE", "TEXT", false, 0));
        columns.put("FYSQ_SFXMMC", new Column("FYSQ_SFXMMC", "TEXT", false, 0));
        columns.put("paid", new Column("paid", "INTEGER", true, 0));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new TableInfo("FYSQ", columns, foreignKeys, indices);
        existing = TableInfo.read(db, "FYSQ");
        if (!expected.equals(existing)) {
            throw new IllegalStateException("Migration didn't properly handle FYSQ(data.bean.FYSQ).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        columns = new HashMap<>(4);
        columns.put("GLCID", new Column("GLCID", "TEXT", true, 1));
        columns.put("ZFB_IMG", new Column("ZFB_IMG", "TEXT", true, 0));
        columns.put("WX_IMG", new Column("WX_IMG", "TEXT", true, 0));
        // YXDID is the last column declared for Qrcode, but it is second in PRIMARY KEY, so it
        // gets position 2 while GLCID has 1.
        columns.put("YXDID", new Column("YXDID", "TEXT", true, 2));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new TableInfo("Qrcode", columns, foreignKeys, indices);
        existing = TableInfo.read(db, "Qrcode");
        if (!expected.equals(existing)) {
            throw new IllegalStateException("Migration didn't properly handle Qrcode(data.bean.Qrcode).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        // Of ZBJS's thirteen entries, only ZBJS_HBBZ and the key ZBJS_ZJ are marked true.
        columns = new HashMap<>(13);
        columns.put("ZBJS_BMC", new Column("ZBJS_BMC", "TEXT", false, 0));
        columns.put("ZBJS_BDM", new Column("ZBJS_BDM", "TEXT", false, 0));
        columns.put("ZBJS_SCLRRQ", new Column("ZBJS_SCLRRQ", "TEXT", false, 0));
        columns.put("ZBJS_HBBZ", new Column("ZBJS_HBBZ", "INTEGER", true, 0));
        columns.put("YXDID", new Column("YXDID", "TEXT", false, 0));
        columns.put("ZBJS_BYDS", new Column("ZBJS_BYDS", "TEXT", false, 0));
        columns.put("ZBJS_XBQSDS", new Column("ZBJS_XBQSDS", "TEXT", false, 0));
        columns.put("ZBJS_ZJ", new Column("ZBJS_ZJ", "TEXT", true, 1));
        columns.put("GLCID", new Column("GLCID", "TEXT", false, 0));
        columns.put("ZBJS_SYDS", new Column("ZBJS_SYDS", "TEXT", false, 0));
        columns.put("ZBJS_BYXD", new Column("ZBJS_BYXD", "TEXT", false, 0));
        columns.put("ZBJS_JBZZDS", new Column("ZBJS_JBZZDS", "TEXT", false, 0));
        columns.put("ZBJS_LRRQ", new Column("ZBJS_LRRQ", "TEXT", false, 0));
        foreignKeys = new HashSet<>(0);
        indices = new HashSet<>(0);
        expected = new TableInfo("ZBJS", columns, foreignKeys, indices);
        existing = TableInfo.read(db, "ZBJS");
        if (!expected.equals(existing)) {
            // When this last check passes, all sixteen tables matched, and the method returns
            // without having changed the database.
            throw new IllegalStateException("Migration didn't properly handle ZBJS(data.bean.ZBJS).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
    }
}
