/*
 * Stores and reads WorkOrder rows in a Room SQLite database through a DAO whose methods each run
 * alone, sharing only the RoomDatabase and the statement helpers built once in the constructor.
 * Writes (insert, insertList, both update forms, deleteByKeys, deleteAll) each open a transaction,
 * run one Room adapter or statement, mark success and end the transaction in a finally block, so a
 * failure rolls the whole call back. The three finders build the same query shape with a different
 * WHERE clause and bind the owner code to its only placeholder. Each then copies every column of
 * each row into a new WorkOrder and closes its cursor and query. Rows move out of findNotUploaded
 * once deleteByKeys sets their upload flag.
 */
package data.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import data.bean.WorkOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Each public method is self-contained; callers need no setup beyond passing a RoomDatabase to the
 * constructor, and no call order is required between methods.
 */
public final class WorkOrderDaoImpl implements WorkOrderDao {
    /**
     * The database shared by every method; all transactions and queries go through it, so they see
     * the same connection rules Room applies to this instance.
     */
    private final RoomDatabase __db;

    /**
     * Built once and reused by both insert and insertList, so the array and list entry points
     * write rows through the same insertion SQL.
     */
    private final EntityInsertionAdapter __insertionAdapterOfWorkOrder;

    /**
     * Shared by both update overloads; the single-entity and list forms differ only in calling
     * handle or handleMultiple on this same adapter.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfWorkOrder;

    /**
     * A pooled statement: deleteAll must pair each acquire with a release, or the shared SQLite
     * statement is not handed back for the next call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Every helper receives both this DAO and the database, so they are ready before any method
     * runs; none of the methods creates an adapter lazily.
     */
    public WorkOrderDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWorkOrder = new WorkOrderInsertionAdapter(this, __db);
        // created but never kept
        new WorkOrderDeletionAdapter(this, __db);
        this.__updateAdapterOfWorkOrder = new WorkOrderUpdateAdapter(this, __db);
        this.__preparedStmtOfDeleteAll = new WorkOrderDeleteAllStatement(this, __db);
    }



    /**
     * Writes all given orders in one transaction, so if the third of three inserts throws, the
     * first two are rolled back too and the table is left as before the call.
     */
    @Override
    public void insert(final WorkOrder... array) {
        // The transaction is opened before the try so that endTransaction in finally only runs
        // once a transaction really exists.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfWorkOrder.insert(array);
            // Reached only if the adapter returned normally; skipping it on an exception is what
            // makes endTransaction roll back instead of commit.
            this.__db.setTransactionSuccessful();
        }
        finally {
            // Runs on success and failure alike, closing the transaction Room opened and
            // committing only when it was marked successful above.
            this.__db.endTransaction();
        }
    }

    /**
     * Updates one order inside its own transaction; the count of changed rows that handle reports
     * is not passed back to the caller.
     */
    @Override
    public void update(final WorkOrder workOrder) {
        this.__db.beginTransaction();
        try {
            // Which columns identify the row to update is set by the update adapter, not here;
            // this method only wraps the call in a transaction.
            this.__updateAdapterOfWorkOrder.handle(workOrder);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }
/**
 * List form of update: all entries are applied in one transaction, so one failing entry undoes the
 * ones already written in this call.
 */
@Override
    public void update(final List<WorkOrder> workOrder) {
        this.__db.beginTransaction();
        try {
            // An empty list runs no updates, and the transaction still commits with nothing
            // changed.
            this.__updateAdapterOfWorkOrder.handleMultiple(workOrder);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Despite the name, this deletes nothing. It sets wgUpload to 1 on every row whose YJ_ZJ is in
     * the array, which makes those rows drop out of findNotUploaded. A null array fails at
     * array.length before any SQL runs.
     */
    @Override
    public void deleteByKeys(final String[] array) {
        // The SQL is built per call because the number of placeholders depends on the array
        // length, so a shared prepared statement cannot be reused here.
        final StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("update WorkOrder  set  wgUpload= 1   where   YJ_ZJ in (");
        // One placeholder is added per key, so an array of three keys yields "in (?,?,?)" and the
        // loop below must bind exactly three values.
        StringUtil.appendPlaceholders(builder, array.length);
        builder.append(")    ");
        final SupportSQLiteStatement compileStatement = this.__db.compileStatement(builder.toString());
        // SQLite binding indexes start at 1, so the first key goes to index 1 and the counter
        // advances once per element, null or not.
        int i = 1;
        for (final String s : array) {
            // A null key is bound as SQL NULL, and NULL never equals any YJ_ZJ inside IN, so a
            // null element flags no row.
            if (s == null) {
                compileStatement.bindNull(i);
            }
            else {
                compileStatement.bindString(i, s);
            }
            ++i;
        }
        // The statement is compiled before the transaction opens, so only the execution itself is
        // inside the rollback scope.
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete returns how many rows changed; it is discarded, so a caller
            // cannot tell whether any key matched.
            compileStatement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Runs the shared statement from WorkOrderDeleteAllStatement inside a transaction; its SQL
     * lives in that helper, not in this method.
     */
    @Override
    public void deleteAll() {
        // acquire hands out the pooled statement before the transaction begins; the matching
        // release is the last step in finally.
        final SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
            // Released after endTransaction so the statement goes back to the pool even when
            // executeUpdateDelete throws.
            this.__preparedStmtOfDeleteAll.release(acquire);
        }
    }
    /**
     * Returns an owner's orders whose YJ_WCZT differs from the fixed literal; because SQL
     * comparison with NULL is not true, rows with NULL YJ_WCZT are left out of this list too.
     */
    @Override
    public List<WorkOrder> findUnfinished(final String jdrdm) {
        // The second argument is the number of bind arguments, which must match the single "?" in
        // the SQL for the bindings below to line up.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM WorkOrder where YJ_WCZT !='已完成100%' and YJ_JDRDM =?", 1);
        // Binding null makes the filter "YJ_JDRDM = NULL", which is never true, so a null owner
        // code returns an empty list rather than every row.
        if (jdrdm == null) {
            _statement.bindNull(1);
        }
        else {
            _statement.bindString(1, jdrdm);
        }
        // The cursor reads from the same database as the writes; nothing here holds a transaction,
        // so rows are those committed when the query runs.
        final Cursor _cursor = this.__db.query(_statement);
        try {
            // Every column index is looked up before the first row is read, so a missing column
            // throws even when the query matches no rows.
            final int _cursorIndexOfYJZJ = _cursor.getColumnIndexOrThrow("YJ_ZJ");
            final int _cursorIndexOfYJZYX = _cursor.getColumnIndexOrThrow("YJ_ZYX");
            final int _cursorIndexOfGLCID = _cursor.getColumnIndexOrThrow("GLCID");
            final int _cursorIndexOfYJJPX = _cursor.getColumnIndexOrThrow("YJ_JPX");
            final int _cursorIndexOfYXDID = _cursor.getColumnIndexOrThrow("YXDID");
            final int _cursorIndexOfJPX = _cursor.getColumnIndexOrThrow("JPX");
            final int _cursorIndexOfZYX = _cursor.getColumnIndexOrThrow("ZYX");
            final int _cursorIndexOfYJWCZT = _cursor.getColumnIndexOrThrow("YJ_WCZT");
            final int _cursorIndexOfYJWCJG = _cursor.getColumnIndexOrThrow("YJ_WCJG");
            final int _cursorIndexOfYJLXRXM = _cursor.getColumnIndexOrThrow("YJ_LXRXM");
            final int _cursorIndexOfYJRWXXLX = _cursor.getColumnIndexOrThrow("YJ_RWXXLX");
            final int _cursorIndexOfYJKGSJ = _cursor.getColumnIndexOrThrow("YJ_KGSJ");
            final int _cursorIndexOfYJJDSJ = _cursor.getColumnIndexOrThrow("YJ_JDSJ");
            final int _cursorIndexOfYJYDGZSJ = _cursor.getColumnIndexOrThrow("YJ_YDGZSJ");
            final int _cursorIndexOfYJKHBMYYY = _cursor.getColumnIndexOrThrow("YJ_KHBMYYY");
            final int _cursorIndexOfYJKHMYD = _cursor.getColumnIndexOrThrow("YJ_KHMYD");
            final int _cursorIndexOfWBSJTP2 = _cursor.getColumnIndexOrThrow("WBSJ_TP2");
            final int _cursorIndexOfWBSJTP1 = _cursor.getColumnIndexOrThrow("WBSJ_TP1");
            final int _cursorIndexOfYJWCQK = _cursor.getColumnIndexOrThrow("YJ_WCQK");
            final int _cursorIndexOfYJZT = _cursor.getColumnIndexOrThrow("YJ_ZT");
            final int _cursorIndexOfYJWGSJ = _cursor.getColumnIndexOrThrow("YJ_WGSJ");
            final int _cursorIndexOfYJJDRMC = _cursor.getColumnIndexOrThrow("YJ_JDRMC");
            final int _cursorIndexOfYJWCSX = _cursor.getColumnIndexOrThrow("YJ_WCSX");
            final int _cursorIndexOfYJFKGXWJ = _cursor.getColumnIndexOrThrow("YJ_FKGXWJ");
            final int _cursorIndexOfYJZRR = _cursor.getColumnIndexOrThrow("YJ_ZRR");
            final int _cursorIndexOfYJRWDXDZ = _cursor.getColumnIndexOrThrow("YJ_RWDXDZ");
            final int _cursorIndexOfYJLXRYDDH = _cursor.getColumnIndexOrThrow("YJ_LXRYDDH");
            final int _cursorIndexOfYJYJNR = _cursor.getColumnIndexOrThrow("YJ_YJNR");
            final int _cursorIndexOfYJDH = _cursor.getColumnIndexOrThrow("YJ_DH");
            final int _cursorIndexOfYJFJR = _cursor.getColumnIndexOrThrow("YJ_FJR");
            final int _cursorIndexOfYJFSSJ = _cursor.getColumnIndexOrThrow("YJ_FSSJ");
            final int _cursorIndexOfYJJDRDM = _cursor.getColumnIndexOrThrow("YJ_JDRDM");
            final int _cursorIndexOfSHSF = _cursor.getColumnIndexOrThrow("SHSF");
            final int _cursorIndexOfSFJE = _cursor.getColumnIndexOrThrow("SFJE");
            final int _cursorIndexOfYHMC = _cursor.getColumnIndexOrThrow("YH_MC");
            final int _cursorIndexOfYHZJ = _cursor.getColumnIndexOrThrow("YH_ZJ");
            final int _cursorIndexOfwgUpload = _cursor.getColumnIndexOrThrow("wgUpload");
            // getCount sizes the list up front, so a result of 40 rows fills the list without
            // regrowing it.
            final ArrayList<WorkOrder> list = new ArrayList<WorkOrder>(_cursor.getCount());
            // moveToNext starts before the first row and returns false past the last, so an empty
            // result skips the loop and yields an empty list.
            while (_cursor.moveToNext()) {
                final WorkOrder item = new WorkOrder();
                item.setYJ_ZJ(_cursor.getString(_cursorIndexOfYJZJ));
                item.setYJ_ZYX(_cursor.getString(_cursorIndexOfYJZYX));
                item.setGLCID(_cursor.getString(_cursorIndexOfGLCID));
                item.setYJ_JPX(_cursor.getString(_cursorIndexOfYJJPX));
                item.setYXDID(_cursor.getString(_cursorIndexOfYXDID));
                // The integer column becomes a boolean by testing for non-zero, so a stored 2 or
                // -1 reads back as true, the same as 1.
                item.setJPX(_cursor.getInt(_cursorIndexOfJPX) != 0);
                item.setZYX(_cursor.getInt(_cursorIndexOfZYX) != 0);
                item.setYJ_WCZT(_cursor.getString(_cursorIndexOfYJWCZT));
                item.setYJ_WCJG(_cursor.getString(_cursorIndexOfYJWCJG));
                item.setYJ_LXRXM(_cursor.getString(_cursorIndexOfYJLXRXM));
                item.setYJ_RWXXLX(_cursor.getString(_cursorIndexOfYJRWXXLX));
                item.setYJ_KGSJ(_cursor.getString(_cursorIndexOfYJKGSJ));
                item.setYJ_JDSJ(_cursor.getString(_cursorIndexOfYJJDSJ));
                item.setYJ_YDGZSJ(_cursor.getString(_cursorIndexOfYJYDGZSJ));
                item.setYJ_KHBMYYY(_cursor.getString(_cursorIndexOfYJKHBMYYY));
                item.setYJ_KHMYD(_cursor.getString(_cursorIndexOfYJKHMYD));
                item.setWBSJ_TP2(_cursor.getString(_cursorIndexOfWBSJTP2));
                item.setWBSJ_TP1(_cursor.getString(_cursorIndexOfWBSJTP1));
                item.setYJ_WCQK(_cursor.getString(_cursorIndexOfYJWCQK));
                item.setYJ_ZT(_cursor.getString(_cursorIndexOfYJZT));
                item.setYJ_WGSJ(_cursor.getString(_cursorIndexOfYJWGSJ));
                item.setYJ_JDRMC(_cursor.getString(_cursorIndexOfYJJDRMC));
                item.setYJ_WCSX(_cursor.getString(_cursorIndexOfYJWCSX));
                item.setYJ_FKGXWJ(_cursor.getString(_cursorIndexOfYJFKGXWJ));
                item.setYJ_ZRR(_cursor.getString(_cursorIndexOfYJZRR));
                item.setYJ_RWDXDZ(_cursor.getString(_cursorIndexOfYJRWDXDZ));
                item.setYJ_LXRYDDH(_cursor.getString(_cursorIndexOfYJLXRYDDH));
                item.setYJ_YJNR(_cursor.getString(_cursorIndexOfYJYJNR));
                item.setYJ_DH(_cursor.getString(_cursorIndexOfYJDH));
                item.setYJ_FJR(_cursor.getString(_cursorIndexOfYJFJR));
                item.setYJ_FSSJ(_cursor.getString(_cursorIndexOfYJFSSJ));
                item.setYJ_JDRDM(_cursor.getString(_cursorIndexOfYJJDRDM));
                item.setSHSF(_cursor.getString(_cursorIndexOfSHSF));
                item.setSFJE(_cursor.getString(_cursorIndexOfSFJE));
                item.setYH_MC(_cursor.getString(_cursorIndexOfYHMC));
                item.setYH_ZJ(_cursor.getString(_cursorIndexOfYHZJ));
                // The same non-zero test fills wgUpload, which is the column findNotUploaded
                // filters on and deleteByKeys sets to 1.
                item.setWgUpload(_cursor.getInt(_cursorIndexOfwgUpload) != 0);
                list.add(item);
            }
            // The list is returned before finally runs, and the finally block still closes the
            // cursor and releases the query afterward.
            return list;
        }
        finally {
            // The cursor is closed before the query goes back to Room's pool, so the pooled query
            // is not reused while this cursor still holds it.
            _cursor.close();
            _statement.release();
        }
    }


    /**
     * List counterpart of insert: same transaction rule, so either every order in the list is
     * written or, on an exception, none is.
     */
    @Override
    public void insertList(final List<WorkOrder> list) {
        this.__db.beginTransaction();
        try {
            // The same insertion adapter as the array form; an empty list inserts nothing and the
            // transaction commits.
            this.__insertionAdapterOfWorkOrder.insert(list);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }
    /**
     * The opposite filter to findUnfinished: only rows whose YJ_WCZT equals the fixed literal
     * exactly. Together with findUnfinished, this covers every row for an owner except those with a
     * NULL YJ_WCZT.
     */
    @Override
    public List<WorkOrder> findFinished(final String jdrdm) {
        // The trailing spaces in the SQL do not change the query; only the equality on YJ_WCZT and
        // the owner filter decide which rows match.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM WorkOrder where YJ_WCZT ='已完成100%' and YJ_JDRDM =?  ", 1);
        // As in findUnfinished, a null owner code is bound as NULL and matches no rows, so the
        // result is an empty list.
        if (jdrdm == null) {
            _statement.bindNull(1);
        }
        else {
            _statement.bindString(1, jdrdm);
        }
        // The query runs without a transaction; it sees whatever was committed when it starts.
        final Cursor _cursor = this.__db.query(_statement);
        try {
            // The column lookups repeat those in findUnfinished, so a schema change must be
            // reflected in all three finders.
            final int _cursorIndexOfYJZJ = _cursor.getColumnIndexOrThrow("YJ_ZJ");
            final int _cursorIndexOfYJZYX = _cursor.getColumnIndexOrThrow("YJ_ZYX");
            final int _cursorIndexOfGLCID = _cursor.getColumnIndexOrThrow("GLCID");
            final int _cursorIndexOfYJJPX = _cursor.getColumnIndexOrThrow("YJ_JPX");
            final int _cursorIndexOfYXDID = _cursor.getColumnIndexOrThrow("YXDID");
            final int _cursorIndexOfJPX = _cursor.getColumnIndexOrThrow("JPX");
            final int _cursorIndexOfZYX = _cursor.getColumnIndexOrThrow("ZYX");
            final int _cursorIndexOfYJWCZT = _cursor.getColumnIndexOrThrow("YJ_WCZT");
            final int _cursorIndexOfYJWCJG = _cursor.getColumnIndexOrThrow("YJ_WCJG");
            final int _cursorIndexOfYJLXRXM = _cursor.getColumnIndexOrThrow("YJ_LXRXM");
            final int _cursorIndexOfYJRWXXLX = _cursor.getColumnIndexOrThrow("YJ_RWXXLX");
            final int _cursorIndexOfYJKGSJ = _cursor.getColumnIndexOrThrow("YJ_KGSJ");
            final int _cursorIndexOfYJJDSJ = _cursor.getColumnIndexOrThrow("YJ_JDSJ");
            final int _cursorIndexOfYJYDGZSJ = _cursor.getColumnIndexOrThrow("YJ_YDGZSJ");
            final int _cursorIndexOfYJKHBMYYY = _cursor.getColumnIndexOrThrow("YJ_KHBMYYY");
            final int _cursorIndexOfYJKHMYD = _cursor.getColumnIndexOrThrow("YJ_KHMYD");
            final int _cursorIndexOfWBSJTP2 = _cursor.getColumnIndexOrThrow("WBSJ_TP2");
            final int _cursorIndexOfWBSJTP1 = _cursor.getColumnIndexOrThrow("WBSJ_TP1");
            final int _cursorIndexOfYJWCQK = _cursor.getColumnIndexOrThrow("YJ_WCQK");
            final int _cursorIndexOfYJZT = _cursor.getColumnIndexOrThrow("YJ_ZT");
            final int _cursorIndexOfYJWGSJ = _cursor.getColumnIndexOrThrow("YJ_WGSJ");
            final int _cursorIndexOfYJJDRMC = _cursor.getColumnIndexOrThrow("YJ_JDRMC");
            final int _cursorIndexOfYJWCSX = _cursor.getColumnIndexOrThrow("YJ_WCSX");
            final int _cursorIndexOfYJFKGXWJ = _cursor.getColumnIndexOrThrow("YJ_FKGXWJ");
            final int _cursorIndexOfYJZRR = _cursor.getColumnIndexOrThrow("YJ_ZRR");
            final int _cursorIndexOfYJRWDXDZ = _cursor.getColumnIndexOrThrow("YJ_RWDXDZ");
            final int _cursorIndexOfYJLXRYDDH = _cursor.getColumnIndexOrThrow("YJ_LXRYDDH");
            final int _cursorIndexOfYJYJNR = _cursor.getColumnIndexOrThrow("YJ_YJNR");
            final int _cursorIndexOfYJDH = _cursor.getColumnIndexOrThrow("YJ_DH");
            final int _cursorIndexOfYJFJR = _cursor.getColumnIndexOrThrow("YJ_FJR");
            final int _cursorIndexOfYJFSSJ = _cursor.getColumnIndexOrThrow("YJ_FSSJ");
            final int _cursorIndexOfYJJDRDM = _cursor.getColumnIndexOrThrow("YJ_JDRDM");
            final int _cursorIndexOfSHSF = _cursor.getColumnIndexOrThrow("SHSF");
            final int _cursorIndexOfSFJE = _cursor.getColumnIndexOrThrow("SFJE");
            final int _cursorIndexOfYHMC = _cursor.getColumnIndexOrThrow("YH_MC");
            final int _cursorIndexOfYHZJ = _cursor.getColumnIndexOrThrow("YH_ZJ");
            final int _cursorIndexOfwgUpload = _cursor.getColumnIndexOrThrow("wgUpload");
            // Presized to the row count, as in findUnfinished.
            final ArrayList<WorkOrder> list = new ArrayList<WorkOrder>(_cursor.getCount());
            // Each row becomes a fresh WorkOrder; an empty result returns an empty list, never
            // null.
            while (_cursor.moveToNext()) {
                final WorkOrder item = new WorkOrder();
                item.setYJ_ZJ(_cursor.getString(_cursorIndexOfYJZJ));
                item.setYJ_ZYX(_cursor.getString(_cursorIndexOfYJZYX));
                item.setGLCID(_cursor.getString(_cursorIndexOfGLCID));
                item.setYJ_JPX(_cursor.getString(_cursorIndexOfYJJPX));
                item.setYXDID(_cursor.getString(_cursorIndexOfYXDID));
                // Same integer-to-boolean rule as in findUnfinished: 0 or NULL gives false.
                item.setJPX(_cursor.getInt(_cursorIndexOfJPX) != 0);
                item.setZYX(_cursor.getInt(_cursorIndexOfZYX) != 0);
                item.setYJ_WCZT(_cursor.getString(_cursorIndexOfYJWCZT));
                item.setYJ_WCJG(_cursor.getString(_cursorIndexOfYJWCJG));
                item.setYJ_LXRXM(_cursor.getString(_cursorIndexOfYJLXRXM));
                item.setYJ_RWXXLX(_cursor.getString(_cursorIndexOfYJRWXXLX));
                item.setYJ_KGSJ(_cursor.getString(_cursorIndexOfYJKGSJ));
                item.setYJ_JDSJ(_cursor.getString(_cursorIndexOfYJJDSJ));
                item.setYJ_YDGZSJ(_cursor.getString(_cursorIndexOfYJYDGZSJ));
                item.setYJ_KHBMYYY(_cursor.getString(_cursorIndexOfYJKHBMYYY));
                item.setYJ_KHMYD(_cursor.getString(_cursorIndexOfYJKHMYD));
                item.setWBSJ_TP2(_cursor.getString(_cursorIndexOfWBSJTP2));
                item.setWBSJ_TP1(_cursor.getString(_cursorIndexOfWBSJTP1));
                item.setYJ_WCQK(_cursor.getString(_cursorIndexOfYJWCQK));
                item.setYJ_ZT(_cursor.getString(_cursorIndexOfYJZT));
                item.setYJ_WGSJ(_cursor.getString(_cursorIndexOfYJWGSJ));
                item.setYJ_JDRMC(_cursor.getString(_cursorIndexOfYJJDRMC));
                item.setYJ_WCSX(_cursor.getString(_cursorIndexOfYJWCSX));
                item.setYJ_FKGXWJ(_cursor.getString(_cursorIndexOfYJFKGXWJ));
                item.setYJ_ZRR(_cursor.getString(_cursorIndexOfYJZRR));
                item.setYJ_RWDXDZ(_cursor.getString(_cursorIndexOfYJRWDXDZ));
                item.setYJ_LXRYDDH(_cursor.getString(_cursorIndexOfYJLXRYDDH));
                item.setYJ_YJNR(_cursor.getString(_cursorIndexOfYJYJNR));
                item.setYJ_DH(_cursor.getString(_cursorIndexOfYJDH));
                item.setYJ_FJR(_cursor.getString(_cursorIndexOfYJFJR));
                item.setYJ_FSSJ(_cursor.getString(_cursorIndexOfYJFSSJ));
                item.setYJ_JDRDM(_cursor.getString(_cursorIndexOfYJJDRDM));
                item.setSHSF(_cursor.getString(_cursorIndexOfSHSF));
                item.setSFJE(_cursor.getString(_cursorIndexOfSFJE));
                item.setYH_MC(_cursor.getString(_cursorIndexOfYHMC));
                item.setYH_ZJ(_cursor.getString(_cursorIndexOfYHZJ));
                // Rows listed here may still have wgUpload either way, since this finder filters
                // only on YJ_WCZT and the owner.
                item.setWgUpload(_cursor.getInt(_cursorIndexOfwgUpload) != 0);
                list.add(item);
            }
            // The caller gets a list it can change freely; this method keeps no reference to it.
            return list;
        }
        finally {
            // Close first, then release, as in findUnfinished.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists an owner's orders whose wgUpload is still 0; after deleteByKeys sets a row's flag to
     * 1, that row stops appearing here, and rows with NULL wgUpload never appear.
     */
    @Override
    public List<WorkOrder> findNotUploaded(final String jdrdm) {
        // Unlike the other two finders, the completion status is not filtered here, so finished
        // and unfinished orders both appear while not uploaded.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM WorkOrder where    YJ_JDRDM =? and  wgUpload=0", 1);
        // A null owner code is bound as NULL and therefore matches no row, so the result is empty.
        if (jdrdm == null) {
            _statement.bindNull(1);
        }
        else {
            _statement.bindString(1, jdrdm);
        }
        // Read outside any transaction, so an order flagged by a concurrent deleteByKeys is
        // included or not depending on whether that commit happened first.
        final Cursor _cursor = this.__db.query(_statement);
        try {
            // Column indexes are resolved once per query and reused for every row, and a missing
            // column throws before any row is read.
            final int _cursorIndexOfYJZJ = _cursor.getColumnIndexOrThrow("YJ_ZJ");
            final int _cursorIndexOfYJZYX = _cursor.getColumnIndexOrThrow("YJ_ZYX");
            final int _cursorIndexOfGLCID = _cursor.getColumnIndexOrThrow("GLCID");
            final int _cursorIndexOfYJJPX = _cursor.getColumnIndexOrThrow("YJ_JPX");
            final int _cursorIndexOfYXDID = _cursor.getColumnIndexOrThrow("YXDID");
            final int _cursorIndexOfJPX = _cursor.getColumnIndexOrThrow("JPX");
            final int _cursorIndexOfZYX = _cursor.getColumnIndexOrThrow("ZYX");
            final int _cursorIndexOfYJWCZT = _cursor.getColumnIndexOrThrow("YJ_WCZT");
            final int _cursorIndexOfYJWCJG = _cursor.getColumnIndexOrThrow("YJ_WCJG");
            final int _cursorIndexOfYJLXRXM = _cursor.getColumnIndexOrThrow("YJ_LXRXM");
            final int _cursorIndexOfYJRWXXLX = _cursor.getColumnIndexOrThrow("YJ_RWXXLX");
            final int _cursorIndexOfYJKGSJ = _cursor.getColumnIndexOrThrow("YJ_KGSJ");
            final int _cursorIndexOfYJJDSJ = _cursor.getColumnIndexOrThrow("YJ_JDSJ");
            final int _cursorIndexOfYJYDGZSJ = _cursor.getColumnIndexOrThrow("YJ_YDGZSJ");
            final int _cursorIndexOfYJKHBMYYY = _cursor.getColumnIndexOrThrow("YJ_KHBMYYY");
            final int _cursorIndexOfYJKHMYD = _cursor.getColumnIndexOrThrow("YJ_KHMYD");
            final int _cursorIndexOfWBSJTP2 = _cursor.getColumnIndexOrThrow("WBSJ_TP2");
            final int _cursorIndexOfWBSJTP1 = _cursor.getColumnIndexOrThrow("WBSJ_TP1");
            final int _cursorIndexOfYJWCQK = _cursor.getColumnIndexOrThrow("YJ_WCQK");
            final int _cursorIndexOfYJZT = _cursor.getColumnIndexOrThrow("YJ_ZT");
            final int _cursorIndexOfYJWGSJ = _cursor.getColumnIndexOrThrow("YJ_WGSJ");
            final int _cursorIndexOfYJJDRMC = _cursor.getColumnIndexOrThrow("YJ_JDRMC");
            final int _cursorIndexOfYJWCSX = _cursor.getColumnIndexOrThrow("YJ_WCSX");
            final int _cursorIndexOfYJFKGXWJ = _cursor.getColumnIndexOrThrow("YJ_FKGXWJ");
            final int _cursorIndexOfYJZRR = _cursor.getColumnIndexOrThrow("YJ_ZRR");
            final int _cursorIndexOfYJRWDXDZ = _cursor.getColumnIndexOrThrow("YJ_RWDXDZ");
            final int _cursorIndexOfYJLXRYDDH = _cursor.getColumnIndexOrThrow("YJ_LXRYDDH");
            final int _cursorIndexOfYJYJNR = _cursor.getColumnIndexOrThrow("YJ_YJNR");
            final int _cursorIndexOfYJDH = _cursor.getColumnIndexOrThrow("YJ_DH");
            final int _cursorIndexOfYJFJR = _cursor.getColumnIndexOrThrow("YJ_FJR");
            final int _cursorIndexOfYJFSSJ = _cursor.getColumnIndexOrThrow("YJ_FSSJ");
            final int _cursorIndexOfYJJDRDM = _cursor.getColumnIndexOrThrow("YJ_JDRDM");
            final int _cursorIndexOfSHSF = _cursor.getColumnIndexOrThrow("SHSF");
            final int _cursorIndexOfSFJE = _cursor.getColumnIndexOrThrow("SFJE");
            final int _cursorIndexOfYHMC = _cursor.getColumnIndexOrThrow("YH_MC");
            final int _cursorIndexOfYHZJ = _cursor.getColumnIndexOrThrow("YH_ZJ");
            final int _cursorIndexOfwgUpload = _cursor.getColumnIndexOrThrow("wgUpload");
            final ArrayList<WorkOrder> list = new ArrayList<WorkOrder>(_cursor.getCount());
            // A result with no matching rows skips this loop, and the method returns an empty
            // list.
            while (_cursor.moveToNext()) {
                final WorkOrder item = new WorkOrder();
                item.setYJ_ZJ(_cursor.getString(_cursorIndexOfYJZJ));
                item.setYJ_ZYX(_cursor.getString(_cursorIndexOfYJZYX));
                item.setGLCID(_cursor.getString(_cursorIndexOfGLCID));
                item.setYJ_JPX(_cursor.getString(_cursorIndexOfYJJPX));
                item.setYXDID(_cursor.getString(_cursorIndexOfYXDID));
                item.setJPX(_cursor.getInt(_cursorIndexOfJPX) != 0);
                item.setZYX(_cursor.getInt(_cursorIndexOfZYX) != 0);
                item.setYJ_WCZT(_cursor.getString(_cursorIndexOfYJWCZT));
                item.setYJ_WCJG(_cursor.getString(_cursorIndexOfYJWCJG));
                item.setYJ_LXRXM(_cursor.getString(_cursorIndexOfYJLXRXM));
                item.setYJ_RWXXLX(_cursor.getString(_cursorIndexOfYJRWXXLX));
                item.setYJ_KGSJ(_cursor.getString(_cursorIndexOfYJKGSJ));
                item.setYJ_JDSJ(_cursor.getString(_cursorIndexOfYJJDSJ));
                item.setYJ_YDGZSJ(_cursor.getString(_cursorIndexOfYJYDGZSJ));
                item.setYJ_KHBMYYY(_cursor.getString(_cursorIndexOfYJKHBMYYY));
                item.setYJ_KHMYD(_cursor.getString(_cursorIndexOfYJKHMYD));
                item.setWBSJ_TP2(_cursor.getString(_cursorIndexOfWBSJTP2));
                item.setWBSJ_TP1(_cursor.getString(_cursorIndexOfWBSJTP1));
                item.setYJ_WCQK(_cursor.getString(_cursorIndexOfYJWCQK));
                item.setYJ_ZT(_cursor.getString(_cursorIndexOfYJZT));
                item.setYJ_WGSJ(_cursor.getString(_cursorIndexOfYJWGSJ));
                item.setYJ_JDRMC(_cursor.getString(_cursorIndexOfYJJDRMC));
                item.setYJ_WCSX(_cursor.getString(_cursorIndexOfYJWCSX));
                item.setYJ_FKGXWJ(_cursor.getString(_cursorIndexOfYJFKGXWJ));
                item.setYJ_ZRR(_cursor.getString(_cursorIndexOfYJZRR));
                item.setYJ_RWDXDZ(_cursor.getString(_cursorIndexOfYJRWDXDZ));
                item.setYJ_LXRYDDH(_cursor.getString(_cursorIndexOfYJLXRYDDH));
                item.setYJ_YJNR(_cursor.getString(_cursorIndexOfYJYJNR));
                item.setYJ_DH(_cursor.getString(_cursorIndexOfYJDH));
                item.setYJ_FJR(_cursor.getString(_cursorIndexOfYJFJR));
                item.setYJ_FSSJ(_cursor.getString(_cursorIndexOfYJFSSJ));
                item.setYJ_JDRDM(_cursor.getString(_cursorIndexOfYJJDRDM));
                item.setSHSF(_cursor.getString(_cursorIndexOfSHSF));
                item.setSFJE(_cursor.getString(_cursorIndexOfSFJE));
                item.setYH_MC(_cursor.getString(_cursorIndexOfYHMC));
                item.setYH_ZJ(_cursor.getString(_cursorIndexOfYHZJ));
                // The WHERE clause keeps rows whose wgUpload equals 0, so for a stored numeric 0
                // this sets the flag to false on each returned item.
                item.setWgUpload(_cursor.getInt(_cursorIndexOfwgUpload) != 0);
                list.add(item);
            }
            // Returned before finally runs; the cursor and query are still cleaned up afterward.
            return list;
        }
        finally {
            // Closing the cursor, then releasing the query, follows the same order as the other
            // finders so the pooled query is reused only after its cursor is gone.
            _cursor.close();
            _statement.release();
        }
    }
}
