/*
 * Runs a join of FKGX with FJDA and Khda, matched on their key columns plus shared GLCID and
 * YXDID, and hands the open Cursor to the caller.
 */
package data.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

public final class FkgxJoinDaoImpl implements FkgxJoinDao{
   private final RoomDatabase database;

    public FkgxJoinDaoImpl(RoomDatabase database){
        this.database = database;

    }

    @Override
    public final Cursor queryJoin(String fjid, String glcid, String yxdid) {
       // The WHERE test on FJDA_FJID drops FKGX rows with no FJDA match, so the first LEFT JOIN
       // acts like an inner join; null arguments match nothing.
       RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FKGX LEFT JOIN FJDA ON FKGX_FJWJ=FJDA_ZJ AND FJDA.GLCID = FKGX.GLCID AND FJDA.YXDID = FKGX.YXDID          LEFT JOIN Khda ON FKGX_KHWJ=KHDA_ZJ AND Khda.GLCID = FKGX.GLCID AND Khda.YXDID = FKGX.YXDID          WHERE FJDA_FJID=? and FKGX.GLCID =? and FKGX.YXDID= ?", 3);
        if (fjid == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, fjid);
        }
        if (glcid == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, glcid);
        }
        if (yxdid == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, yxdid);
        }
        // The caller owns the returned cursor and must close it.
        return this.database.query(query);
    }
}
