/*
 * Serializable data holder for one record of seven String fields. The fields are public, so
 * callers can read and write them directly or through the plain getters and setters. Those
 * accessors do no checks or conversion and store null as given.
 */
package com.velvevel.notice;

import java.io.Serializable;

/**
 * There is no explicit serialVersionUID, so Java computes one from the class structure. Adding,
 * removing or changing members changes that id, and copies serialized earlier then fail to
 * deserialize.
 */
public class Notice implements Serializable {

    public String YXDID;
    public String GLCID;
    public String WYAPPGG_BT;
    public String WYAPPGG_NR;
    public String WYAPPGG_TPDZ;
    public String WYAPPGG_ZJ;
    public String WYAPPGG_CJSJ;


    public String getGLCID() {
        return GLCID;
    }

    public void setGLCID(String GLCID) {
        this.GLCID = GLCID;
    }

    public String getWYAPPGG_BT() {
        return WYAPPGG_BT;
    }

    public void setWYAPPGG_BT(String WYAPPGG_BT) {
        this.WYAPPGG_BT = WYAPPGG_BT;
    }

    public String getWYAPPGG_CJSJ() {
        return WYAPPGG_CJSJ;
    }

    public void setWYAPPGG_CJSJ(String WYAPPGG_CJSJ) {
        this.WYAPPGG_CJSJ = WYAPPGG_CJSJ;
    }

    public String getWYAPPGG_NR() {
        return WYAPPGG_NR;
    }

    public void setWYAPPGG_NR(String WYAPPGG_NR) {
        this.WYAPPGG_NR = WYAPPGG_NR;
    }

    public String getWYAPPGG_TPDZ() {
        return WYAPPGG_TPDZ;
    }

    public void setWYAPPGG_TPDZ(String WYAPPGG_TPDZ) {
        this.WYAPPGG_TPDZ = WYAPPGG_TPDZ;
    }

    public String getWYAPPGG_ZJ() {
        return WYAPPGG_ZJ;
    }

    public void setWYAPPGG_ZJ(String WYAPPGG_ZJ) {
        this.WYAPPGG_ZJ = WYAPPGG_ZJ;
    }

    public String getYXDID() {
        return YXDID;
    }

    public void setYXDID(String YXDID) {
        this.YXDID = YXDID;
    }


}
