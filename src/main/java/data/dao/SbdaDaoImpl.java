/*
 * Reads and writes rows of the SBDA table through the Room database passed in at construction. The
 * two read methods bind their arguments into pooled RoomSQLiteQuery objects and map each cursor
 * row field by field onto a new SBDA. In both, a finally block closes the cursor and releases the
 * query. Each of the three write methods runs one statement or adapter call inside a database
 * transaction, which commits only if that call returns normally. Inserts go through
 * SbdaInsertionAdapter, updates through an update adapter, and clearing through a shared statement
 * object, all built in the constructor and reused on every call.
 */
package data.dao;

import android.database.Cursor;

import data.bean.SBDA;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one helper object per write operation, all tied to the same database, so repeated writes
 * reuse them instead of rebuilding SQL on each call. Each read builds its own query and cursor and
 * shares nothing with other calls.
 */
public final class SbdaDaoImpl implements SbdaDao {
    /**
     * Used by both queries and by every begin/end transaction pair. The helpers below were built
     * against this same instance, so their statements run inside the transactions opened here.
     */
    private final android.arch.persistence.room.RoomDatabase database    ;
    /**
     * Only insertSbdas uses it; its SQL text and per-row binding come from SbdaInsertionAdapter.
     */
    private final android.arch.persistence.room.EntityInsertionAdapter insertionAdapter    ;
    private final android.arch.persistence.room.EntityDeletionOrUpdateAdapter updateAdapter    ;
    /**
     * Handed out by acquire() and given back by release(stmt) in clearSbda. Each acquire must be
     * matched by exactly one release.
     */
    private final android.arch.persistence.room.SharedSQLiteStatement deleteAllStatement    ;

    public SbdaDaoImpl(final android.arch.persistence.room.RoomDatabase database    ){
        super();
        this.database = database    ;
        // The insertion adapter gets the same database passed to this constructor, so its inserts
        // join the transaction that insertSbdas opens.
        this.insertionAdapter = new SbdaInsertionAdapter(this, database)    ;
        new SbdaDeletionAdapter(this, database)    ;
        this.updateAdapter = new SbdaUpdateAdapter(this, database)    ;
        this.deleteAllStatement = new SbdaDeleteAllStatement(this, database)    ;
    }

