/*
 * Declares insert, fetch-all, deleteAll and clear operations on ClZ_ZJ records.
 */
package data.dao;

import data.bean.ClZ_ZJ;

import java.util.List;

public interface ClZjDao {
    void insert(ClZ_ZJ clZ_ZJ);

    List<ClZ_ZJ> getAll();

    void deleteAll();

    void clear();

}
