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
 * Room DAO over the WorkOrder table. Every write runs in its own transaction, and every read maps
 * all 37 columns of a row into a new WorkOrder.
 */
public final class WorkOrderDaoImpl implements WorkOrderDao {
    /**
     * Shared by every method here. Transactions begun on it must always be ended in a finally
     * block, or the database stays locked.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfWorkOrder;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfWorkOrder;

    /**
     * One compiled statement reused across calls. It must be released after each acquire so the
     * next deleteAll can take it again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Adapters get both this DAO and the database. The delete-all statement is compiled lazily by
     * Room on first acquire.
     */
    public WorkOrderDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWorkOrder = new WorkOrderInsertionAdapter(this, __db);
        // created but never kept
        new WorkOrderDeletionAdapter(this, __db);
        this.__updateAdapterOfWorkOrder = new WorkOrderUpdateAdapter(this, __db);
        this.__preparedStmtOfDeleteAll = new WorkOrderDeleteAllStatement(this, __db);
    }



    @Override
    public void insert(final WorkOrder... array) {
        // All rows in the array are inserted in one transaction. If any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls every row back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfWorkOrder.insert(array);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(final WorkOrder workOrder) {
        // A single-row update still gets its own transaction, so it commits or rolls back as a
        // unit.
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfWorkOrder.handle(workOrder);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }
@Override
    public void update(final List<WorkOrder> workOrder) {
        // The whole list is updated as one unit. A failure part way through leaves none of the
        // rows changed.
        this.__db.beginTransaction();
        try {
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
        final StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("update WorkOrder  set  wgUpload= 1   where   YJ_ZJ in (");
        // Adds one placeholder per key. For example, three keys give "in (?,?,?)", bound below at
        // indices 1, 2 and 3.
        StringUtil.appendPlaceholders(builder, array.length);
        builder.append(")    ");
        final SupportSQLiteStatement compileStatement = this.__db.compileStatement(builder.toString());
        // SQLite bind indices are 1-based, so binding starts at 1 and not 0.
        int i = 1;
        for (final String s : array) {
            // A null key is bound as SQL NULL. YJ_ZJ IN (NULL) never matches, so a null entry
            // marks no row.
            if (s == null) {
                compileStatement.bindNull(i);
            }
            else {
                compileStatement.bindString(i, s);
            }
            ++i;
        }
        this.__db.beginTransaction();
        try {
            // The statement is built and bound outside the transaction. Only the execution is made
            // atomic.
            compileStatement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        // Acquire before the transaction and release in the finally block, so the shared statement
        // is always returned, even when the delete throws.
        final SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
            // Release comes after endTransaction, so the statement is not handed to another caller
            // while this transaction is still open.
            this.__preparedStmtOfDeleteAll.release(acquire);
        }
    }
    /**
     * Returns rows for the given YJ_JDRDM whose YJ_WCZT differs from the fixed literal. Rows with
     * a NULL YJ_WCZT are excluded too, because != against NULL is never true in SQL.
     */
    @Override
    public List<WorkOrder> findUnfinished(final String jdrdm) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM WorkOrder where YJ_WCZT !='已完成100%' and YJ_JDRDM =?", 1);
        // A null argument binds NULL. "YJ_JDRDM = NULL" matches nothing, so the result is an empty
        // list, not an error.
        if (jdrdm == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, jdrdm);
        }
        final Cursor query = this.__db.query(statement);
        try {
            // Column positions are looked up once, before the loop, rather than per row. Each
            // lookup throws if the table lacks that column, so a schema mismatch fails here before
            // any row is read.
            final int columnIndexOrThrow = query.getColumnIndexOrThrow("YJ_ZJ");
            final int columnIndexOrThrow2 = query.getColumnIndexOrThrow("YJ_ZYX");
            final int columnIndexOrThrow3 = query.getColumnIndexOrThrow("GLCID");
            final int columnIndexOrThrow4 = query.getColumnIndexOrThrow("YJ_JPX");
            final int columnIndexOrThrow5 = query.getColumnIndexOrThrow("YXDID");
            final int columnIndexOrThrow6 = query.getColumnIndexOrThrow("JPX");
            final int columnIndexOrThrow7 = query.getColumnIndexOrThrow("ZYX");
            final int columnIndexOrThrow8 = query.getColumnIndexOrThrow("YJ_WCZT");
            final int columnIndexOrThrow9 = query.getColumnIndexOrThrow("YJ_WCJG");
            final int columnIndexOrThrow10 = query.getColumnIndexOrThrow("YJ_LXRXM");
            final int columnIndexOrThrow11 = query.getColumnIndexOrThrow("YJ_RWXXLX");
            final int columnIndexOrThrow12 = query.getColumnIndexOrThrow("YJ_KGSJ");
            final int columnIndexOrThrow13 = query.getColumnIndexOrThrow("YJ_JDSJ");
            final int columnIndexOrThrow14 = query.getColumnIndexOrThrow("YJ_YDGZSJ");
            final int columnIndexOrThrow15 = query.getColumnIndexOrThrow("YJ_KHBMYYY");
            final int columnIndexOrThrow16 = query.getColumnIndexOrThrow("YJ_KHMYD");
            final int columnIndexOrThrow17 = query.getColumnIndexOrThrow("WBSJ_TP2");
            final int columnIndexOrThrow18 = query.getColumnIndexOrThrow("WBSJ_TP1");
            final int columnIndexOrThrow19 = query.getColumnIndexOrThrow("YJ_WCQK");
            final int columnIndexOrThrow20 = query.getColumnIndexOrThrow("YJ_ZT");
            final int columnIndexOrThrow21 = query.getColumnIndexOrThrow("YJ_WGSJ");
            final int columnIndexOrThrow22 = query.getColumnIndexOrThrow("YJ_JDRMC");
            final int columnIndexOrThrow23 = query.getColumnIndexOrThrow("YJ_WCSX");
            final int columnIndexOrThrow24 = query.getColumnIndexOrThrow("YJ_FKGXWJ");
            final int columnIndexOrThrow25 = query.getColumnIndexOrThrow("YJ_ZRR");
            final int columnIndexOrThrow26 = query.getColumnIndexOrThrow("YJ_RWDXDZ");
            final int columnIndexOrThrow27 = query.getColumnIndexOrThrow("YJ_LXRYDDH");
            final int columnIndexOrThrow28 = query.getColumnIndexOrThrow("YJ_YJNR");
            final int columnIndexOrThrow29 = query.getColumnIndexOrThrow("YJ_DH");
            final int columnIndexOrThrow30 = query.getColumnIndexOrThrow("YJ_FJR");
            final int columnIndexOrThrow31 = query.getColumnIndexOrThrow("YJ_FSSJ");
            final int columnIndexOrThrow32 = query.getColumnIndexOrThrow("YJ_JDRDM");
            final int columnIndexOrThrow33 = query.getColumnIndexOrThrow("SHSF");
            final int columnIndexOrThrow34 = query.getColumnIndexOrThrow("SFJE");
            final int columnIndexOrThrow35 = query.getColumnIndexOrThrow("YH_MC");
            final int columnIndexOrThrow36 = query.getColumnIndexOrThrow("YH_ZJ");
            final int columnIndexOrThrow37 = query.getColumnIndexOrThrow("wgUpload");
            // Presized to the row count, so the list never grows while rows are added.
            final ArrayList<WorkOrder> list = new ArrayList<WorkOrder>(query.getCount());
            while (query.moveToNext()) {
                final WorkOrder item = new WorkOrder();
                item.setYJ_ZJ(query.getString(columnIndexOrThrow));
                item.setYJ_ZYX(query.getString(columnIndexOrThrow2));
                item.setGLCID(query.getString(columnIndexOrThrow3));
                item.setYJ_JPX(query.getString(columnIndexOrThrow4));
                item.setYXDID(query.getString(columnIndexOrThrow5));
                // JPX, ZYX and wgUpload are stored as integers. Any non-zero value reads as true,
                // and a NULL reads as 0 and therefore false.
                item.setJPX(query.getInt(columnIndexOrThrow6) != 0);
                item.setZYX(query.getInt(columnIndexOrThrow7) != 0);
                // getString returns null for a NULL column, so string fields on the bean may be
                // null.
                item.setYJ_WCZT(query.getString(columnIndexOrThrow8));
                item.setYJ_WCJG(query.getString(columnIndexOrThrow9));
                item.setYJ_LXRXM(query.getString(columnIndexOrThrow10));
                item.setYJ_RWXXLX(query.getString(columnIndexOrThrow11));
                item.setYJ_KGSJ(query.getString(columnIndexOrThrow12));
                item.setYJ_JDSJ(query.getString(columnIndexOrThrow13));
                item.setYJ_YDGZSJ(query.getString(columnIndexOrThrow14));
                item.setYJ_KHBMYYY(query.getString(columnIndexOrThrow15));
                item.setYJ_KHMYD(query.getString(columnIndexOrThrow16));
                item.setWBSJ_TP2(query.getString(columnIndexOrThrow17));
                item.setWBSJ_TP1(query.getString(columnIndexOrThrow18));
                item.setYJ_WCQK(query.getString(columnIndexOrThrow19));
                item.setYJ_ZT(query.getString(columnIndexOrThrow20));
                item.setYJ_WGSJ(query.getString(columnIndexOrThrow21));
                item.setYJ_JDRMC(query.getString(columnIndexOrThrow22));
                item.setYJ_WCSX(query.getString(columnIndexOrThrow23));
                item.setYJ_FKGXWJ(query.getString(columnIndexOrThrow24));
                item.setYJ_ZRR(query.getString(columnIndexOrThrow25));
                item.setYJ_RWDXDZ(query.getString(columnIndexOrThrow26));
                item.setYJ_LXRYDDH(query.getString(columnIndexOrThrow27));
                item.setYJ_YJNR(query.getString(columnIndexOrThrow28));
                item.setYJ_DH(query.getString(columnIndexOrThrow29));
                item.setYJ_FJR(query.getString(columnIndexOrThrow30));
                item.setYJ_FSSJ(query.getString(columnIndexOrThrow31));
                item.setYJ_JDRDM(query.getString(columnIndexOrThrow32));
                item.setSHSF(query.getString(columnIndexOrThrow33));
                item.setSFJE(query.getString(columnIndexOrThrow34));
                item.setYH_MC(query.getString(columnIndexOrThrow35));
                item.setYH_ZJ(query.getString(columnIndexOrThrow36));
                item.setWgUpload(query.getInt(columnIndexOrThrow37) != 0);
                list.add(item);
            }
            return list;
        }
        finally {
            // The cursor is closed before the query object goes back to Room's pool. The statement
            // must not be touched after release.
            query.close();
            statement.release();
        }
    }


    @Override
    public void insertList(final List<WorkOrder> list) {
        // Same all-or-nothing insert as insert(WorkOrder...), taking a List instead of an array.
        this.__db.beginTransaction();
        try {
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
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM WorkOrder where YJ_WCZT ='已完成100%' and YJ_JDRDM =?  ", 1);
        // A null argument binds NULL and yields an empty list.
        if (jdrdm == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, jdrdm);
        }
        final Cursor query = this.__db.query(statement);
        try {
            final int columnIndexOrThrow = query.getColumnIndexOrThrow("YJ_ZJ");
            final int columnIndexOrThrow2 = query.getColumnIndexOrThrow("YJ_ZYX");
            final int columnIndexOrThrow3 = query.getColumnIndexOrThrow("GLCID");
            final int columnIndexOrThrow4 = query.getColumnIndexOrThrow("YJ_JPX");
            final int columnIndexOrThrow5 = query.getColumnIndexOrThrow("YXDID");
            final int columnIndexOrThrow6 = query.getColumnIndexOrThrow("JPX");
            final int columnIndexOrThrow7 = query.getColumnIndexOrThrow("ZYX");
            final int columnIndexOrThrow8 = query.getColumnIndexOrThrow("YJ_WCZT");
            final int columnIndexOrThrow9 = query.getColumnIndexOrThrow("YJ_WCJG");
            final int columnIndexOrThrow10 = query.getColumnIndexOrThrow("YJ_LXRXM");
            final int columnIndexOrThrow11 = query.getColumnIndexOrThrow("YJ_RWXXLX");
            final int columnIndexOrThrow12 = query.getColumnIndexOrThrow("YJ_KGSJ");
            final int columnIndexOrThrow13 = query.getColumnIndexOrThrow("YJ_JDSJ");
            final int columnIndexOrThrow14 = query.getColumnIndexOrThrow("YJ_YDGZSJ");
            final int columnIndexOrThrow15 = query.getColumnIndexOrThrow("YJ_KHBMYYY");
            final int columnIndexOrThrow16 = query.getColumnIndexOrThrow("YJ_KHMYD");
            final int columnIndexOrThrow17 = query.getColumnIndexOrThrow("WBSJ_TP2");
            final int columnIndexOrThrow18 = query.getColumnIndexOrThrow("WBSJ_TP1");
            final int columnIndexOrThrow19 = query.getColumnIndexOrThrow("YJ_WCQK");
            final int columnIndexOrThrow20 = query.getColumnIndexOrThrow("YJ_ZT");
            final int columnIndexOrThrow21 = query.getColumnIndexOrThrow("YJ_WGSJ");
            final int columnIndexOrThrow22 = query.getColumnIndexOrThrow("YJ_JDRMC");
            final int columnIndexOrThrow23 = query.getColumnIndexOrThrow("YJ_WCSX");
            final int columnIndexOrThrow24 = query.getColumnIndexOrThrow("YJ_FKGXWJ");
            final int columnIndexOrThrow25 = query.getColumnIndexOrThrow("YJ_ZRR");
            final int columnIndexOrThrow26 = query.getColumnIndexOrThrow("YJ_RWDXDZ");
            final int columnIndexOrThrow27 = query.getColumnIndexOrThrow("YJ_LXRYDDH");
            final int columnIndexOrThrow28 = query.getColumnIndexOrThrow("YJ_YJNR");
            final int columnIndexOrThrow29 = query.getColumnIndexOrThrow("YJ_DH");
            final int columnIndexOrThrow30 = query.getColumnIndexOrThrow("YJ_FJR");
            final int columnIndexOrThrow31 = query.getColumnIndexOrThrow("YJ_FSSJ");
            final int columnIndexOrThrow32 = query.getColumnIndexOrThrow("YJ_JDRDM");
            final int columnIndexOrThrow33 = query.getColumnIndexOrThrow("SHSF");
            final int columnIndexOrThrow34 = query.getColumnIndexOrThrow("SFJE");
            final int columnIndexOrThrow35 = query.getColumnIndexOrThrow("YH_MC");
            final int columnIndexOrThrow36 = query.getColumnIndexOrThrow("YH_ZJ");
            final int columnIndexOrThrow37 = query.getColumnIndexOrThrow("wgUpload");
            // Presized to the row count, as in findUnfinished.
            final ArrayList<WorkOrder> list = new ArrayList<WorkOrder>(query.getCount());
            while (query.moveToNext()) {
                final WorkOrder item = new WorkOrder();
                item.setYJ_ZJ(query.getString(columnIndexOrThrow));
                item.setYJ_ZYX(query.getString(columnIndexOrThrow2));
                item.setGLCID(query.getString(columnIndexOrThrow3));
                item.setYJ_JPX(query.getString(columnIndexOrThrow4));
                item.setYXDID(query.getString(columnIndexOrThrow5));
                // Same integer-to-boolean rule as in findUnfinished: 0 or NULL gives false.
                item.setJPX(query.getInt(columnIndexOrThrow6) != 0);
                item.setZYX(query.getInt(columnIndexOrThrow7) != 0);
                item.setYJ_WCZT(query.getString(columnIndexOrThrow8));
                item.setYJ_WCJG(query.getString(columnIndexOrThrow9));
                item.setYJ_LXRXM(query.getString(columnIndexOrThrow10));
                item.setYJ_RWXXLX(query.getString(columnIndexOrThrow11));
                item.setYJ_KGSJ(query.getString(columnIndexOrThrow12));
                item.setYJ_JDSJ(query.getString(columnIndexOrThrow13));
                item.setYJ_YDGZSJ(query.getString(columnIndexOrThrow14));
                item.setYJ_KHBMYYY(query.getString(columnIndexOrThrow15));
                item.setYJ_KHMYD(query.getString(columnIndexOrThrow16));
                item.setWBSJ_TP2(query.getString(columnIndexOrThrow17));
                item.setWBSJ_TP1(query.getString(columnIndexOrThrow18));
                item.setYJ_WCQK(query.getString(columnIndexOrThrow19));
                item.setYJ_ZT(query.getString(columnIndexOrThrow20));
                item.setYJ_WGSJ(query.getString(columnIndexOrThrow21));
                item.setYJ_JDRMC(query.getString(columnIndexOrThrow22));
                item.setYJ_WCSX(query.getString(columnIndexOrThrow23));
                item.setYJ_FKGXWJ(query.getString(columnIndexOrThrow24));
                item.setYJ_ZRR(query.getString(columnIndexOrThrow25));
                item.setYJ_RWDXDZ(query.getString(columnIndexOrThrow26));
                item.setYJ_LXRYDDH(query.getString(columnIndexOrThrow27));
                item.setYJ_YJNR(query.getString(columnIndexOrThrow28));
                item.setYJ_DH(query.getString(columnIndexOrThrow29));
                item.setYJ_FJR(query.getString(columnIndexOrThrow30));
                item.setYJ_FSSJ(query.getString(columnIndexOrThrow31));
                item.setYJ_JDRDM(query.getString(columnIndexOrThrow32));
                item.setSHSF(query.getString(columnIndexOrThrow33));
                item.setSFJE(query.getString(columnIndexOrThrow34));
                item.setYH_MC(query.getString(columnIndexOrThrow35));
                item.setYH_ZJ(query.getString(columnIndexOrThrow36));
                item.setWgUpload(query.getInt(columnIndexOrThrow37) != 0);
                list.add(item);
            }
            return list;
        }
        finally {
            // Close first, then release, as in findUnfinished.
            query.close();
            statement.release();
        }
    }

    /**
     * Returns the owner's rows that deleteByKeys has not yet marked. Once a key passes through
     * deleteByKeys, its row no longer appears here.
     */
    @Override
    public List<WorkOrder> findNotUploaded(final String jdrdm) {
        // Only rows with wgUpload = 0 are returned. A NULL wgUpload does not equal 0, so such rows
        // are left out as well.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM WorkOrder where    YJ_JDRDM =? and  wgUpload=0", 1);
        // A null owner binds NULL and returns an empty list.
        if (jdrdm == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, jdrdm);
        }
        final Cursor query = this.__db.query(statement);
        try {
            final int columnIndexOrThrow = query.getColumnIndexOrThrow("YJ_ZJ");
            final int columnIndexOrThrow2 = query.getColumnIndexOrThrow("YJ_ZYX");
            final int columnIndexOrThrow3 = query.getColumnIndexOrThrow("GLCID");
            final int columnIndexOrThrow4 = query.getColumnIndexOrThrow("YJ_JPX");
            final int columnIndexOrThrow5 = query.getColumnIndexOrThrow("YXDID");
            final int columnIndexOrThrow6 = query.getColumnIndexOrThrow("JPX");
            final int columnIndexOrThrow7 = query.getColumnIndexOrThrow("ZYX");
            final int columnIndexOrThrow8 = query.getColumnIndexOrThrow("YJ_WCZT");
            final int columnIndexOrThrow9 = query.getColumnIndexOrThrow("YJ_WCJG");
            final int columnIndexOrThrow10 = query.getColumnIndexOrThrow("YJ_LXRXM");
            final int columnIndexOrThrow11 = query.getColumnIndexOrThrow("YJ_RWXXLX");
            final int columnIndexOrThrow12 = query.getColumnIndexOrThrow("YJ_KGSJ");
            final int columnIndexOrThrow13 = query.getColumnIndexOrThrow("YJ_JDSJ");
            final int columnIndexOrThrow14 = query.getColumnIndexOrThrow("YJ_YDGZSJ");
            final int columnIndexOrThrow15 = query.getColumnIndexOrThrow("YJ_KHBMYYY");
            final int columnIndexOrThrow16 = query.getColumnIndexOrThrow("YJ_KHMYD");
            final int columnIndexOrThrow17 = query.getColumnIndexOrThrow("WBSJ_TP2");
            final int columnIndexOrThrow18 = query.getColumnIndexOrThrow("WBSJ_TP1");
            final int columnIndexOrThrow19 = query.getColumnIndexOrThrow("YJ_WCQK");
            final int columnIndexOrThrow20 = query.getColumnIndexOrThrow("YJ_ZT");
            final int columnIndexOrThrow21 = query.getColumnIndexOrThrow("YJ_WGSJ");
            final int columnIndexOrThrow22 = query.getColumnIndexOrThrow("YJ_JDRMC");
            final int columnIndexOrThrow23 = query.getColumnIndexOrThrow("YJ_WCSX");
            final int columnIndexOrThrow24 = query.getColumnIndexOrThrow("YJ_FKGXWJ");
            final int columnIndexOrThrow25 = query.getColumnIndexOrThrow("YJ_ZRR");
            final int columnIndexOrThrow26 = query.getColumnIndexOrThrow("YJ_RWDXDZ");
            final int columnIndexOrThrow27 = query.getColumnIndexOrThrow("YJ_LXRYDDH");
            final int columnIndexOrThrow28 = query.getColumnIndexOrThrow("YJ_YJNR");
            final int columnIndexOrThrow29 = query.getColumnIndexOrThrow("YJ_DH");
            final int columnIndexOrThrow30 = query.getColumnIndexOrThrow("YJ_FJR");
            final int columnIndexOrThrow31 = query.getColumnIndexOrThrow("YJ_FSSJ");
            final int columnIndexOrThrow32 = query.getColumnIndexOrThrow("YJ_JDRDM");
            final int columnIndexOrThrow33 = query.getColumnIndexOrThrow("SHSF");
            final int columnIndexOrThrow34 = query.getColumnIndexOrThrow("SFJE");
            final int columnIndexOrThrow35 = query.getColumnIndexOrThrow("YH_MC");
            final int columnIndexOrThrow36 = query.getColumnIndexOrThrow("YH_ZJ");
            final int columnIndexOrThrow37 = query.getColumnIndexOrThrow("wgUpload");
            // Presized to the row count, as in the other queries.
            final ArrayList<WorkOrder> list = new ArrayList<WorkOrder>(query.getCount());
            while (query.moveToNext()) {
                final WorkOrder item = new WorkOrder();
                item.setYJ_ZJ(query.getString(columnIndexOrThrow));
                item.setYJ_ZYX(query.getString(columnIndexOrThrow2));
                item.setGLCID(query.getString(columnIndexOrThrow3));
                item.setYJ_JPX(query.getString(columnIndexOrThrow4));
                item.setYXDID(query.getString(columnIndexOrThrow5));
                item.setJPX(query.getInt(columnIndexOrThrow6) != 0);
                item.setZYX(query.getInt(columnIndexOrThrow7) != 0);
                item.setYJ_WCZT(query.getString(columnIndexOrThrow8));
                item.setYJ_WCJG(query.getString(columnIndexOrThrow9));
                item.setYJ_LXRXM(query.getString(columnIndexOrThrow10));
                item.setYJ_RWXXLX(query.getString(columnIndexOrThrow11));
                item.setYJ_KGSJ(query.getString(columnIndexOrThrow12));
                item.setYJ_JDSJ(query.getString(columnIndexOrThrow13));
                item.setYJ_YDGZSJ(query.getString(columnIndexOrThrow14));
                item.setYJ_KHBMYYY(query.getString(columnIndexOrThrow15));
                item.setYJ_KHMYD(query.getString(columnIndexOrThrow16));
                item.setWBSJ_TP2(query.getString(columnIndexOrThrow17));
                item.setWBSJ_TP1(query.getString(columnIndexOrThrow18));
                item.setYJ_WCQK(query.getString(columnIndexOrThrow19));
                item.setYJ_ZT(query.getString(columnIndexOrThrow20));
                item.setYJ_WGSJ(query.getString(columnIndexOrThrow21));
                item.setYJ_JDRMC(query.getString(columnIndexOrThrow22));
                item.setYJ_WCSX(query.getString(columnIndexOrThrow23));
                item.setYJ_FKGXWJ(query.getString(columnIndexOrThrow24));
                item.setYJ_ZRR(query.getString(columnIndexOrThrow25));
                item.setYJ_RWDXDZ(query.getString(columnIndexOrThrow26));
                item.setYJ_LXRYDDH(query.getString(columnIndexOrThrow27));
                item.setYJ_YJNR(query.getString(columnIndexOrThrow28));
                item.setYJ_DH(query.getString(columnIndexOrThrow29));
                item.setYJ_FJR(query.getString(columnIndexOrThrow30));
                item.setYJ_FSSJ(query.getString(columnIndexOrThrow31));
                item.setYJ_JDRDM(query.getString(columnIndexOrThrow32));
                item.setSHSF(query.getString(columnIndexOrThrow33));
                item.setSFJE(query.getString(columnIndexOrThrow34));
                item.setYH_MC(query.getString(columnIndexOrThrow35));
                item.setYH_ZJ(query.getString(columnIndexOrThrow36));
                // The wgUpload value read back here is always false, because the WHERE clause
                // admits only rows with wgUpload = 0.
                item.setWgUpload(query.getInt(columnIndexOrThrow37) != 0);
                list.add(item);
            }
            return list;
        }
        finally {
            // Close first, then release, as in the other queries.
            query.close();
            statement.release();
        }
    }
}
