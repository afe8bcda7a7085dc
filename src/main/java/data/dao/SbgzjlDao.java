/*
 * Declares the SBGZJL data operations; SbgzjlDaoImpl carries them out against a Room database,
 * running each write in a transaction.
 */
package data.dao;

import data.bean.SBGZJL;

import java.util.List;

public interface SbgzjlDao {
    List<SBGZJL> getUploaded();

    List<SBGZJL> findBySbdaWj(String sbdaWj );

    void insertAll(List<SBGZJL> rs);

    void insert(SBGZJL ...rs);

    void markNotUploaded(String[] zjs);

    void deleteAll();

    void update(SBGZJL sbgzjl );
}
