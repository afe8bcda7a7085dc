/*
 * Declares lookups by ZBJS_ZJ key and whole table, plus insert, update and delete operations for
 * Meter rows.
 */
package data.dao;

import data.bean.Meter;

import java.util.List;

public interface MeterDao {
    Meter findByZj(String zj);

    List<Meter> getAll();

    void insertAll(Meter... meter);

    void deleteByZjs(String[] zjs);

    void deleteAll();

    void update(Meter meter);

}
