/*
 * Declares DLDA row access: lookup by GLCID and YXDID, bulk insert, single update and full delete.
 */
package data.dao;

import data.bean.DLDA;

import java.util.List;

public interface DldaDao {
    List<DLDA> findAll(String glcid, String yxdid);

    /**
     * 添加所有数据
     *
     * @param dldas
     */
    public void insertAll(List<DLDA> dldas);

    public void update(DLDA dlda);

    public void deleteAll();
}