    @Override
    public final SBDA findSbda(final String    zj){
        // acquire takes a query object from Room's pool, sized for one argument that fills the
        // single ?. SBDA_ZJ is matched by equality, and only the first matching row is mapped even
        // if several rows share the value.
        final android.arch.persistence.room.RoomSQLiteQuery sqlQuery  = android.arch.persistence.room.RoomSQLiteQuery.acquire("SELECT * FROM SBDA where SBDA_ZJ =?" , 1)   ;
        // A null zj is bound as SQL NULL. Because SBDA_ZJ = NULL is never true in SQL, a null key
        // finds no row and the method returns null.
        if (zj == null  ) sqlQuery.bindNull(1)   ; else sqlQuery.bindString(1, zj)   ;
        final Cursor queryResult  = database.query(sqlQuery)  ;
        try{
            // Indexes are resolved by column name once, before any row is read, so the mapping
            // below does not depend on the table's column order. A missing column name makes
            // getColumnIndexOrThrow throw IllegalArgumentException.
            final int xgzlIndex  = queryResult.getColumnIndexOrThrow("SBDA_XGZL")   ;
            final int sblxwjIndex  = queryResult.getColumnIndexOrThrow("SBDA_SBLXWJ")   ;
            final int bzIndex  = queryResult.getColumnIndexOrThrow("SBDA_BZ")   ;
            final int    sbmcIndex  = queryResult.getColumnIndexOrThrow("SBDA_SBMC")   ;
            final int    jgsjIndex  = queryResult.getColumnIndexOrThrow("SBDA_JGSJ")   ;
            final int    zzdwlxrIndex  = queryResult.getColumnIndexOrThrow("SBDA_ZZDWLXR")   ;
            final int    slIndex  = queryResult.getColumnIndexOrThrow("SBDA_SL")   ;
            final int    cbswjIndex  = queryResult.getColumnIndexOrThrow("SBDA_CBSWJ")   ;
            final int    jsggIndex  = queryResult.getColumnIndexOrThrow("SBDA_JSGG")   ;
            final int    yfwsjIndex  = queryResult.getColumnIndexOrThrow("SBDA_YFWSJ")   ;
            final int    zzdwIndex  = queryResult.getColumnIndexOrThrow("SBDA_ZZDW")   ;
            final int    glcidIndex  = queryResult.getColumnIndexOrThrow("GLCID")   ;
            final int    yxcsIndex  = queryResult.getColumnIndexOrThrow("SBDA_YXCS")   ;
            final int    sbbhIndex  = queryResult.getColumnIndexOrThrow("SBDA_SBBH")   ;
            final int    gmjgIndex  = queryResult.getColumnIndexOrThrow("SBDA_GMJG")   ;
            final int    sbfzrIndex  = queryResult.getColumnIndexOrThrow("SBDA_SBFZR")   ;
            final int    yxhglIndex  = queryResult.getColumnIndexOrThrow("SBDA_YXHGL")   ;
            final int    ccsjIndex  = queryResult.getColumnIndexOrThrow("SBDA_CCSJ")   ;
            final int    xhIndex  = queryResult.getColumnIndexOrThrow("SBDA_XH")   ;
            final int    zjIndex  = queryResult.getColumnIndexOrThrow("SBDA_ZJ")   ;
            final int    azddIndex  = queryResult.getColumnIndexOrThrow("SBDA_AZDD")   ;
            final int    xzjgIndex  = queryResult.getColumnIndexOrThrow("SBDA_XZJG")   ;
            final int    zzdwtxdzIndex  = queryResult.getColumnIndexOrThrow("SBDA_ZZDWTXDZ")   ;
            final int    azdwsjIndex  = queryResult.getColumnIndexOrThrow("SBDA_AZDWSJ")   ;
            final int    zzdwdhIndex  = queryResult.getColumnIndexOrThrow("SBDA_ZZDWDH")   ;
            final int    sbtpIndex  = queryResult.getColumnIndexOrThrow("SBDA_SBTP")   ;
            final int    yxdidIndex  = queryResult.getColumnIndexOrThrow("YXDID")   ;
            final int    dqztIndex  = queryResult.getColumnIndexOrThrow("SBDA_DQZT")   ;
            final int    sbwzIndex  = queryResult.getColumnIndexOrThrow("SBDA_SBWZ")   ;
            final int    ssdwIndex  = queryResult.getColumnIndexOrThrow("SBDA_SSDW")   ;
            final int    azdwIndex  = queryResult.getColumnIndexOrThrow("SBDA_AZDW")   ;
            final int    azdwlxrIndex  = queryResult.getColumnIndexOrThrow("SBDA_AZDWLXR")   ;
            final int    lsxtIndex  = queryResult.getColumnIndexOrThrow("SBDA_LSXT")   ;
            final int    zjnxIndex  = queryResult.getColumnIndexOrThrow("SBDA_ZJNX")   ;
            final int    zzdwsjIndex  = queryResult.getColumnIndexOrThrow("SBDA_ZZDWSJ")   ;
            final int    gmsjIndex  = queryResult.getColumnIndexOrThrow("SBDA_GMSJ")   ;
            final int    azdwdhIndex  = queryResult.getColumnIndexOrThrow("SBDA_AZDWDH")   ;
            SBDA _result  = null  ;
            // moveToFirst returns false for an empty result, which leaves _result null. Otherwise
            // only the first row is read, and any later rows are ignored.
            if (queryResult.moveToFirst()) {
                _result = new SBDA()   ;
                _result.SBDA_XGZL = queryResult.getString(xgzlIndex)   ;
                _result.SBDA_SBLXWJ = queryResult.getString(sblxwjIndex)   ;
                _result.SBDA_BZ = queryResult.getString(bzIndex)   ;
                _result.SBDA_SBMC = queryResult.getString(sbmcIndex)   ;
                _result.SBDA_JGSJ = queryResult.getString(jgsjIndex)   ;
                _result.SBDA_ZZDWLXR = queryResult.getString(zzdwlxrIndex)   ;
                // SBDA_SL, like SBDA_GMJG, SBDA_YXHGL, SBDA_XZJG and SBDA_ZJNX, is read with
                // getInt. Every other field is read as a string, matching how SbdaInsertionAdapter
                // binds them.
                _result.SBDA_SL = queryResult.getInt(slIndex)   ;
                _result.SBDA_CBSWJ = queryResult.getString(cbswjIndex)   ;
                _result.SBDA_JSGG = queryResult.getString(jsggIndex)   ;
                _result.SBDA_YFWSJ = queryResult.getString(yfwsjIndex)   ;
                _result.SBDA_ZZDW = queryResult.getString(zzdwIndex)   ;
                _result.GLCID = queryResult.getString(glcidIndex)   ;
                _result.SBDA_YXCS = queryResult.getString(yxcsIndex)   ;
                _result.SBDA_SBBH = queryResult.getString(sbbhIndex)   ;
                _result.SBDA_GMJG = queryResult.getInt(gmjgIndex)   ;
                _result.SBDA_SBFZR = queryResult.getString(sbfzrIndex)   ;
                _result.SBDA_YXHGL = queryResult.getInt(yxhglIndex)   ;
                _result.SBDA_CCSJ = queryResult.getString(ccsjIndex)   ;
                _result.SBDA_XH = queryResult.getString(xhIndex)   ;
                _result.SBDA_ZJ = queryResult.getString(zjIndex)   ;
                _result.SBDA_AZDD = queryResult.getString(azddIndex)   ;
                _result.SBDA_XZJG = queryResult.getInt(xzjgIndex)   ;
                _result.SBDA_ZZDWTXDZ = queryResult.getString(zzdwtxdzIndex)   ;
                _result.SBDA_AZDWSJ = queryResult.getString(azdwsjIndex)   ;
                _result.SBDA_ZZDWDH = queryResult.getString(zzdwdhIndex)   ;
                _result.SBDA_SBTP = queryResult.getString(sbtpIndex)   ;
                _result.YXDID = queryResult.getString(yxdidIndex)   ;
                _result.SBDA_DQZT = queryResult.getString(dqztIndex)   ;
                _result.SBDA_SBWZ = queryResult.getString(sbwzIndex)   ;
                _result.SBDA_SSDW = queryResult.getString(ssdwIndex)   ;
                _result.SBDA_AZDW = queryResult.getString(azdwIndex)   ;
                _result.SBDA_AZDWLXR = queryResult.getString(azdwlxrIndex)   ;
                _result.SBDA_LSXT = queryResult.getString(lsxtIndex)   ;
                _result.SBDA_ZJNX = queryResult.getInt(zjnxIndex)   ;
                _result.SBDA_ZZDWSJ = queryResult.getString(zzdwsjIndex)   ;
                _result.SBDA_GMSJ = queryResult.getString(gmsjIndex)   ;
                _result.SBDA_AZDWDH = queryResult.getString(azdwdhIndex)   ;
            }
            else  _result = null   ;
            // The returned object holds plain values copied out of the cursor, so it stays usable
            // after the finally block has closed the cursor.
            return _result  ;
        }
        finally{
            // Runs on every path, including a throw from a column lookup. The cursor is closed
            // first, then release() is called on the query object.
            queryResult.close()   ;
            sqlQuery.release()   ;
        }
    }

