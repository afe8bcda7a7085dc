/*
 * Serializable set of sync request parameters: six public fields and one private page index.
 * Callers can set the public fields directly or through setters, none of which validate anything.
 */
package com.velvevel.sycn;

import java.io.Serializable;
import java.util.Date;

public class SycnRequstBean implements Serializable {

    public String YH_ZJ;
    public String GLCID;
    public String YXDID;
    public String DLDA_ZJ;
    public String DQGGDID;
    /**
     * The getter and setter hand over this Date reference as it is, without copying it. Changing
     * that Date object afterwards therefore changes the request.
     */
    public Date GXSJ;
    /**
     * This field defaults to 0 until set, and setPageindex accepts any int. Advancing a page is
     * read-then-set on one instance, so for example 3 becomes 4.
     */
    private int Pageindex;

    public String getYH_ZJ() {
        return YH_ZJ;
    }

    public void setYH_ZJ(String YH_ZJ) {
        this.YH_ZJ = YH_ZJ;
    }

    public String getGLCID() {
        return GLCID;
    }

    public void setGLCID(String GLCID) {
        this.GLCID = GLCID;
    }

    public String getYXDID() {
        return YXDID;
    }

    public void setYXDID(String YXDID) {
        this.YXDID = YXDID;
    }

    public String getDLDA_ZJ() {
        return DLDA_ZJ;
    }

    public void setDLDA_ZJ(String DLDA_ZJ) {
        this.DLDA_ZJ = DLDA_ZJ;
    }

    public String getDQGGDID() {
        return DQGGDID;
    }

    public void setDQGGDID(String DQGGDID) {
        this.DQGGDID = DQGGDID;
    }

    public Date getGXSJ() {
        return GXSJ;
    }

    public void setGXSJ(Date GXSJ) {
        this.GXSJ = GXSJ;
    }

    public int getPageindex() {
        return Pageindex;
    }

    public void setPageindex(int pageindex) {
        Pageindex = pageindex;
    }
}
