/*
 * Declares one query that returns a raw Cursor over joined FKGX rows.
 */
package data.dao;

import android.database.Cursor;

public interface FkgxJoinDao {
    public Cursor queryJoin(String fjid, String glcid, String yxdid);
}
