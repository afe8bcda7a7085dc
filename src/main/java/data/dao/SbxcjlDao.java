package data.dao;

import data.bean.SBXCJL;

import java.util.List;

public interface SbxcjlDao {
    List<SBXCJL> getUploaded();

    List<SBXCJL> findBySbdawj(String sbdawj );

    void insertAll(List<SBXCJL> rs);

    /**
     * Accepts any number of records in one call.
     */
    void insert(SBXCJL ...rs);

    /**
     * Clears the upload flag of the rows with these keys, once the server has taken them.
     */
    void markNotUploaded(String[] zjs);

    void deleteAll();

    void update(SBXCJL record );
}
