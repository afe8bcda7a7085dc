package data.dao;

import data.bean.SBBYJH;

import java.util.List;

public interface SbbyjhDao {
    List<SBBYJH> getUploaded();

    List<SBBYJH> findBySbdawj(String SBBYJH_SBDAWJ);

    void insertAll(List<SBBYJH> users);

    /**
     * Sets upload to 0 for every row whose SBBYJH_ZJ is in the array.
     */
    void resetUploadStatus(String[] SBBYJH_ZJ);

    void update(SBBYJH user);

    void deleteAll();

}
