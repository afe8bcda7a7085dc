/*
 * Declares write-only access to the FKGX table: a full-table delete, a bulk insert and a
 * single-row update.
 */
package data.dao;

import data.bean.FKGX;

import java.util.List;

public interface FkgxDao {

    /**
     * 全表删除
     */
    void deleteAll();

    /**
     * 插入记录
     */
    void insertAll(List<FKGX> fkgx);

    /**
     * 更新记录
     */
    void update(FKGX fkgx);
}
