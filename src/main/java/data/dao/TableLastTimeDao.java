/*
 * Declares storage operations for TableLastTime records, which are looked up by table name, GLCID,
 * YXDID and user id together.
 */
package data.dao;

import data.bean.TableLastTime;

public interface TableLastTimeDao {
    void insert(TableLastTime... tableLastTimes);

    void update(TableLastTime tableLastTime);

    TableLastTime findByKeys(String tableName, String glcid, String yxdid, String userId);

    void deleteAll();
}