    /**
     * 根据 GLCID、YXDID 和 设备编号(like 匹配) 查询，最多返回 5 条。
     * @param glcid
     * @param yxdid
     * @param sbbh
     * @return
     */
    @Override
    public final List<SBDA> querySbda( final String    glcid, final String    yxdid, final String    sbbh){
        // The three arguments fill the placeholders in order: GLCID and YXDID are matched by
        // equality, and SBDA_SBBH by LIKE. sbbh is used as the whole LIKE pattern, so a caller who
        // wants a partial match must add the wildcards. For example, "%07%" matches an SBDA_SBBH
        // of "A0701", while "07" matches only a value equal to "07" (SQLite's LIKE ignores case
        // for ASCII letters). limit 5 caps the list at five rows.
        final android.arch.persistence.room.RoomSQLiteQuery sqlQuery  = android.arch.persistence.room.RoomSQLiteQuery.acquire("SELECT * FROM SBDA where GLCID =? and YXDID = ? and SBDA_SBBH  like ?  limit 5" , 3)   ;
        // A null argument is bound as SQL NULL. Because = NULL and LIKE NULL are never true, one
        // null among the three gives an empty list rather than null.
        if (glcid == null  ) sqlQuery.bindNull(1)   ; else sqlQuery.bindString(1, glcid)   ;
        if (yxdid == null  ) sqlQuery.bindNull(2)   ; else sqlQuery.bindString(2, yxdid)   ;
        if (sbbh == null  ) sqlQuery.bindNull(3)   ; else sqlQuery.bindString(3, sbbh)   ;
        final Cursor queryResult  = database.query(sqlQuery)  ;
        try{
            // Same name-based lookup as findSbda, done once per call rather than once per row.
            final int    xgzlIndex  = queryResult.getColumnIndexOrThrow("SBDA_XGZL")   ;
            final int    sblxwjIndex  = queryResult.getColumnIndexOrThrow("SBDA_SBLXWJ")   ;
            final int    bzIndex  = queryResult.getColumnIndexOrThrow("SBDA_BZ")   ;
            final int    sbmcIndex  = queryResult.getColumnIndexOrThrow("SBDA_SBMC")   ;
            final int    jgsjIndex  = queryResult.getColumnIndexOrThrow("SBDA_JGSJ")   ;
            final int    zzdwlxrIndex  = queryResult.getColumnIndexOrThrow("SBDA_ZZDWLXR")   ;
            final int    slIndex  = queryResult.getColumnIndexOrThrow("SBDA_SL")   ;
            final int    cbswjIndex  = queryResult.getColumnIndexOrThrow("SBDA_CBSWJ")   ;
            final int    jsggIndex  = queryResult.getColumnIndexOrThrow("SBDA_JSGG")   ;
            final int    yfwsjIndex  = queryResult.getColumnIndexOrThrow("SBDA_YFWSJ")   ;
            final int    zzdwIndex  = queryResult.getColumnIndexOrThrow("SBDA_ZZDW")   ;
            final int    glcidIndex  = queryResult.getColumnIndexOrThrow("GLCID")   ;
            final int    yxcsIndex  = queryResult.getColumnIndexOrThrow("SBDA_YXCS")   ;
            final int    sbbhIndex  = queryResult.getColumnIndexOrThrow("SBDA_SBBH")   ;
            final int    gmjgIndex  = queryResult.getColumnIndexOrThrow("SBDA_GMJG")   ;
            final int    sbfzrIndex  = queryResult.getColumnIndexOrThrow("SBDA_SBFZR")   ;
            final int    yxhglIndex  = queryResult.getColumnIndexOrThrow("SBDA_YXHGL")   ;
            final int    ccsjIndex  = queryResult.getColumnIndexOrThrow("SBDA_CCSJ")   ;
            final int    xhIndex  = queryResult.getColumnIndexOrThrow("SBDA_XH")   ;
            final int    zjIndex  = queryResult.getColumnIndexOrThrow("SBDA_ZJ")   ;
            final int    azddIndex  = queryResult.getColumnIndexOrThrow("SBDA_AZDD")   ;
            final int    xzjgIndex  = queryResult.getColumnIndexOrThrow("SBDA_XZJG")   ;
            final int    zzdwtxdzIndex  = queryResult.getColumnIndexOrThrow("SBDA_ZZDWTXDZ")   ;
            final int    azdwsjIndex  = queryResult.getColumnIndexOrThrow("SBDA_AZDWSJ")   ;
            final int    zzdwdhIndex  = queryResult.getColumnIndexOrThrow("SBDA_ZZDWDH")   ;
            final int    sbtpIndex  = queryResult.getColumnIndexOrThrow("SBDA_SBTP")   ;
            final int    yxdidIndex  = queryResult.getColumnIndexOrThrow("YXDID")   ;
            final int    dqztIndex  = queryResult.getColumnIndexOrThrow("SBDA_DQZT")   ;
            final int    sbwzIndex  = queryResult.getColumnIndexOrThrow("SBDA_SBWZ")   ;
            final int    ssdwIndex  = queryResult.getColumnIndexOrThrow("SBDA_SSDW")   ;
            final int    azdwIndex  = queryResult.getColumnIndexOrThrow("SBDA_AZDW")   ;
            final int    azdwlxrIndex  = queryResult.getColumnIndexOrThrow("SBDA_AZDWLXR")   ;
            final int    lsxtIndex  = queryResult.getColumnIndexOrThrow("SBDA_LSXT")   ;
            final int    zjnxIndex  = queryResult.getColumnIndexOrThrow("SBDA_ZJNX")   ;
            final int    zzdwsjIndex  = queryResult.getColumnIndexOrThrow("SBDA_ZZDWSJ")   ;
            final int    gmsjIndex  = queryResult.getColumnIndexOrThrow("SBDA_GMSJ")   ;
            final int    azdwdhIndex  = queryResult.getColumnIndexOrThrow("SBDA_AZDWDH")   ;
            // getCount() is at most 5 because of the limit, so the list is sized to hold every row
            // without growing.
            final List<SBDA> _result  = new ArrayList<>(queryResult.getCount())   ;
            // A new cursor sits before the first row, so moveToNext visits every row starting with
            // the first. With no rows, the loop is skipped and an empty list is returned.
            while (queryResult.moveToNext()) {
                // Each row gets its own new SBDA, so the list never holds the same object twice.
                final SBDA _item  = new SBDA()   ;
                _item.SBDA_XGZL = queryResult.getString(xgzlIndex)   ;
                _item.SBDA_SBLXWJ = queryResult.getString(sblxwjIndex)   ;
                _item.SBDA_BZ = queryResult.getString(bzIndex)   ;
                _item.SBDA_SBMC = queryResult.getString(sbmcIndex)   ;
                _item.SBDA_JGSJ = queryResult.getString(jgsjIndex)   ;
                _item.SBDA_ZZDWLXR = queryResult.getString(zzdwlxrIndex)   ;
                _item.SBDA_SL = queryResult.getInt(slIndex)   ;
                _item.SBDA_CBSWJ = queryResult.getString(cbswjIndex)   ;
                _item.SBDA_JSGG = queryResult.getString(jsggIndex)   ;
                _item.SBDA_YFWSJ = queryResult.getString(yfwsjIndex)   ;
                _item.SBDA_ZZDW = queryResult.getString(zzdwIndex)   ;
                _item.GLCID = queryResult.getString(glcidIndex)   ;
                _item.SBDA_YXCS = queryResult.getString(yxcsIndex)   ;
                _item.SBDA_SBBH = queryResult.getString(sbbhIndex)   ;
                _item.SBDA_GMJG = queryResult.getInt(gmjgIndex)   ;
                _item.SBDA_SBFZR = queryResult.getString(sbfzrIndex)   ;
                _item.SBDA_YXHGL = queryResult.getInt(yxhglIndex)   ;
                _item.SBDA_CCSJ = queryResult.getString(ccsjIndex)   ;
                _item.SBDA_XH = queryResult.getString(xhIndex)   ;
                _item.SBDA_ZJ = queryResult.getString(zjIndex)   ;
                _item.SBDA_AZDD = queryResult.getString(azddIndex)   ;
                _item.SBDA_XZJG = queryResult.getInt(xzjgIndex)   ;
                _item.SBDA_ZZDWTXDZ = queryResult.getString(zzdwtxdzIndex)   ;
                _item.SBDA_AZDWSJ = queryResult.getString(azdwsjIndex)   ;
                _item.SBDA_ZZDWDH = queryResult.getString(zzdwdhIndex)   ;
                _item.SBDA_SBTP = queryResult.getString(sbtpIndex)   ;
                _item.YXDID = queryResult.getString(yxdidIndex)   ;
                _item.SBDA_DQZT = queryResult.getString(dqztIndex)   ;
                _item.SBDA_SBWZ = queryResult.getString(sbwzIndex)   ;
                _item.SBDA_SSDW = queryResult.getString(ssdwIndex)   ;
                _item.SBDA_AZDW = queryResult.getString(azdwIndex)   ;
                _item.SBDA_AZDWLXR = queryResult.getString(azdwlxrIndex)   ;
                _item.SBDA_LSXT = queryResult.getString(lsxtIndex)   ;
                _item.SBDA_ZJNX = queryResult.getInt(zjnxIndex)   ;
                _item.SBDA_ZZDWSJ = queryResult.getString(zzdwsjIndex)   ;
                _item.SBDA_GMSJ = queryResult.getString(gmsjIndex)   ;
                _item.SBDA_AZDWDH = queryResult.getString(azdwdhIndex)   ;
                _result.add(_item)   ;
            }
            return _result  ;
        }
        finally{
            // Same cleanup order as findSbda. If a row mapping throws partway through, the cleanup
            // still runs and the partly filled list is discarded.
            queryResult.close()   ;
            sqlQuery.release()   ;
        }
    }

