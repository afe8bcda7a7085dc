/*
 * Declares the SBBYJH table operations: reads by upload flag or by SBBYJH_SBDAWJ, batch insert,
 * single update, upload-flag reset and full delete.
 */
package data.dao;

import data.bean.SBBYJH;

import java.util.List;

public interface SbbyjhDao {
    List<SBBYJH> getUploaded();

    List<SBBYJH> findBySbdawj(String SBBYJH_SBDAWJ);

    void insertAll(List<SBBYJH> plans);

    void resetUploadStatus(String[] SBBYJH_SBDAWJ);

    void update(SBBYJH plan);

    void deleteAll();

}
