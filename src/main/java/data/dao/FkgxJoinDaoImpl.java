package data.dao;

import android.arch.persistence.room.j;
import android.arch.persistence.room.n;
import android.database.Cursor;

public final class FkgxJoinDaoImpl implements FkgxJoinDao{
   private final j database;

    public FkgxJoinDaoImpl(j database){
        this.database = database;

    }

    @Override
    public final Cursor queryJoin(String fjid, String gcid, String yxdid) {
       // The WHERE on FJDA_FJID drops FKGX rows with no FJDA match. Rows without a Khda match
       // stay, with their Khda columns null.
       n query = n.a("SELECT * FROM FKGX LEFT JOIN FJDA ON FKGX_FJWJ=FJDA_ZJ AND FJDA.GLCID = FKGX.GLCID AND FJDA.YXDID = FKGX.YXDID          LEFT JOIN Khda ON FKGX_KHWJ=KHDA_ZJ AND Khda.GLCID = FKGX.GLCID AND Khda.YXDID = FKGX.YXDID          WHERE FJDA_FJID=? and FKGX.GLCID =? and FKGX.YXDID= ?", 3);
        if (fjid == null) {
            query.a(1);
        } else {
            query.a(1, fjid);
        }
        if (gcid == null) {
            query.a(2);
        } else {
            query.a(2, gcid);
        }
        if (yxdid == null) {
            query.a(3);
        } else {
            query.a(3, yxdid);
        }
        // The cursor is returned open, and the caller must close it.
        return this.database.a(query);
    }
}
