/*
 * Declares access to the FYSQ table: two queries keyed by an fkgxwj value (one also taking ssny),
 * a lookup by several ids, and whole-table delete, bulk insert and single-row update.
 */
package data.dao;

import data.bean.FYSQ;

import java.util.List;

public interface FysqDao {

    List<FYSQ> findUnpaid(String fkgxwj, String ssny);

    List<String> findUnpaidMonths(String fkgxwj);

    List<FYSQ> findByIds(String[] ids);

    /**
     * 全表删除
     */
    void deleteAll();

    /**
     * 插入记录
     */
    void insertAll(List<FYSQ> fysq);

    /**
     * 更新记录
     */
    void update(FYSQ fysq);
}
