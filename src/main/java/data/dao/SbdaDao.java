/*
 * Declares operations to clear, find by a string, bulk insert, query by three strings and update
 * SBDA records.
 */
package data.dao;

import data.bean.SBDA;

import java.util.List;

public interface SbdaDao {
    void clearSbda();

    SBDA findSbda(String key);

    void insertSbdas(List<SBDA> list);

    List<SBDA> querySbda(String glcid, String yxdid, String sbbh);

    void update(SBDA sbda);
}
