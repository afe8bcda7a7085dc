/*
 * Declares bulk insert, single update and delete-all writes for Khda rows.
 */
package data.dao;

import data.bean.Khda;

import java.util.List;

public interface KhdaDao {
    void insertAll(List<Khda> khdas);

    void update(Khda khda);


    void deleteAll();

}
