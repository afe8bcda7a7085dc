/*
 * Declares the read, insert, delete, update and id-listing operations for stored SKMX records.
 */
package data.dao;

import data.bean.SKMX;

import java.util.List;

public interface SkmxDao {
    List<SKMX> getNotUploaded();

    List<SKMX> getByFile(String fileid);

    void insert(List<SKMX> skmxes);

    void deleteByIds(String[] ids);

    List<String> getIds();

    void clear();

    void update(SKMX skmx);
}
