/*
 * Declares the Qrcode table operations: lookup by GLCID and YXDID, insert, and clearing the table.
 */
package data.dao;

import data.bean.Qrcode;

public interface QrcodeDao {
    Qrcode findByGlcidAndYxdid(String GLCID,String YXDID);
    void insert(Qrcode qrcode);
    void deleteAll();
}
