/*
 * Declares access to the FJDA table: a lookup by key, a filtered pattern search, a full-table
 * delete, a bulk insert and a single-row update.
 */
package data.dao;

import data.bean.FJDA;

import java.util.List;

public interface FjdaDao {

    FJDA findByZj(String id);

    List<FJDA> findByFjidGlcidYxdid(String likeid, String glcid, String yxdid);

    /**
     * 全表删除
     */
    void deleteAll();

    /**
     * 插入记录
     */
    void insertAll(List<FJDA> fjda);

    /**
     * 更新记录
     */
    void update(FJDA fjda);
}
