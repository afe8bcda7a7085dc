/*
 * Serializable bean of seven public string fields with no behavior of its own.
 */
package com.velvevel.workorder;

import java.io.Serializable;

public class RepairBean implements Serializable {

    public String FKGX_ZJ;
    public String GLCID;
    public String FJDA_FJID;
    public String YXDID;
    public String MX;
    public String SJ;
    public String LX;
}
