/*
 * Declares ZBJS access: a limited LIKE search on ZBJS_BDM, a single lookup by ZBJS_ZJ, bulk insert
 * and full delete.
 */
package data.dao;

import data.bean.ZBJS;

import java.util.List;

public interface ZbjsDao {
    public List<ZBJS> search(String glcid, String yxdid, String zbjsbdm);

    public void deleteAll();

    /**
     * 添加所有数据
     *
     * @param list
     */
    public void insertAll(List<ZBJS> list);

    ZBJS findFirst(String glcid, String yxdid, String zbjsZj);
}
