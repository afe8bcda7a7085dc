/*
 * Holds one read-only record of six values, including the GLCID and YXDID pair seen across these
 * beans. There is no setter or constructor, so fields stay null unless filled another way, such as
 * Java deserialization.
 */
package data.bean;

import java.io.Serializable;
import java.util.Date;

public final class Contact implements Serializable {

    private String GLCID;
    private Date LXFS_CJSJ;
    private String LXFS_DHHM;
    private String LXFS_NAME;
    private String LXFS_ZJ;
    private String YXDID;

    public final String getGLCID() {
        return GLCID;
    }

    /**
     * Returns the stored Date object itself, so a caller changing it changes this contact.
     */
    public final Date getLXFS_CJSJ() {
        return LXFS_CJSJ;
    }

    public final String getLXFS_DHHM() {
        return LXFS_DHHM;
    }

    public final String getLXFS_NAME() {
        return LXFS_NAME;
    }

    public final String getLXFS_ZJ() {
        return LXFS_ZJ;
    }

    public final String getYXDID() {
        return YXDID;
    }

}