    @Override
    public final void clearSbda( ){
        // The statement is taken before beginTransaction() so that the finally block can always hand it back
        // through release(stmt), even when beginTransaction() or the statement throws.
        final android.arch.persistence.db.SupportSQLiteStatement stmt  = this.deleteAllStatement.acquire()   ;
        this.database.beginTransaction()   ;
        try{
            // executeUpdateDelete returns the affected row count, which clearSbda does not pass on
            // to its caller.
            stmt.executeUpdateDelete()   ;
            // setTransactionSuccessful() is reached only when stmt.executeUpdateDelete() returns without throwing.
            this.database.setTransactionSuccessful()   ;
        }
        finally{
            // endTransaction() runs on success and failure alike, and the statement is returned after it.
            this.database.endTransaction()   ;
            this.deleteAllStatement.release(stmt)   ;
        }
    }

    @Override
    public final void insertSbdas( final List<SBDA> records ){
        // Same beginTransaction() / setTransactionSuccessful() / endTransaction() order as clearSbda. setTransactionSuccessful() is skipped if any record in the list makes
        // insert(records) throw, while endTransaction() still runs.
        database.beginTransaction()   ;
        try{
            // The whole list is inserted inside one transaction. If a record partway through
            // throws, endTransaction runs without setTransactionSuccessful and rolls back the
            // records already inserted by this call. Each record goes through
            // SbdaInsertionAdapter.bind and its INSERT OR REPLACE statement, so a record that
            // clashes with an existing row's primary or unique key replaces that row. An empty
            // list inserts nothing and commits an empty transaction.
            insertionAdapter.insert(records)   ;
            database.setTransactionSuccessful()   ;
        }
        finally{
            database.endTransaction()   ;
        }
    }

    @Override
    public final void update( final SBDA record ){
        // setTransactionSuccessful() is reached only when updateAdapter.handle(record) completes. endTransaction() always runs in the
        // finally block.
        this.database.beginTransaction()   ;
        try{
            // handle runs the update adapter's statement for this one record and returns a count,
            // which is dropped here, so update reports nothing about how many rows changed. If
            // handle throws, endTransaction rolls the transaction back.
            this.updateAdapter.handle(record)   ;
            this.database.setTransactionSuccessful()   ;
        }
        finally{
            this.database.endTransaction()   ;
        }
    }
}
